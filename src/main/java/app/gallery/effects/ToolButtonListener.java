/*
 * Clears the editor's edit flag and selects the border tool matching the bound button's id.
 */
package app.gallery.effects;

import android.view.View;
import android.widget.ImageButton;

import com.prinetro.imageremaker.ImageRemake;

public class ToolButtonListener implements View.OnClickListener {
	public final ImageRemake remake;
	public final ImageButton button;

	public ToolButtonListener(ImageRemake remake, ImageButton button) {
		this.remake = remake;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		remake.hasEdits = false;
		// Uses the bound button's id rather than the clicked view's.
		remake.selectBorderTool(button.getId());
	}
}
