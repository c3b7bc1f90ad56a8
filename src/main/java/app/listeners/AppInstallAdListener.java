/*
 * Handles a loaded app-install native ad. It stores the ad, puts its icon on the ad button, then
 * shows, enables and animates that button. The static helper picks the icon bitmap and falls back
 * to the bundled ads icon.
 */
package app.listeners;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.prinetro.photocollagemakerfree.R;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final FramesActivity activity;

    public AppInstallAdListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        // Marks the stored ad as an app-install ad rather than a content ad.
        activity.isAppInstallAd = true;
        activity.adIconView.setImageBitmap(iconBitmap(activity.getResources(), ad));
        // The ad is stored before the button becomes clickable, so a tap always finds it.
        FramesActivity.setNativeAd(activity, ad);
        FramesActivity.getAdButton(activity).setVisibility(View.VISIBLE);
        FramesActivity.getAdButton(activity).setEnabled(true);
        FramesActivity.getAdButton(activity).startAnimation(activity.adIconAnimation);
    }

    /**
     * The ad icon's bitmap when it is a BitmapDrawable, else the bundled ads icon, as the content-ad
     * listeners do with the logo. The other app-install ad listeners use it too.
     */
    public static Bitmap iconBitmap(Resources resources, NativeAppInstallAd ad) {
        // A missing icon yields a null drawable instead of a dereference.
        Drawable iconDrawable = ad.getIcon() != null ? ad.getIcon().getDrawable() : null;
        // A null drawable or one of another type fails instanceof, so no cast exception can occur
        // here.
        Bitmap iconBitmap = iconDrawable instanceof BitmapDrawable ? ((BitmapDrawable) iconDrawable).getBitmap() : null;
        // Decoded from resources on every call that lacks a usable icon.
        return iconBitmap != null ? iconBitmap : BitmapFactory.decodeResource(resources, R.drawable.ic_action_ads);
    }
}
