// GPU image-filter stand-in, see README: the hue filter, which keeps its value.
package d.a.a.a.a;

public class x extends FloatFilter {
    public x(float value) {
        this.value = value;
    }
}
