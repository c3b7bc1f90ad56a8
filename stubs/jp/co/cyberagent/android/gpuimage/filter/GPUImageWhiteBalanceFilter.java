// Stand-in for the GPUImage library (see README): the white balance filter, which keeps its values.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageWhiteBalanceFilter extends GPUImageFilter {
    public float temperature;
    public float tint;

    public GPUImageWhiteBalanceFilter(float temperature, float tint) {
        this.temperature = temperature;
        this.tint = tint;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }
}
