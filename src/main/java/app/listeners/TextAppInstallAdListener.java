/*
 * When an app-install native ad loads on the text screen, it turns on app-install mode and sets
 * the popup image to the bitmap that AppInstallAdListener.iconBitmap builds for the ad. It then
 * stores the ad and shows, enables and animates the popup button, as the share screen's listener
 * does.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.TextActivity1;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class TextAppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final TextActivity1 activity;

    public TextAppInstallAdListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        activity.appInstallMode = true;
        activity.popUpImage.setImageBitmap(AppInstallAdListener.iconBitmap(activity.getResources(), appInstallAd));
        TextActivity1.setAppInstallAd(activity, appInstallAd);
        TextActivity1.getPopupButton(activity).setVisibility(View.VISIBLE);
        TextActivity1.getPopupButton(activity).setEnabled(true);
        TextActivity1.getPopupButton(activity).startAnimation(activity.scaleAnimation);
    }
}
