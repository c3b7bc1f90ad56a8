/*
 * Click handler that only dismisses its dialog; the stored ImageRemake reference is not used in
 * onClick.
 */
package app.gallery.effects;

import android.app.Dialog;
import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ImageRemake imageRemake;

    public DismissDialogClickListener(ImageRemake remake, Dialog dialog) {
        this.imageRemake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
