// GPU image-filter stand-in, see README: the exposure filter, which keeps its value.
package d.a.a.a.a;

public class m extends FloatFilter {
    public m(float value) {
        this.value = value;
    }
}
