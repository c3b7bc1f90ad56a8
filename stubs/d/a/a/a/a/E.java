// GPU image-filter stand-in, see README: the RGB channel filter, which keeps its values.
package d.a.a.a.a;

public class E extends s {
    public float red;
    public float green;
    public float blue;
    public float value;

    public E(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void c(float value) {
        this.value = value;
    }
}
