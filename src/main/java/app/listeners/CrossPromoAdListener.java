/*
 * Handles interstitial ad events on the cross-promo screen. A loaded ad is shown at once. When the
 * ad closes or fails to load, the loading overlay is hidden and the activity's processFcmIntent
 * runs, so that step waits until the ad is gone.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;
import com.google.android.gms.ads.AdListener;

public class CrossPromoAdListener extends AdListener{
    public final CrossPromoMainActivity activity;

    public CrossPromoAdListener(CrossPromoMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        CrossPromoMainActivity.getAdLoadingLayout(activity).setVisibility(View.GONE);
        activity.processFcmIntent();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        CrossPromoMainActivity.getAdLoadingLayout(activity).setVisibility(View.GONE);
        activity.processFcmIntent();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            // The null check guards the isLoaded call. Any exception from show is only logged, so
            // this callback never throws.
            if (CrossPromoMainActivity.getInterstitialAd(activity) != null && CrossPromoMainActivity.getInterstitialAd(activity).isLoaded())
                CrossPromoMainActivity.getInterstitialAd(activity).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
