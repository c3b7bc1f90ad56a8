// GPU image-filter stand-in, see README: the emboss filter, which keeps its value.
package d.a.a.a.a;

public class l extends s {
    public float value;

    public void b(float value) {
        this.value = value;
    }
}
