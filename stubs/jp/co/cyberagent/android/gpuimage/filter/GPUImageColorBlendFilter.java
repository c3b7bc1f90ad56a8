// Stand-in for the GPUImage library (see README): the colour blend filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorBlendFilter extends GPUImageTwoInputFilter {
}
