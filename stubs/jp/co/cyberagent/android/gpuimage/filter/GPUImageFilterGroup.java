// Stand-in for the GPUImage library (see README): the filter group, which keeps its filters in
// order.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    public List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }
}
