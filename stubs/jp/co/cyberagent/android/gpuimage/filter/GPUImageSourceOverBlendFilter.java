// Stand-in for the GPUImage library (see README): the source-over blend filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSourceOverBlendFilter extends GPUImageTwoInputFilter {
}
