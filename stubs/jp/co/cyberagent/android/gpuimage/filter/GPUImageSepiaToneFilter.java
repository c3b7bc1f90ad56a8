// Stand-in for the GPUImage library (see README): the sepia filter, which keeps its intensity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageFilter {
    public float intensity;

    public GPUImageSepiaToneFilter() {
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }
}
