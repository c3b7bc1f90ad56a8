// Stand-in for the Google Mobile Ads SDK (old API): no network; ads load at once, see README.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; in the SDK, onAdClosed waits until the user closes the ad.
     */
    public void show() {
        loaded = false;
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
