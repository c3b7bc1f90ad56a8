/*
 * Receives filtered bitmaps from GPUImage, stores a rounded-corner copy of each in a list shared
 * with the caller, and frees the filtered original.
 */
package app.gallery.effects;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import java.util.ArrayList;

public final class RoundedBitmapCollector implements GPUImage.ResponseListener<Bitmap> {
	public final ArrayList<Bitmap> results;

	public RoundedBitmapCollector(ArrayList<Bitmap> target) {
		results = target;
	}

	@Override
	public void response(Bitmap bitmap) {
		final Bitmap roundedBitmap = BitmapEffects.roundCorners(bitmap);
		// The original is freed only after roundCorners has drawn it into the copy.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			System.gc();
		}
		results.add(roundedBitmap);
	}
}
