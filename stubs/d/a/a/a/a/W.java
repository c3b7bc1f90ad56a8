// GPU image-filter stand-in, see README: the white balance filter, which keeps its values.
package d.a.a.a.a;

public class W extends FloatFilter {
    public float tint;

    // a(float) sets the temperature, the value.
    public W(float temperature, float tint) {
        this.value = temperature;
        this.tint = tint;
    }
}
