/*
 * Applies the filter mapped to the clicked thumbnail and shows the filtered copy of the editor's
 * current bitmap. If filtering throws, the unfiltered bitmap is shown instead and put back into
 * the effect engine. After running out of memory it also requests garbage collection.
 */
package app.gallery.effects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.prinetro.imageremaker.ImageRemake;

public class FilterApplyFallbackListener implements View.OnClickListener {
	public final ImageRemake remake;
	public final int[] ids;
	public final ImageView view;

	public FilterApplyFallbackListener(ImageRemake remake, int[] ids,
			ImageView view) {
		this.remake = remake;
		this.ids = ids;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		remake.hasEdits = true;

		// The view's id indexes ids, so it must lie within the array's bounds. Clicking the filter
		// that is already active does nothing more.
		if (ImageRemake.activeEffect == ids[view.getId()]) {
			return;
		}
		// Stored in a static field, so the choice is shared by every editor instance.
		ImageRemake.activeEffect = ids[view.getId()];

		remake.applyEffect(24);
		try {
			Bitmap b = remake.effectEngine.getBitmapWithFilterApplied(remake.currentBitmap);
			remake.imageView.setImageBitmap(b);
		} catch (NullPointerException npe) {
			remake.imageView.setImageBitmap(remake.currentBitmap);
			remake.effectEngine.setImage(remake.currentBitmap);
			return;
		} catch (OutOfMemoryError oe) {
			remake.imageView.setImageBitmap(remake.currentBitmap);
			remake.effectEngine.setImage(remake.currentBitmap);

			// Asks the runtime to reclaim memory after the large bitmap allocation failed.
			System.gc();

		} catch (Exception e) {
			return;

		}

	}

}
