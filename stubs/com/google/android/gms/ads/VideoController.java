// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads;

public class VideoController {
    /**
     * The callbacks are ignored, so onVideoEnd never fires, unlike in the SDK.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
