/*
 * Handles events for the interstitial ad on the first screen. Closing the ad or failing to load it
 * hides the loading overlay and turns scrolling back on in the activity's scroll view. A loaded ad
 * is shown only under the conditions checked below.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.FirstActivity;
import com.google.android.gms.ads.AdListener;

public class FirstAdListener extends AdListener{
    public final FirstActivity activity;

    public FirstAdListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        FirstActivity.getAdLoadingLayout(activity).setVisibility(View.GONE);
        FirstActivity.getScrollView(activity).setScrolling(true);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        FirstActivity.getAdLoadingLayout(activity).setVisibility(View.GONE);
        FirstActivity.getScrollView(activity).setScrolling(true);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            // The ad is shown only while the loading overlay is still visible, so an ad that
            // arrives after the overlay was hidden is not shown. Any exception is logged, not
            // thrown.
            if (FirstActivity.getInterstitialAd(activity) != null && FirstActivity.getInterstitialAd(activity).isLoaded() && FirstActivity.getAdLoadingLayout(activity) != null && FirstActivity.getAdLoadingLayout(activity).getVisibility() == View.VISIBLE)
                FirstActivity.getInterstitialAd(activity).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
