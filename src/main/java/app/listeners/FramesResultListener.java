/*
 * Handles the result of the frames action popup through the e.a.a.e_2.a_2 callback, branching on
 * the action id. Action 1 reloads the activity's selected image into the active slot, action 2
 * refreshes that slot and then opens the image picker, and any other id calls a() on the
 * activity's action popup.
 */
package app.listeners;

import android.net.Uri;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class FramesResultListener implements e.a.a.e_2.a_2 {
    public final FramesActivity activity;

    public FramesResultListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.a.a.e_2 popup, int position, int actionId) {
        // With no selected image, action 1 does nothing, and the slot is not refreshed either.
        if (actionId == 1) {
            if (FramesActivity.getSelectedImage(activity) != null) {
                Uri imageUri = activity.getImageUri(activity, FramesActivity.getSelectedImage(activity));
                FramesActivity.loadImage(activity, imageUri);
                FramesActivity.refreshSlot(activity, FramesActivity.getActiveSlot(activity));

            }
        } else if (actionId == 2) {

            // The refresh comes before pickImage, so the slot is updated before the picker opens.
            FramesActivity.refreshSlot(activity, FramesActivity.getActiveSlot(activity));
            activity.pickImage();
        } else {
            // Every id other than 1 or 2, including 0 and negatives, lands here.
            FramesActivity.getActionPopup(activity).a();
        }
    }
}
