/*
 * Handles a click with the same steps as ShareClearClickListener: it empties the popup ad
 * placeholder, hides the popup container, marks the popup as not shown and calls reloadAd.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.ShareActivity;

public class ShareResetClickListener implements android.view.View.OnClickListener {

    public final ShareActivity activity;

    public ShareResetClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.popupAdPlaceholder.removeAllViews();
        activity.popupContainer.setVisibility(View.GONE);
        ShareActivity.setPopupShown(activity, false);
        ShareActivity.reloadAd(activity);
    }
}
