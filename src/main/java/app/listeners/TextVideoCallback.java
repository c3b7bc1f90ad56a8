/*
 * Video lifecycle callback for the text screen's native ad. On video end it only calls the base
 * class, so no screen state changes.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.TextActivity1;
import com.google.android.gms.ads.VideoController;

public class TextVideoCallback extends VideoController.VideoLifecycleCallbacks {

    public final TextActivity1 activity;

    public TextVideoCallback(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
