/*
 * Handles a loaded content native ad. It stores the ad, shows its logo, or the bundled ads icon,
 * on the ad button, then shows, enables and animates the button.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.FramesActivity;
import com.prinetro.photocollagemakerfree.R;
import com.google.android.gms.ads.formats.NativeContentAd;

public class ContentAdListener implements NativeContentAd.OnContentAdLoadedListener {
    public final FramesActivity activity;

    public ContentAdListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd ad) {
        // Marks the stored ad as a content ad, not an app-install one.
        activity.isAppInstallAd = false;
        Bitmap logoBitmap = null;
        try {
            if (ad.getLogo() != null && ad.getLogo().getDrawable() != null) {
                // The cast throws if the logo drawable is not a bitmap drawable, and that lands in
                // the catch below.
                logoBitmap = ((BitmapDrawable) ad.getLogo().getDrawable()).getBitmap();
            }
            // Covers a missing logo or a bitmap drawable holding no bitmap.
            if (logoBitmap == null) {
                logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
            }
        } catch (Exception e) {
            if (logoBitmap == null) {
                logoBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
            }
        }
        activity.adIconView.setImageBitmap(logoBitmap);
        // Stored before the button is enabled, so a tap always has an ad to open.
        FramesActivity.setNativeAd(activity, ad);
        FramesActivity.getAdButton(activity).setVisibility(View.VISIBLE);
        FramesActivity.getAdButton(activity).setEnabled(true);
        FramesActivity.getAdButton(activity).startAnimation(activity.adIconAnimation);
    }
}
