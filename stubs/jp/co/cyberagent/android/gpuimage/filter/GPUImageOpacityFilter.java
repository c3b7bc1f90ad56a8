// Stand-in for the GPUImage library (see README): the opacity filter, which keeps its value.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOpacityFilter extends GPUImageFilter {
    public float opacity;

    public GPUImageOpacityFilter(float opacity) {
        this.opacity = opacity;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }
}
