/*
 * Hands a loaded content native ad to the first screen, sets showNativeAd and clears
 * useAppInstallAd, so whichever native listener fires last decides the ad kind used.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FirstActivity;
import com.google.android.gms.ads.formats.NativeContentAd;

public class FirstContentAdListener implements NativeContentAd.OnContentAdLoadedListener {

    public final FirstActivity activity;

    public FirstContentAdListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        activity.showNativeAd = true;
        activity.useAppInstallAd = false;
        FirstActivity.setContentAd(activity, nativeContentAd);
    }
}
