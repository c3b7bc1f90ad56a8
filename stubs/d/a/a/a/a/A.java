// GPU image-filter stand-in, see README: the opacity filter, which keeps its value.
package d.a.a.a.a;

public class A extends FloatFilter {
    public A(float value) {
        this.value = value;
    }
}
