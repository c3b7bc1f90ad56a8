/*
 * Handles a dialog button click: it dismisses the dialog, opens a store search for one publisher's
 * apps through the activity's openUrlFor, and then finishes the cross-promo activity.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

public class CrossPromoMarketClickListener implements View.OnClickListener {

    public final CrossPromoMainActivity activity;
    public final Dialog dialog;

    public CrossPromoMarketClickListener(CrossPromoMainActivity activity,Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        CrossPromoMainActivity.openUrlFor(activity, "market://search?q=pub:Example Studio");
        activity.finish();
    }
}
