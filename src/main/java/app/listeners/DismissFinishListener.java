/*
 * Handles a click by dismissing the given dialog and then finishing the cross-promo activity, so
 * the dialog is closed before its host activity goes away.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

public class DismissFinishListener implements View.OnClickListener {

    public final CrossPromoMainActivity activity;
    public final Dialog dialog;

    public DismissFinishListener(CrossPromoMainActivity activity,Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}
