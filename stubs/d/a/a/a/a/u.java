// GPU image-filter stand-in, see README: the gamma filter, which keeps its value.
package d.a.a.a.a;

public class u extends FloatFilter {
    public u(float value) {
        this.value = value;
    }
}
