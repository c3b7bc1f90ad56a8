// Stand-in for the GPUImage library (see README): the vignette filter, which keeps its values.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    public PointF center;
    public float[] color;
    public float start;
    public float end;

    public GPUImageVignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    public void setVignetteStart(float start) {
        this.start = start;
    }
}
