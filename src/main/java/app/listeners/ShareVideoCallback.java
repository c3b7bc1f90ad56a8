/*
 * Video lifecycle callback for the share screen's native ad. On video end it only calls the base
 * class, so no screen state changes.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.ShareActivity;
import com.google.android.gms.ads.VideoController;

public class ShareVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final ShareActivity activity;

    public ShareVideoCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
