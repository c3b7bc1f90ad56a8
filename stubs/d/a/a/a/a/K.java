// GPU image-filter stand-in, see README: the saturation filter, which keeps its value.
package d.a.a.a.a;

public class K extends FloatFilter {
    public K(float value) {
        this.value = value;
    }
}
