// Stand-in for the GPUImage library (see README): the brightness filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    public float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }
}
