/*
 * Does for the text screen what the frames screen's clear listener does: it empties and hides the
 * ad area, resets the popup flag and reloads an ad.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.TextActivity1;

public class ClearTextListener implements View.OnClickListener {
    public final TextActivity1 activity;

    public ClearTextListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adPlaceholder.removeAllViews();
        activity.adContainer.setVisibility(View.GONE);
        // Reset first, so the reloaded ad is free to show the popup again.
        TextActivity1.setPopupShown(activity, false);
        TextActivity1.reloadAd(activity);
    }
}
