package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.R;
import com.prinetro.photocollagemakerfree.ShareActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class ShareAppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final ShareActivity activity;

    public ShareAppInstallAdListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        // Marks app-install mode, as opposed to the content-ad mode that ShareContentAdListener
        // sets.
        activity.appInstallMode = true;
        // Uses the icon's bitmap when the icon is backed by a BitmapDrawable. Otherwise it falls
        // back to the bundled ic_action_ads image, as ShareContentAdListener does.
        Bitmap icon = null;
        if (appInstallAd.getIcon() != null && appInstallAd.getIcon().getDrawable() instanceof BitmapDrawable)
            icon = ((BitmapDrawable)appInstallAd.getIcon().getDrawable()).getBitmap();
        if (icon == null)
            icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
        activity.popUpImage.setImageBitmap(icon);
        ShareActivity.setAppInstallAd(activity, appInstallAd);
        // The ad is stored before the button is shown and enabled, so a tap finds it already set.
        ShareActivity.getPopupButton(activity).setVisibility(View.VISIBLE);
        ShareActivity.getPopupButton(activity).setEnabled(true);
        ShareActivity.getPopupButton(activity).startAnimation(activity.scaleAnimation);
    }
}
