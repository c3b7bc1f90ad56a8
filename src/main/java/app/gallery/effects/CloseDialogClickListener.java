/*
 * Click handler that only dismisses its dialog; the ImageRemake reference is stored but onClick
 * does not use it.
 */
package app.gallery.effects;

import android.app.Dialog;
import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ImageRemake imageRemake;

    public CloseDialogClickListener(ImageRemake remake, Dialog dialog) {
        this.imageRemake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
