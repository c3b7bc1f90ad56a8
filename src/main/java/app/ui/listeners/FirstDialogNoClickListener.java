/*
 * Handles the button of FirstActivity's exit dialog that leads to the store. The dialog is
 * dismissed before finish(), so its window is not left attached to an activity that is going away,
 * and the activity itself is passed to openUrl as the context that starts the link.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinetro.photocollagemakerfree.FirstActivity;

/**
 * The "Yes" answer to "Would you like to try more?" in FirstActivity's exit dialog: closes the
 * dialog, opens the publisher's apps in the store and leaves, as CrossPromoMarketClickListener does
 * on the other launch screen.
 */
public class FirstDialogNoClickListener implements View.OnClickListener {
    public final FirstActivity activity;
    public final Dialog dialog;

    public FirstDialogNoClickListener(FirstActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        FirstActivity.openUrl(activity, activity.marketSearchUrl);
        activity.finish();
    }
}
