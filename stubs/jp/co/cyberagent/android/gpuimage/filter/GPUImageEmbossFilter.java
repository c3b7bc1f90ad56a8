// Stand-in for the GPUImage library (see README): the emboss filter, which keeps its intensity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImageFilter {
    public float intensity;

    public GPUImageEmbossFilter() {
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
