// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    /**
     * These three return fixed text, not the loaded ad's own assets.
     */
    public CharSequence getHeadline() {
        return "Stand-in ad";
    }

    public CharSequence getBody() {
        return "An ad from the local ads stand-in.";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
