package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.TextActivity1;
import com.prinetro.photocollagemakerfree.R;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

public class TextAppInstallAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final TextActivity1 activity;

    public TextAppInstallAdListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        activity.appInstallMode = true;
        // Uses the icon's bitmap when the icon is backed by a BitmapDrawable. Otherwise it falls
        // back to the bundled ic_action_ads image, as the content-ad path does.
        Bitmap icon = null;
        if (appInstallAd.getIcon() != null && appInstallAd.getIcon().getDrawable() instanceof BitmapDrawable)
            icon = ((BitmapDrawable)appInstallAd.getIcon().getDrawable()).getBitmap();
        if (icon == null)
            icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
        activity.popUpImage.setImageBitmap(icon);
        // The ad is stored before the button is enabled, so a tap finds it set. The button uses
        // scaleAnimation rather than popupAnimation.
        TextActivity1.setAppInstallAd(activity, appInstallAd);
        TextActivity1.getPopupButton(activity).setVisibility(View.VISIBLE);
        TextActivity1.getPopupButton(activity).setEnabled(true);
        TextActivity1.getPopupButton(activity).startAnimation(activity.scaleAnimation);
    }
}
