/*
 * Reverts to the source image: with an imageUri set, closes the dialog, deletes the effect
 * engine's image, reloads from that URI and recycles the bitmap held before the reload; without a
 * URI it only shows a toast.
 */
package app.gallery.effects;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.prinetro.imageremaker.ImageRemake;

public class RestoreOriginalClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ImageRemake imageRemake;

    public RestoreOriginalClickListener(ImageRemake remake, Dialog dialog) {
        this.imageRemake = remake;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Read before loadImage, so the bitmap recycled below is the one that was current before
        // the reload.
        Bitmap src = this.imageRemake.currentBitmap;
        if(this.imageRemake.imageUri!=null) {
            this.dialog.dismiss();

            this.imageRemake.effectEngine.deleteImage();
            this.imageRemake.loadImage(this.imageRemake.imageUri, 2);
            Toast.makeText(this.imageRemake.getApplicationContext(), "Your original image is back !!!", 500).show();
            if (src != null && !src.isRecycled()) {
                src.recycle();
                System.gc();
            }
        }
        else{
            Toast.makeText(this.imageRemake.getApplicationContext(), "Invalid image path.", Toast.LENGTH_SHORT).show();
        }
    }
}
