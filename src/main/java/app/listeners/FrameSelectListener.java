/*
 * Forwards a frame click to the frames screen with the bound image view's id.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class FrameSelectListener implements View.OnClickListener {
	public final FramesActivity activity;
	public final ImageView view;

	public FrameSelectListener(FramesActivity activity, ImageView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		// Uses the bound view's id, not the clicked view v.
		FramesActivity.onFrameClicked(activity, view.getId());
	}
}
