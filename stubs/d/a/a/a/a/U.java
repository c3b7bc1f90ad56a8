// GPU image-filter stand-in, see README: the base of the blend filters; keeps the blend image.
package d.a.a.a.a;

import android.graphics.Bitmap;

public abstract class U extends s {
    public Bitmap bitmap;

    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
