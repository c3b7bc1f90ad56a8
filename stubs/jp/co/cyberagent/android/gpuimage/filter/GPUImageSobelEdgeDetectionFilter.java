// Stand-in for the GPUImage library (see README): the Sobel edge detection filter, which keeps its
// line size.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSobelEdgeDetectionFilter extends GPUImageFilter {
    public float lineSize;

    public GPUImageSobelEdgeDetectionFilter() {
    }

    public void setLineSize(float lineSize) {
        this.lineSize = lineSize;
    }
}
