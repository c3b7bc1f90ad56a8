// Stand-in for the GPUImage library (see README): the grayscale filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
}
