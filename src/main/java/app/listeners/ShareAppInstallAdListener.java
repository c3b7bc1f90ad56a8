/*
 * When an app-install native ad loads on the share screen, it switches the screen into app-install
 * mode and sets the popup image to the bitmap that AppInstallAdListener.iconBitmap builds for the
 * ad. It then stores the ad and shows, enables and animates the popup button.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.ShareActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class ShareAppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final ShareActivity activity;

    public ShareAppInstallAdListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        activity.appInstallMode = true;
        activity.popUpImage.setImageBitmap(AppInstallAdListener.iconBitmap(activity.getResources(), appInstallAd));
        ShareActivity.setAppInstallAd(activity, appInstallAd);
        ShareActivity.getPopupButton(activity).setVisibility(View.VISIBLE);
        ShareActivity.getPopupButton(activity).setEnabled(true);
        ShareActivity.getPopupButton(activity).startAnimation(activity.scaleAnimation);
    }
}
