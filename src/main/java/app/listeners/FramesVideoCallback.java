/*
 * Video lifecycle callback holding a FramesActivity; its only override, onVideoEnd, just calls the
 * superclass, adding no behaviour of its own.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.google.android.gms.ads.VideoController;

public class FramesVideoCallback extends VideoController.VideoLifecycleCallbacks{

    final public FramesActivity activity;

    public FramesVideoCallback(FramesActivity activity){
        this.activity = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }

}
