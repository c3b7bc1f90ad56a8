/*
 * Handles a picked colour. It stores the colour, turns off the pattern background and paints the
 * collage container. For masked layouts 82 to 129 it also recolours the colour mask view.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FramesActivity;
import ui.colorpicker.ColorPickerDialog;

public class ColorPickListener implements ColorPickerDialog.OnColorSelectedListener {
	public final FramesActivity activity;

	public ColorPickListener(FramesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onColorSelected(ColorPickerDialog dialog, int color) {
		// The stored colour is reused when the layout changes.
		FramesActivity.setSelectedColor(activity, color);
		FramesActivity.setPatternBackground(activity, false);
		FramesActivity.getCollageContainer(activity).setBackgroundColor(
				color);
		
		// Layout index 82 to 129. The mask is only recoloured when the colour changes, which
		// avoids repeating the apply work.
		if (FramesActivity.getLayoutIndex(activity) >= 82
				&& FramesActivity.getLayoutIndex(activity) < 130) {
			if (FramesActivity.getColorMaskView(activity).getmColor() != color) {
				FramesActivity.getColorMaskView(activity).setmColor(color);
				FramesActivity.getColorMaskView(activity).applyColor();

			} 
		} 
		// Index 36 to 81 sets the same background colour a second time.
		if (FramesActivity.getLayoutIndex(activity) >= 36
				&& FramesActivity.getLayoutIndex(activity) < 82) {
			FramesActivity.getCollageContainer(activity).setBackgroundColor(
					color);
		}

	}

	/**
	 * Closing the dialog needs no action.
	 */
	@Override
	public void onDismiss(ColorPickerDialog dialog) {

	}

}
