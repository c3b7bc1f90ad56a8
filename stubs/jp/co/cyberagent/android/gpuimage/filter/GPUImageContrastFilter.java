// Stand-in for the GPUImage library (see README): the contrast filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {
    public float contrast;

    public GPUImageContrastFilter() {
    }

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }
}
