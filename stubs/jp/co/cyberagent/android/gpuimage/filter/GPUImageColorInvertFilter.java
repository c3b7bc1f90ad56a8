// Stand-in for the GPUImage library (see README): the colour invert filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
