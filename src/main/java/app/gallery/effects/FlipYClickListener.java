/*
 * Forwards any click to ImageRemake.startFlipYAnimation and holds no state apart from the activity
 * reference.
 */
package app.gallery.effects;

import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class FlipYClickListener implements View.OnClickListener {
	public final ImageRemake remake;

	public FlipYClickListener(ImageRemake remake) {
		this.remake = remake;
	}

	@Override
	public void onClick(View v) {
		// The counterpart of FlipXClickListener on flip_x: starts the Y flip animation.
		remake.startFlipYAnimation();
	}
}
