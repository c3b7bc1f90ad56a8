// Stand-in for the GPUImage library (see README): the pixelation filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePixelationFilter extends GPUImageFilter {
    public float pixel;

    public GPUImagePixelationFilter() {
    }

    public void setPixel(float pixel) {
        this.pixel = pixel;
    }
}
