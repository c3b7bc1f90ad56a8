// Stand-in for the GPUImage library (see README): the sharpen filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }
}
