/*
 * Handles a loaded native content ad for TextActivity1: picks the ad's logo bitmap, or a bundled
 * ads icon when none can be had, shows it in the activity's popup image, stores the ad on the
 * activity, and reveals, enables and animates the popup button.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.R;
import com.prinetro.photocollagemakerfree.TextActivity1;
import com.google.android.gms.ads.formats.NativeContentAd;

public class NativeAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener{

    final public TextActivity1 activity;

    public NativeAdLoadedListener(TextActivity1 activity){
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {

        activity.appInstallMode = false;

        Bitmap bitmap = null;
        // Falls back to R.drawable.ic_action_ads when the ad has no logo, the logo has no
        // drawable, or the drawable is not a BitmapDrawable, in which case the cast throws and the
        // catch supplies the icon.
        try {
            if (nativeContentAd.getLogo() != null && nativeContentAd.getLogo().getDrawable() != null) {
                bitmap = ((BitmapDrawable) nativeContentAd.getLogo().getDrawable()).getBitmap();
            }
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
            }
        } catch (Exception e) {
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
            }
        }

        activity.popUpImage.setImageBitmap(bitmap);
        TextActivity1.setContentAd(activity, nativeContentAd);
        TextActivity1.getPopupButton(activity).setVisibility(View.VISIBLE);
        TextActivity1.getPopupButton(activity).setEnabled(true);
        TextActivity1.getPopupButton(activity).startAnimation(activity.scaleAnimation);
    }

}
