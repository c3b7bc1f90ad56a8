/*
 * Applies the filter chosen by the clicked thumbnail to the editor's current bitmap and displays
 * the result. The view's id selects the filter from ids. A repeat click on the active filter is
 * ignored. If the filter fails, the unfiltered bitmap is restored.
 */
package app.gallery.effects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.prinetro.imageremaker.ImageRemake;

public class FilterApplyListener implements View.OnClickListener {
	public final ImageRemake remake;
	public final int[] ids;
	public final ImageView view;

	public FilterApplyListener(ImageRemake remake, int[] ids, ImageView view) {
		this.remake = remake;
		this.ids = ids;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		remake.hasEdits = true;

		// The view id must be a valid index into ids, or this lookup throws.
		if (ImageRemake.activeEffect == ids[view.getId()]) {
			return;
		}
		// Written before filtering, so a failed attempt still counts as the active filter.
		ImageRemake.activeEffect = ids[view.getId()];

		remake.applyEffect(24);
		try {
			Bitmap b = remake.effectEngine.getBitmapWithFilterApplied(remake.currentBitmap);
			remake.imageView.setImageBitmap(b);
		} catch (NullPointerException npe) {
			// Both the screen and the engine fall back to the unfiltered bitmap.
			remake.imageView.setImageBitmap(remake.currentBitmap);
			remake.effectEngine.setImage(remake.currentBitmap);
		} catch (OutOfMemoryError oe) {
			remake.imageView.setImageBitmap(remake.currentBitmap);
			remake.effectEngine.setImage(remake.currentBitmap);
		} catch (Exception e) {
			return;

		}

	}

}
