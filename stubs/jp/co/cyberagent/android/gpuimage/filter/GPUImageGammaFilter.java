// Stand-in for the GPUImage library (see README): the gamma filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    public float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    public void setGamma(float gamma) {
        this.gamma = gamma;
    }
}
