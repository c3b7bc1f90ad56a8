/*
 * Turns the editor's orientation bitmap a quarter turn counter-clockwise and displays it. It also
 * clears the edit flag.
 */
package app.gallery.effects;

import android.view.View;

import com.prinetro.imageremaker.ImageRemake;

public class RotateLeftListener implements View.OnClickListener {
	public final ImageRemake remake;

	public RotateLeftListener(ImageRemake remake) {
		this.remake = remake;
	}

	@Override
	public void onClick(View v) {
		remake.hasEdits = false;
		// The rotated bitmap replaces the backup, so repeated clicks add up, e.g. four clicks
		// return to the start.
		remake.orientationBackup = remake.rotateBitmap(
				remake.orientationBackup, -90);
		remake.imageView.setImageBitmap(remake.orientationBackup);
	}
}
