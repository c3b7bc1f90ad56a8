// GPU image-filter stand-in, see README: a filter that keeps the one value a(float) gives it.
package d.a.a.a.a;

abstract class FloatFilter extends s {
    public float value;

    public void a(float value) {
        this.value = value;
    }
}
