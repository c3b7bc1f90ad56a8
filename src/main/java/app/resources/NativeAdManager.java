/*
 * Wraps one AdLoader request for an app-install native ad. loadNativeAd sends the request; when an
 * ad arrives it is kept, and it is shown at once if a container was given. populateAd copies the
 * kept ad into any container. It may only be called once isAdLoaded is true, because it reads the
 * ad's fields without checking.
 */
package app.resources;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

/**
 * Loads one native app-install ad for CrossPromoMainActivity. Built with a container, it shows the
 * ad there as soon as it loads; populateAd shows the loaded ad in any other container, such as the
 * exit dialog's.
 */
public class NativeAdManager implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final Context context;
    public final String adUnitId;
    /**
     * Null when the two-argument constructor is used. In that case nothing shows until populateAd
     * is called.
     */
    public LinearLayout container;
    /**
     * Null until the first ad arrives. An ad that arrives later replaces it.
     */
    public NativeAppInstallAd nativeAd;

    public NativeAdManager(Context context, LinearLayout container, String adUnitId) {
        this(context, adUnitId);
        this.container = container;
    }

    public NativeAdManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void loadNativeAd() {
        // Each call builds a new loader and a new request, so repeated calls load repeatedly, and
        // whichever ad arrives last is the one kept.
        new AdLoader.Builder(context, adUnitId).forAppInstallAd(this).build()
                .loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        nativeAd = ad;
        if (container != null) {
            populateAd(container);
        }
    }

    public boolean isAdLoaded() {
        return nativeAd != null;
    }

    /** Replaces what the container holds with the loaded ad, laid out by Layouts.ad_unified. */
    public void populateAd(LinearLayout adContainer) {
        NativeAppInstallAdView adView = (NativeAppInstallAdView) LayoutInflater.from(context)
                .inflate(Layouts.ad_unified, adContainer, false);
        // The ad view is told which child plays each role before setNativeAd, so the SDK can track
        // impressions and clicks on those views.
        adView.setHeadlineView(adView.findViewById(Ids.nativeAdTitle));
        adView.setBodyView(adView.findViewById(Ids.nativeAdBody));
        adView.setCallToActionView(adView.findViewById(Ids.nativeAdCallToAction));
        adView.setIconView(adView.findViewById(Ids.nativeAdIcon));
        adView.setMediaView((MediaView) adView.findViewById(Ids.nativeAdMedia));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon may be missing, so it is set only when present. Headline, body and call to
        // action are set without a check.
        if (nativeAd.getIcon() != null) ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.setNativeAd(nativeAd);
        // Clearing first means that populating the same container twice shows one ad, not two.
        adContainer.removeAllViews();
        adContainer.addView(adView);
    }
}
