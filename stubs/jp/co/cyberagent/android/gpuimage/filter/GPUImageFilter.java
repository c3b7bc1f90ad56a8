// Stand-in for the GPUImage library (see README): the base of every filter.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
