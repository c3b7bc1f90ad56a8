/*
 * Starts the editor's effect task for the clicked tool. It then shows the level seek bar, or hides
 * it when the tool id is one of the fixed list.
 */
package app.gallery.effects;

import android.view.View;
import android.widget.ImageView;

import com.prinetro.imageremaker.ImageRemake;

public class RemakeToolClickListener implements View.OnClickListener {
	public final ImageRemake remake;
	public final ImageView view;

	public RemakeToolClickListener(ImageRemake remake, ImageView view) {
		this.remake = remake;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		remake.hasEdits = true;
		// The inner task is built on the editor instance and given the tool's view id as its
		// effect number.
		ImageRemake.EffectTask myTask = remake.new EffectTask(view.getId());
		myTask.execute();
		// these tools have no adjustable level, so the seek bar stays hidden
		if (view.getId() != 0 && view.getId() != 14 && view.getId() != 16
				&& view.getId() != 19 && view.getId() != 23
				&& view.getId() != 5 && view.getId() != 6 && view.getId() != 7) {
			// Both the bar and its layout are shown, since a previous click may have hidden
			// either.
			remake.seekBar.setVisibility(View.VISIBLE);
			remake.seekBarLayout.setVisibility(View.VISIBLE);
		} else {
			// Only the layout is hidden, and the seek bar's own visibility is left as it was.
			remake.seekBarLayout.setVisibility(View.GONE);
		}

	}
}
