// Stand-in for the GPUImage library (see README): the overlay blend filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageOverlayBlendFilter extends GPUImageTwoInputFilter {
}
