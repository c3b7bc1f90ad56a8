// Stand-in for the GPUImage library (see README): the hue filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    public float hue;

    public GPUImageHueFilter(float hue) {
        this.hue = hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }
}
