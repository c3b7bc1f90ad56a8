// GPU image-filter stand-in, see README: the brightness filter, which keeps its value.
package d.a.a.a.a;

public class e_2 extends FloatFilter {
    public e_2(float value) {
        this.value = value;
    }
}
