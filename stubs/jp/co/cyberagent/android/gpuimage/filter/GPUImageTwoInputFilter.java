// Stand-in for the GPUImage library (see README): the base of the blend filters; keeps the blend
// image.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public abstract class GPUImageTwoInputFilter extends GPUImageFilter {
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
