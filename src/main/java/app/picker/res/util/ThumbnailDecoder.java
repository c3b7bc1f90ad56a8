/*
 * Reads each file twice: once for its bounds only, then for its pixels at the chosen sample size.
 * This way a large photo is never decoded at full resolution.
 */
package app.picker.res.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes an image file at a reduced size for the picker's frames and grids.
 */
public class ThumbnailDecoder {
    private final Context context;

    public ThumbnailDecoder(Context context) {
        this.context = context;
    }

    /**
     * size is in dp. The file is subsampled by powers of two while both sides stay at least that
     * size in pixels. Returns null when the file cannot be decoded.
     */
    public Bitmap decode(String path, int size) {
        int pixels = Math.round(size * context.getResources().getDisplayMetrics().density);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // With density 2 and size 150, pixels is 300. For a 4000x3000 file the loop goes 1, 2, 4,
        // 8 and stops there, because 4000/16 is 250, so the result is about 500x375. When the file
        // cannot be read, outWidth is -1 and the loop never runs.
        while (options.outWidth / (options.inSampleSize * 2) >= pixels
            && options.outHeight / (options.inSampleSize * 2) >= pixels) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
