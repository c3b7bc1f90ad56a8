// GPU image-filter stand-in, see README: the vignette filter, which keeps its values.
package d.a.a.a.a;

import android.graphics.PointF;

public class V extends s {
    public PointF center;
    public float[] color;
    public float start;
    public float end;
    public float value;

    public V(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    public void b(float value) {
        this.value = value;
    }
}
