/*
 * Receives the result of the colour picker dialog for ImageRemake's border. The chosen colour is
 * stored on the activity, then a bordered copy of the unbordered current bitmap is built at the
 * current border width and shown. Cancel changes nothing.
 */
package app.gallery.effects;

import android.widget.Toast;

import com.prinetro.imageremaker.ImageRemake;

import yuku.ambilwarna.AmbilWarnaDialog;

public class BorderColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    public final ImageRemake imageRemake;

    public BorderColorListener(ImageRemake remake) {
        this.imageRemake = remake;
    }


    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color is stored even without a current bitmap, so a later border uses it.
        this.imageRemake.borderColor = color;
        try {
            if (this.imageRemake.currentBitmap != null) {
                // The border is built from currentBitmap, not borderBitmap, so picking several
                // colors in turn does not stack borders.
                this.imageRemake.borderBitmap = this.imageRemake.applyBorder(this.imageRemake.currentBitmap, this.imageRemake.borderWidth, this.imageRemake.borderColor);
                // Only the view shows the bordered copy; currentBitmap itself stays without a
                // border.
                this.imageRemake.imageView.setImageBitmap(this.imageRemake.borderBitmap);
            }
        } catch (Exception e) {
            // Any exception from applyBorder or from setting the bitmap ends in this short toast.
            // borderColor was already changed before the try, so the next border still uses the
            // new colour.
            Toast.makeText(this.imageRemake.getApplicationContext(), "Image not Supported", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
