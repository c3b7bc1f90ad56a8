/*
 * Closes the share screen's ad popup on click. It empties the popup ad placeholder, hides the
 * popup container, records the popup as not shown and then calls reloadAd.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.ShareActivity;

public class ShareClearClickListener implements android.view.View.OnClickListener {

    public final ShareActivity activity;

    public ShareClearClickListener(ShareActivity activity) {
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
