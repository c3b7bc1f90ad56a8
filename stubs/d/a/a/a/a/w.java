// GPU image-filter stand-in, see README: the highlight and shadow filter, which keeps its values.
package d.a.a.a.a;

public class w extends s {
    public float shadows;
    public float highlights;

    public w(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    public void a(float shadows) {
        this.shadows = shadows;
    }

    public void b(float highlights) {
        this.highlights = highlights;
    }
}
