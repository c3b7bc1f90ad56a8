/*
 * Video lifecycle callback for the first screen's native ad. On video end it only calls the base
 * class, so no screen state changes.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FirstActivity;
import com.google.android.gms.ads.VideoController;

public class FirstVideoCallback extends VideoController.VideoLifecycleCallbacks {
    public final FirstActivity activity;

    public FirstVideoCallback(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
