/*
 * Click handler that tears down the ad overlay. It empties the ad container, hides its layout,
 * clears the activity's shown flag and then calls onAdClosed.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.MainActivity1;

/**
 * Click listener that empties and hides the ad container.
 */
public class ClearClickListener implements View.OnClickListener {
    public final MainActivity1 activity;

    public ClearClickListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adContainer.removeAllViews();
        activity.adLayout.setVisibility(View.GONE);
        // The flag is cleared before onAdClosed runs, so that call sees the ad as no longer shown.
        MainActivity1.setAdShown(activity, false);
        MainActivity1.onAdClosed(activity);
    }
}
