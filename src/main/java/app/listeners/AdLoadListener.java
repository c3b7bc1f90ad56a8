/*
 * AdMob listener that overrides only onAdFailedToLoad and ignores its error code, so a failed load
 * leaves MainActivity1 unchanged; other ad events use AdListener's defaults.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.MainActivity1;
import com.google.android.gms.ads.AdListener;

/**
 * Ad listener for MainActivity1 (AdMob).
 */
public class AdLoadListener extends AdListener {
    public final MainActivity1 activity;

    public AdLoadListener(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Ad load failed
    }
}
