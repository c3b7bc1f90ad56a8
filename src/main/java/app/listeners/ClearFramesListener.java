/*
 * Click handler that removes the shown ad views and hides their container. It marks the popup as
 * not shown and requests a new ad.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class ClearFramesListener implements View.OnClickListener {
    public final FramesActivity activity;

    public ClearFramesListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adPlaceholder.removeAllViews();
        activity.adContainer.setVisibility(View.GONE);
        // The popup flag is reset before reloading, so the next ad can show the popup again.
        FramesActivity.setPopupShown(activity, false);
        FramesActivity.reloadAd(activity);
    }
}
