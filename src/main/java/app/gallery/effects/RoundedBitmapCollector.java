package app.gallery.effects;

import android.graphics.Bitmap;

import d.a.a.a.a.b_2;

import java.util.ArrayList;

public final class RoundedBitmapCollector implements b_2.d_2<Bitmap> {
	public final ArrayList<Bitmap> results;

	public RoundedBitmapCollector(ArrayList<Bitmap> target) {
		results = target;
	}

	/**
	 * The rounded copy is drawn before the source is recycled, since drawing reads the source
	 * pixels.
	 */
	@Override
	public void a(Bitmap bitmap) {
		final Bitmap roundedBitmap = BitmapEffects.roundCorners(bitmap);
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			System.gc();
		}
		results.add(roundedBitmap);
	}
}
