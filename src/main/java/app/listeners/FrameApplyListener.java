/*
 * Switches the collage to the clicked layout while keeping the photos already placed. It first
 * detaches each frame's image view, taking masked ones out of the mask view. It then rebuilds the
 * container, inflates the new layout and reapplies the border. Each saved view goes back into the
 * matching frame or mask. Frames are deselected, and the chosen colour and mask border are
 * restored. Layout index ranges decide the path: 82 to 129 puts frame 3 in the centre mask, and 37
 * to 81 uses the mask view for a frame.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.prinetro.photocollagemakerfree.FramesActivity.SandboxView;

public class FrameApplyListener implements View.OnClickListener {
	public final FramesActivity activity;

	public FrameApplyListener(FramesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Cleared first, so the pending layout choice is taken as done.
		activity.frameSelectionPending = false;
		FramesActivity.prepareFrameChange(activity);
		// Sized from the frame count of the current layout, before the switch.
		SandboxView savedViews[] = new SandboxView[FramesActivity.getFrameCount(activity)];

		// detach the current images so they can be put into the new layout
		for (int i = 1; i <= FramesActivity.getFrameCount(activity); i++) {
			// Frame views are found by resource name, e.g. i = 2 looks up the id named frame2.
			int id = activity.getResources().getIdentifier(
					"frame" + (i), "id", activity.getPackageName());

			FrameLayout frame = (FrameLayout) activity.findViewById(id);

			// In layouts 82 to 129 only frame 3 lives in the mask view, as its child at index 1.
			// The other frames take the plain path below.
			if (FramesActivity.getLayoutIndex(activity) >= 82 && FramesActivity.getLayoutIndex(activity) < 130 && i == 3) {
				if (!(FramesActivity
						.getMaskView(activity).getChildAt(1) instanceof SandboxView))
					continue;
				savedViews[i - 1] = (SandboxView) FramesActivity
						.getMaskView(activity).getChildAt(1);
				// The old mask is detached so the view can take the new layout's mask.
				savedViews[i - 1].setMaskBitmap(null);

				FramesActivity
						.getMaskView(activity).removeAllViews();

			}

			else if (FramesActivity.getLayoutIndex(activity) > 36 && FramesActivity.getLayoutIndex(activity) < 82) {
				if (!(FramesActivity
						.getMaskView(activity).getChildAt(1) instanceof SandboxView))
					continue;
				savedViews[i - 1] = (SandboxView) FramesActivity
						.getMaskView(activity).getChildAt(1);
				savedViews[i - 1].setMaskBitmap(null);

				FramesActivity
						.getMaskView(activity).removeAllViews();
			} else {

				// Plain frames keep their image view as child 0.
				if (frame.getChildAt(0) instanceof SandboxView) {
					savedViews[i - 1] = (SandboxView) frame.getChildAt(0);
					frame.removeViewAt(0);

				}

			}

		}

		// Views still inside the old layout are dropped here. The saved image views were detached
		// above, so they survive.
		FramesActivity
				.getCollageContainer(activity).removeAllViews();
		// Layout icons come first among the ids, e.g. with 40 icons, clicking view id 45 selects
		// layout 5.
		FramesActivity.setLayoutIndex(activity, (v.getId() - FramesActivity.getLayoutIcons(activity).length));
		// The new layout must be inflated before the border is sized and before its frames are
		// looked up below.
		FramesActivity.inflateLayout(activity);
		FramesActivity.applyBorderSize(activity, FramesActivity.getBorderSize(activity));

		// Recounted from zero as each masked view is put back.
		FramesActivity.setMaskedFrameCount(activity, 0);
		for (int i = 1; i <= FramesActivity.getFrameCount(activity); i++) {
			if (savedViews[i - 1] != null) {
				int id = activity.getResources().getIdentifier(
						"frame" + (i), "id", activity.getPackageName());
				FrameLayout frame = (FrameLayout) activity.findViewById(id);
				if (FramesActivity.getLayoutIndex(activity) >= 82 && FramesActivity.getLayoutIndex(activity) < 130 && i == 3) {

					// The mask view is prepared first, so its mask bitmap is ready to pass to the
					// image view.
					FramesActivity.prepareMaskView(activity);
					savedViews[i - 1].setMaskBitmap(FramesActivity
							.getMaskView(activity).getMaskBitmap());
					FramesActivity.getMaskView(activity).addView(
							savedViews[i - 1]);
					FramesActivity.getMaskView(activity).setOnClickListener(
							null);
					// The centre frame takes the background and listener handling below, in place
					// of frame 3.
					frame = FramesActivity.getCenterFrame(activity);
					frame.setOnClickListener(null);
					FramesActivity
							.setMaskedFrameCount(activity, FramesActivity.getMaskedFrameCount(activity) + 1);

				}

				else if (FramesActivity.getLayoutIndex(activity) > 36 && FramesActivity.getLayoutIndex(activity) < 82) {
					FramesActivity.prepareMaskView(activity);
					savedViews[i - 1].setMaskBitmap(FramesActivity
							.getMaskView(activity).getMaskBitmap());
					FramesActivity.getMaskView(activity)
							.addView(savedViews[i - 1]);
					FramesActivity
							.getMaskView(activity).setOnClickListener(null);
					// In this range the mask frame stands in for the looked-up frame.
					frame = FramesActivity.getMaskFrame(activity);
					frame.setOnClickListener(null);
					FramesActivity
							.setMaskedFrameCount(activity, FramesActivity.getMaskedFrameCount(activity) + 1);
				} else {
					// Selecting frame i makes the bitmap call fill that frame.
					FramesActivity.selectFrame(activity, i);
					FramesActivity.setFrameBitmap(activity, savedViews[i - 1].getBitmap());

				}
				// White backing goes to every frame outside 37 to 129, and to frames other than 3
				// in 82 to 97, e.g. index 90 with i = 1 turns white, while index 50 does not.
				if (!(FramesActivity.getLayoutIndex(activity) > 36 && FramesActivity.getLayoutIndex(activity) < 130) || (FramesActivity.getLayoutIndex(activity) >= 82 && FramesActivity.getLayoutIndex(activity) <= 97 && i != 3))
					frame.setBackgroundColor(Color.WHITE);
			}

		}
		// Each frame was selected to fill it; none stays selected after the switch.
		FramesActivity.clearSelection(activity);

		// Masked layouts take the colour through the mask view. Others just repaint the container
		// when a colour is stored.
		if (FramesActivity.getLayoutIndex(activity) >= 82
				&& FramesActivity.getLayoutIndex(activity) < 130) {
			// -1 is also the int value of opaque white.
			if (FramesActivity.getSelectedColor(activity) == -1) {
				FramesActivity.getCollageContainer(activity)
						.setBackgroundColor(Color.WHITE);
			} else {

				FramesActivity.getColorMaskView(activity)
						.setmColor(
								FramesActivity.getSelectedColor(activity));
				FramesActivity.getColorMaskView(activity).applyColor();
			}

		} else {
			if (FramesActivity.getSelectedColor(activity) != -1) {
				FramesActivity.getCollageContainer(activity).setBackgroundColor(
						FramesActivity.getSelectedColor(activity));
			}
		}

		// The mask border only applies to 82 to 129, and the container border was already applied
		// after inflation.
		if (FramesActivity.hasBorder(activity)) {
			if (FramesActivity.getLayoutIndex(activity) >= 82
					&& FramesActivity.getLayoutIndex(activity) < 130) {

				FramesActivity.applyMaskBorderSize(activity, FramesActivity.getBorderSize(activity));

			}
		}
	}
}
