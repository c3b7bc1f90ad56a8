// GPU image-filter stand-in, see README: the 3x3 convolution filter, which keeps its kernel.
package d.a.a.a.a;

public class c_2 extends s {
    public float[] kernel;

    public void a(float[] kernel) {
        this.kernel = kernel;
    }
}
