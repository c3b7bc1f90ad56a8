// Stand-in for the GPUImage library (see README): the posterize filter, which keeps its colour
// levels.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImagePosterizeFilter extends GPUImageFilter {
    public int colorLevels;

    public GPUImagePosterizeFilter() {
    }

    public void setColorLevels(int colorLevels) {
        this.colorLevels = colorLevels;
    }
}
