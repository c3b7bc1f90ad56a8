/*
 * Turns the orientation bitmap a quarter turn clockwise and shows it, but only once a bitmap
 * exists.
 */
package app.gallery.effects;

import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class RotateRightListener implements View.OnClickListener {
	public final ImageRemake remake;

	public RotateRightListener(ImageRemake remake) {
		this.remake = remake;
	}

	@Override
	public void onClick(View v) {
		// Until a backup exists, the click is ignored.
		if (remake.orientationBackup != null) {
			// Leaves hasEdits unchanged, unlike the left rotation.
			remake.orientationBackup = remake.rotateBitmap(
					remake.orientationBackup, 90);
			remake.imageView.setImageBitmap(remake.orientationBackup);

		}
	}
}
