// Stand-in for the GPUImage library (see README): the exposure filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
    public float exposure;

    public GPUImageExposureFilter(float exposure) {
        this.exposure = exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }
}
