// GPU image-filter stand-in, see README: the sharpen filter, which keeps its value.
package d.a.a.a.a;

public class M extends FloatFilter {
    public M(float value) {
        this.value = value;
    }
}
