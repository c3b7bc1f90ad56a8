// Stand-in for the GPUImage library (see README): the highlight and shadow filter, which keeps its
// values.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHighlightShadowFilter extends GPUImageFilter {
    public float shadows;
    public float highlights;

    public GPUImageHighlightShadowFilter(float shadows, float highlights) {
        this.shadows = shadows;
        this.highlights = highlights;
    }

    public void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public void setHighlights(float highlights) {
        this.highlights = highlights;
    }
}
