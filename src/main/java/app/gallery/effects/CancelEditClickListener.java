/*
 * Handles the click that abandons editing: closes the dialog, returns RESULT_CANCELED to the
 * activity that started ImageRemake, and finishes ImageRemake.
 */
package app.gallery.effects;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class CancelEditClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ImageRemake imageRemake;

    public CancelEditClickListener(ImageRemake remake, Dialog dialog) {
        this.imageRemake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // The intent carries no extras; only the result code tells the caller the edit was
        // cancelled.
        Intent intent = new Intent();
        // The dialog is dismissed before finish() so it does not outlive the activity.
        this.imageRemake.setResult(Activity.RESULT_CANCELED, intent);
        this.imageRemake.finish();
    }
}
