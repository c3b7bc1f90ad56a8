// Stand-in for the GPU image-filter library (see README): the engine renders nothing. It holds the
// image and the filter, and hands back copies of the image as it stands.
package d.a.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class b_2 {
    public interface d_2<T> {
        void a(T result);
    }

    public s filter;
    public Bitmap image;

    public b_2(Context context) {
    }

    public void a(s filter) {
        this.filter = filter;
    }

    public void b(Bitmap image) {
        this.image = image;
    }

    // Asks for a new render, which the stand-in has no need of.
    public void e() {
    }

    public void a() {
        image = null;
    }

    public Bitmap a(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public Bitmap b() {
        return a(image);
    }

    // Hands one copy of the bitmap to the callback for each filter, in order.
    public static void a(Bitmap bitmap, List<s> filters, d_2<Bitmap> callback) {
        for (s filter : filters) {
            callback.a(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        }
    }
}
