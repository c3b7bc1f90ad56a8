// Stand-in for the GPUImage library (see README): the saturation filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }
}
