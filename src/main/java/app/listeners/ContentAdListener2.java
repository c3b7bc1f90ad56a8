/*
 * Handles a loaded native content ad by choosing an icon bitmap, storing the ad on MainActivity1
 * and enabling the ad button. The ad's logo is used when it is a bitmap drawable; otherwise the
 * bundled ic_action_ads drawable is decoded instead.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.MainActivity1;
import com.prinetro.photocollagemakerfree.R;
import com.google.android.gms.ads.formats.NativeContentAd;

/**
 * Content ad listener for MainActivity1 (AdMob).
 */
public class ContentAdListener2 implements NativeContentAd.OnContentAdLoadedListener {
    public final MainActivity1 activity;

    public ContentAdListener2(MainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd contentAd) {
        // Marks the current ad as a content ad; the install-ad listener sets the same flag to
        // true.
        activity.isAppInstallAd = false;

        Bitmap bitmap = null;
        try {
            // Both null checks run before the cast, so a missing logo or drawable falls through to
            // the bundled icon.
            if (contentAd.getLogo() != null && contentAd.getLogo().getDrawable() != null) {
                bitmap = ((BitmapDrawable) contentAd.getLogo().getDrawable()).getBitmap();
            }
            // Also covers a BitmapDrawable whose getBitmap returned null.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
            }
        } catch (Exception ex) {
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
            }
        }
        activity.adIcon.setImageBitmap(bitmap);

        MainActivity1.setContentAd(activity, contentAd);
        MainActivity1.getAdButton(activity).setVisibility(View.VISIBLE);
        MainActivity1.getAdButton(activity).setEnabled(true);
    }
}
