// Stand-in for the GPUImage library (see README): the 3x3 convolution filter, which keeps its
// kernel.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3ConvolutionFilter extends GPUImageFilter {
    public float[] kernel;

    public void setConvolutionKernel(float[] kernel) {
        this.kernel = kernel;
    }
}
