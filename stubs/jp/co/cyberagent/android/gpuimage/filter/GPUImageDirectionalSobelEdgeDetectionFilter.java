// Stand-in for the GPUImage library (see README): the directional Sobel edge detection filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageDirectionalSobelEdgeDetectionFilter extends GPUImageFilter {
}
