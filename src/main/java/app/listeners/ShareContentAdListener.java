/*
 * When a content native ad loads on the share screen, it turns off app-install mode and puts the
 * ad's logo, or a fallback icon, into the popup image. It then stores the ad and shows, enables
 * and animates the popup button.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.prinetro.photocollagemakerfree.R;
import com.prinetro.photocollagemakerfree.ShareActivity;
import com.google.android.gms.ads.formats.NativeContentAd;

public class ShareContentAdListener implements NativeContentAd.OnContentAdLoadedListener {

    public final ShareActivity activity;

    public ShareContentAdListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        activity.appInstallMode = false;
        Bitmap icon = null;
        try {
            // The logo and its drawable may each be null. The cast assumes a BitmapDrawable, and
            // any other drawable type throws; the catch below turns that into the fallback icon.
            if(nativeContentAd.getLogo() != null){
                if(nativeContentAd.getLogo().getDrawable() != null)
                    icon = ((BitmapDrawable)nativeContentAd.getLogo().getDrawable()).getBitmap();
            }
            // This fallback also covers a logo drawable that yields a null bitmap.
            if(icon == null)
                icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
        }catch (Exception e){
            if(icon == null)
                icon = BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_action_ads);
        }
        activity.popUpImage.setImageBitmap(icon);
        ShareActivity.setContentAd(activity, nativeContentAd);
        ShareActivity.getPopupButton(activity).setVisibility(View.VISIBLE);
        ShareActivity.getPopupButton(activity).setEnabled(true);
        ShareActivity.getPopupButton(activity).startAnimation(activity.scaleAnimation);
    }
}
