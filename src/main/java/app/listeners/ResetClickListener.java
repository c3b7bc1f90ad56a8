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
public class ResetClickListener implements View.OnClickListener {
    public final MainActivity1 activity;

    public ResetClickListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adContainer.removeAllViews();
        activity.adLayout.setVisibility(View.GONE);
        MainActivity1.setAdShown(activity, false);
        // Called last, after the views are gone and the flag is false.
        MainActivity1.onAdClosed(activity);
    }
}
