package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class AppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final FramesActivity activity;

    public AppInstallAdListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        // Marks the loaded ad as an app-install ad, the counterpart of ContentAdListener.
        activity.isAppInstallAd = true;
        Drawable iconDrawable = ad.getIcon().getDrawable();
        // Needs an icon whose drawable is a BitmapDrawable. A missing icon or any other drawable
        // type throws here.
        Bitmap iconBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
        activity.adIconView.setImageBitmap(iconBitmap);
        FramesActivity.setNativeAd(activity, ad);
        FramesActivity.getAdButton(activity).setVisibility(View.VISIBLE);
        FramesActivity.getAdButton(activity).setEnabled(true);
        FramesActivity.getAdButton(activity).startAnimation(activity.adIconAnimation);
    }
}
