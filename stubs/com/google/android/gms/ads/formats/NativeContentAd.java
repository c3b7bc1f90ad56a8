// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads.formats;

import java.util.ArrayList;
import java.util.List;

public class NativeContentAd extends NativeAd {
    /** The plain content ad has no logo. */
    public NativeAd.Image getLogo() {
        return null;
    }

    /** The plain content ad has no images. */
    public List<NativeAd.Image> getImages() {
        return new ArrayList<>();
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
