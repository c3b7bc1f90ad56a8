// GPU image-filter stand-in, see README: the contrast filter, which keeps its value.
package d.a.a.a.a;

public class i_2 extends FloatFilter {
    public i_2() {
    }

    public i_2(float value) {
        this.value = value;
    }
}
