/*
 * Applies one of seven aspect-ratio presets to the collage frame when a preset button is clicked.
 * The bound button's id picks the case. Every case sets the portrait flag, resizes the activity's
 * shared frame layout params from its frame size, and puts them back on the frame container. It
 * then reloads the current image and records the id as the layout type. The layout lock is
 * released and the selection cleared before the switch, so both happen even for an id outside 0 to
 * 6, which changes nothing else.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import com.prinetro.photocollagemakerfree.FramesActivity;

/**
 * Click listener for layout preset buttons.
 */
public class FrameButtonClickListener implements View.OnClickListener {
    public final FramesActivity activity;
    /**
     * The button whose id selects the preset; onClick reads this field, not the view passed to it.
     */
    public final Button button;

    public FrameButtonClickListener(FramesActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        activity.layoutLocked = false;
        FramesActivity.clearSelection(activity);

        // Preset buttons carry their preset index as view id.
        switch (button.getId()) {
            // Square: both sides equal the frame size, for example 900 by 900.
            case 0:
                FramesActivity.setPortrait(activity, true);
                // The params object belongs to the activity and is changed in place. Setting it
                // back on the container applies the new size.
                FramesActivity.getFrameLayoutParams(activity).width = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameLayoutParams(activity).height = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.getFrameContainer(activity).requestLayout();
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 0);
                break;

            // Landscape 3:2. The size is multiplied before dividing, so integer division truncates
            // only once: 900 gives 600, and 1000 gives 666.
            case 1:
                FramesActivity.setPortrait(activity, false);
                FramesActivity.getFrameLayoutParams(activity).width = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameLayoutParams(activity).height =
                        FramesActivity.getFrameSize(activity) * 2 / 3;
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.getFrameContainer(activity).requestLayout();
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 1);
                break;

            // Portrait 2:3, the transpose of case 1: for a size of 900 the width is 600.
            case 2:
                FramesActivity.setPortrait(activity, true);
                FramesActivity.getFrameLayoutParams(activity).width =
                        FramesActivity.getFrameSize(activity) * 2 / 3;
                FramesActivity.getFrameLayoutParams(activity).height = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.getFrameContainer(activity).requestLayout();
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 2);
                break;

            // Landscape 4:3: with a size of 900 the height is 900 * 3 / 4 = 675.
            case 3:
                FramesActivity.setPortrait(activity, false);
                FramesActivity.getFrameLayoutParams(activity).width = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameLayoutParams(activity).height =
                        FramesActivity.getFrameSize(activity) * 3 / 4;
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.getFrameContainer(activity).requestLayout();
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 3);
                break;

            // Portrait 3:4: 675 wide for a size of 900.
            case 4:
                FramesActivity.setPortrait(activity, true);
                FramesActivity.getFrameLayoutParams(activity).width =
                        FramesActivity.getFrameSize(activity) * 3 / 4;
                FramesActivity.getFrameLayoutParams(activity).height = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.getFrameContainer(activity).requestLayout();
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 4);
                break;

            // Landscape 2:1: the height is half the size, 450 for 900. In this case requestLayout
            // is called after the image reload and the layout type update, not before them.
            case 5:
                FramesActivity.setPortrait(activity, false);
                FramesActivity.getFrameLayoutParams(activity).width = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameLayoutParams(activity).height =
                        FramesActivity.getFrameSize(activity) * 1 / 2;
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 5);
                FramesActivity.getFrameContainer(activity).requestLayout();
                break;

            // Portrait 1:2: the width is half the size, 450 for 900, and the height keeps the full
            // size.
            case 6:
                FramesActivity.setPortrait(activity, true);
                FramesActivity.getFrameLayoutParams(activity).width =
                        FramesActivity.getFrameSize(activity) * 1 / 2;
                FramesActivity.getFrameLayoutParams(activity).height = FramesActivity.getFrameSize(activity);
                FramesActivity.getFrameContainer(activity).setLayoutParams(FramesActivity.getFrameLayoutParams(activity));
                FramesActivity.getFrameContainer(activity).requestLayout();
                FramesActivity.loadImage(activity, FramesActivity.getImage(activity));
                FramesActivity.setLayoutType(activity, 6);
                break;
        }
    }
}
