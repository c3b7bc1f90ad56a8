/*
 * Wraps an AmbilWarna dialog and passes its result to whichever listener the constructor received.
 * Each constructor sets just one listener field, so onOk reaches one interface; a cancel reaches
 * only an OnColorSelectedListener.
 */
package ui.colorpicker;

import android.content.Context;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The colour picker of the caption screen and the collage editor. The picking is done by the
 * AmbilWarna dialog: its OK hands the chosen colour to the listener, and its cancel reports a
 * dismiss to an OnColorSelectedListener.
 */
public class ColorPickerDialog implements AmbilWarnaDialog.OnAmbilWarnaListener {

	public interface OnColorChangedListener {
		void colorChanged(int color);
	}

	public interface OnColorSelectedListener {
		void onColorSelected(ColorPickerDialog dialog, int color);

		void onDismiss(ColorPickerDialog dialog);
	}

	public final AmbilWarnaDialog dialog;
	public OnColorChangedListener changedListener;
	public OnColorSelectedListener selectedListener;

	public ColorPickerDialog(Context context, int initialColor, OnColorChangedListener listener) {
		changedListener = listener;
		dialog = new AmbilWarnaDialog(context, initialColor, this);
	}

	/**
	 * The listener type picks the overload; the other listener field stays null.
	 */
	public ColorPickerDialog(Context context, int initialColor, OnColorSelectedListener listener) {
		selectedListener = listener;
		dialog = new AmbilWarnaDialog(context, initialColor, this);
	}

	public void show() {
		dialog.show();
	}

	@Override
	public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
		if (changedListener != null) changedListener.colorChanged(color);
		if (selectedListener != null) selectedListener.onColorSelected(this, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
		// An OnColorChangedListener hears nothing on cancel, so its owner keeps whatever colour it
		// had.
		if (selectedListener != null) selectedListener.onDismiss(this);
	}
}
