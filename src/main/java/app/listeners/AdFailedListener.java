/*
 * Ad callback for the frames screen that ignores load failures, so a failed ad changes nothing.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.google.android.gms.ads.AdListener;

public class AdFailedListener extends AdListener {
    public final FramesActivity activity;

    public AdFailedListener(FramesActivity activity) {
        this.activity = activity;
    }

    /**
     * The error code is ignored.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
