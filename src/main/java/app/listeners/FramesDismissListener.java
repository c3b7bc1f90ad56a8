/*
 * Dismiss callback for the frames screen. Its onDismiss body is empty, so a dismiss does nothing
 * here.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class FramesDismissListener implements e.a.a.e_2.b_2 {

    public final FramesActivity activity;

    public FramesDismissListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {

    }
}
