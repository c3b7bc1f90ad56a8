// GPU image-filter stand-in, see README: the monochrome filter, which keeps its values.
package d.a.a.a.a;

public class z extends FloatFilter {
    public float[] color;

    // a(float) sets the intensity, the value.
    public z(float intensity, float[] color) {
        this.value = intensity;
        this.color = color;
    }
}
