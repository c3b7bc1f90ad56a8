// Stand-in for the GPUImage library (see README): it renders nothing. It holds the image and the
// filter, and hands back copies of the image as it stands.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    public interface ResponseListener<T> {
        void response(T item);
    }

    public GPUImageFilter filter;
    public Bitmap image;

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    // Asks for a new render, which the stand-in has no need of.
    public void requestRender() {
    }

    public void deleteImage() {
        image = null;
    }

    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        // The library draws the current filter onto its result; nothing here reads filter.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap getBitmapWithFilterApplied() {
        return getBitmapWithFilterApplied(image);
    }

    // Hands one copy of the bitmap to the listener for each filter, in order.
    public static void getBitmapForMultipleFilters(Bitmap bitmap, List<GPUImageFilter> filters,
            ResponseListener<Bitmap> listener) {
        for (GPUImageFilter filter : filters) {
            listener.response(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }
}
