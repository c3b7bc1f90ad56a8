/*
 * Handles a loaded native app-install ad by filling MainActivity1's ad icon, storing the ad on the
 * activity and then showing and enabling the ad button. It is the install-ad counterpart of
 * ContentAdListener2, and the two set isAppInstallAd to opposite values.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.MainActivity1;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * Install ad listener for MainActivity1 (AdMob).
 */
public class AppInstallAdListener2 implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final MainActivity1 activity;

    public AppInstallAdListener2(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        // Set first, before any view work, so the flag names the kind of the most recently loaded
        // ad.
        activity.isAppInstallAd = true;

        // The bitmap comes from AppInstallAdListener.iconBitmap, given the activity's resources
        // and this ad.
        activity.adIcon.setImageBitmap(AppInstallAdListener.iconBitmap(activity.getResources(), appInstallAd));

        MainActivity1.setAppInstallAd(activity, appInstallAd);

        // The button is made visible and enabled only after the icon and the stored ad are in
        // place.
        MainActivity1.getAdButton(activity).setVisibility(View.VISIBLE);
        MainActivity1.getAdButton(activity).setEnabled(true);
    }
}
