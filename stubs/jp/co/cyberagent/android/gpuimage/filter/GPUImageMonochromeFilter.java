// Stand-in for the GPUImage library (see README): the monochrome filter, which keeps its values.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    public float intensity;
    public float[] color;

    public GPUImageMonochromeFilter(float intensity, float[] color) {
        this.intensity = intensity;
        this.color = color;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
