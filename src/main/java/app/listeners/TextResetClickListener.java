/*
 * Closes the text screen's ad popup on click. It empties the ad placeholder, hides the ad
 * container, records the popup as not shown and calls reloadAd.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.TextActivity1;

public class TextResetClickListener implements android.view.View.OnClickListener {

    public final TextActivity1 activity;

    public TextResetClickListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adPlaceholder.removeAllViews();
        activity.adContainer.setVisibility(View.GONE);
        TextActivity1.setPopupShown(activity, false);
        TextActivity1.reloadAd(activity);
    }
}
