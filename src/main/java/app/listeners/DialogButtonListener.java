package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Opens the promoted app's store page, closes the dialog and logs the click.
 */
public class DialogButtonListener implements View.OnClickListener {
    public final CrossPromoMainActivity activity;
    public final Dialog dialog;

    public DialogButtonListener(CrossPromoMainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With no app that handles market: links, the error is printed and the dialog still closes.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + CrossPromoMainActivity.getFcmPackageName(activity))));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        dialog.dismiss();
        // Analytics errors are printed and ignored, after the store page has opened or failed to.
        try {
            Bundle params = new Bundle();
            // The click is logged as select_content, with the promoted package as item_id.
            params.putString("item_id", CrossPromoMainActivity.getFcmPackageName(activity));
            params.putString("item_name", "clicked");
            params.putString("content_type", "image");
            CrossPromoMainActivity.getAnalytics(activity).logEvent("select_content", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
