/*
 * Click handler that clears and hides the frames screen's ad area, resets its popup flag and loads
 * a fresh ad.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class ResetFramesListener implements View.OnClickListener {
	public final FramesActivity activity;

	public ResetFramesListener(FramesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.adPlaceholder.removeAllViews();
		activity.adContainer.setVisibility(View.GONE);
		// Reset before reloading, so the new ad may show the popup.
		FramesActivity.setPopupShown(activity, false);
		FramesActivity.reloadAd(activity);
	}
}
