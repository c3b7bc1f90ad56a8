// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    private final Drawable icon;
    private final VideoController videoController = new VideoController();

    /**
     * The SDK's class is abstract and built by its loader; this one is built directly from an
     * icon.
     */
    public NativeAppInstallAd(Drawable icon) {
        this.icon = icon;
    }

    public NativeAd.Image getIcon() {
        // An ad that came without an icon has no icon image, as in the SDK.
        return icon == null ? null : new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return icon;
            }
        };
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
