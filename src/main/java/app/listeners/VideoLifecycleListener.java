package app.listeners;

import com.prinetro.photocollagemakerfree.MainActivity1;
import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callback for AdMob native video ads.
 */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    /**
     * AdMob video callback whose only override, onVideoEnd, just calls the base version, so a
     * native ad video ending changes nothing in MainActivity1.
     */
    public final MainActivity1 activity;

    public VideoLifecycleListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
