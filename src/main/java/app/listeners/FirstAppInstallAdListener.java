/*
 * Hands a loaded app-install native ad to the first screen and sets showNativeAd and
 * useAppInstallAd to true, so the activity knows a native ad exists and which kind it is.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.FirstActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class FirstAppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final FirstActivity activity;

    public FirstAppInstallAdListener(FirstActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        activity.showNativeAd = true;
        activity.useAppInstallAd = true;
        FirstActivity.setAppInstallAd(activity, appInstallAd);
    }
}
