// Stand-in for the GPUImage library (see README): the 3x3 texture sampling filter, which keeps its
// line size.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImage3x3TextureSamplingFilter extends GPUImageFilter {
    public float lineSize;

    public GPUImage3x3TextureSamplingFilter() {
    }

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }
}
