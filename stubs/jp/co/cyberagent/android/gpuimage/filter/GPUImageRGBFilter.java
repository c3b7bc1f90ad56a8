// Stand-in for the GPUImage library (see README): the RGB channel filter, which keeps its values.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageRGBFilter extends GPUImageFilter {
    public float red;
    public float green;
    public float blue;

    public GPUImageRGBFilter(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setRed(float red) {
        this.red = red;
    }
}
