/*
 * Forwards each click on the share screen to the activity's handleClick, so the click logic stays
 * in the activity.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.ShareActivity;

public class ShareClickListener implements android.view.View.OnClickListener {

    public final ShareActivity activity;

    public ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleClick();
    }
}
