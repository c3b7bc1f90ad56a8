/*
 * Closes the dialog that reported the click, whichever button was pressed.
 */
package app.gallery.effects;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
