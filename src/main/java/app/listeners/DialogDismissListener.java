/*
 * Handles a click by dismissing the given dialog only and leaving the activity running, unlike
 * DismissFinishListener, which also finishes it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

public class DialogDismissListener implements View.OnClickListener {

    public final CrossPromoMainActivity activity;
    public final Dialog dialog;

    public DialogDismissListener(CrossPromoMainActivity activity,Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
