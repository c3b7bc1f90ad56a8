/*
 * Forwards any click to ImageRemake.startFlipXAnimation and holds no state apart from the activity
 * it calls.
 */
package app.gallery.effects;

import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class FlipXClickListener implements View.OnClickListener {
	public final ImageRemake remake;

	public FlipXClickListener(ImageRemake remake) {
		this.remake = remake;
	}

	@Override
	public void onClick(View v) {
		// Every click, whatever the view, starts the X flip animation.
		remake.startFlipXAnimation();
	}
}
