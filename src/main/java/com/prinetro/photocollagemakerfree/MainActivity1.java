/*
 * Builds the main menu of collage templates and runs the native-ad popup beside it. onCreate
 * probes the drawable resources for each template number, fills the grid, wires the ad views,
 * creates the interstitial and starts the first native-ad load. The listeners in app.listeners
 * share this activity's state only through the static accessors at the end: they store the loaded
 * ad, flag its format, clear adShown and ask for the next load. onClick can only show an ad after
 * a listener has stored one of the matching format.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.AdLoadListener;
import app.listeners.AppInstallAdListener2;
import app.listeners.ClearClickListener;
import app.listeners.ContentAdListener2;
import app.listeners.ImageListAdapter;
import app.listeners.MainMenuItemClickListener;
import app.listeners.MenuItem2;
import app.listeners.ResetClickListener;
import app.listeners.VideoLifecycleListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

/**
 * Main menu: a grid with one cell per collage template (the template's f<n>_1 or box<n> icon); a
 * tap opens FramesActivity with that template. Once a native ad has loaded, the ad button opens it
 * in a popup, whose close button empties the popup and loads the next ad.
 */
public class MainActivity1 extends Activity implements View.OnClickListener {
    /**
     * Set by the ad listeners; chooses which stored ad, appInstallAd or contentAd, onClick
     * inflates, so it must match the last ad stored.
     */
    public boolean isAppInstallAd;
    public ImageView adIcon;
    public FrameLayout adContainer;
    public LinearLayout adLayout;

    /**
     * Guards onClick so a second tap does nothing until a listener clears it through setAdShown.
     */
    private boolean adShown;
    private NativeAppInstallAd appInstallAd;
    private NativeContentAd contentAd;
    private View adButton;
    /**
     * Written and read only through the static accessors, so the listeners can keep the picked
     * template number here.
     */
    private int frameNumber;
    private InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        // Template numbers run up to 145; a number is a template when its icon exists.
        ArrayList<MenuItem2> items = new ArrayList<>();
        // Every number from 1 to 145 is probed; numbers with no icon leave no gap, so grid
        // positions and template numbers can differ.
        for (int n = 1; n <= 145; n++) {
            int icon = getResources().getIdentifier("f" + n + "_1", "drawable", getPackageName());
            // getIdentifier returns 0 for a missing resource, so the box<n> name is tried only
            // when f<n>_1 does not exist.
            if (icon == 0) icon = getResources().getIdentifier("box" + n, "drawable", getPackageName());
            if (icon != 0) items.add(new MenuItem2(icon, n));
        }
        GridView grid = (GridView) findViewById(R.id.menu_grid);
        // The last argument is a quarter of the screen width, e.g. 270 on a 1080-pixel-wide
        // screen.
        grid.setAdapter(new ImageListAdapter(this, R.layout.menu_grid_item, items,
                getResources().getDisplayMetrics().widthPixels / 4));
        grid.setOnItemClickListener(new MainMenuItemClickListener(this));

        adButton = findViewById(R.id.ad_button);
        adIcon = (ImageView) findViewById(R.id.ad_icon);
        adLayout = (LinearLayout) findViewById(R.id.ad_layout);
        adContainer = (FrameLayout) findViewById(R.id.ad_container);
        adButton.setOnClickListener(this);

        // Created once; onStart loads a fresh request each time the activity becomes visible.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        loadNativeAd();
    }

    @Override
    public void onStart() {
        super.onStart();
        // As in MainActivity, the interstitial shown after a template opens is reloaded on return.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds a new AdLoader on each call, accepting either native format; the format that arrives
     * decides which listener stores it.
     */
    public final void loadNativeAd() {
        new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID")
                .forAppInstallAd(new AppInstallAdListener2(this))
                .forContentAd(new ContentAdListener2(this))
                .withAdListener(new AdLoadListener(this))
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** The ad button: hides itself and shows the loaded ad in the popup. */
    @Override
    public void onClick(View view) {
        // Ignores repeat taps while the popup shows.
        if (adShown) return;
        adShown = true;
        adButton.setVisibility(View.GONE);
        adButton.setEnabled(false);

        NativeAdView adView;
        if (isAppInstallAd) {
            NativeAppInstallAdView installView = (NativeAppInstallAdView) getLayoutInflater()
                    .inflate(R.layout.ad_app_install_popup, adContainer, false);
            // Only the app-install branch registers video callbacks; the content branch sets none.
            appInstallAd.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
            installView.setIconView(installView.findViewById(R.id.popup_appinstall_app_icon));
            // An ad with no icon leaves the icon view empty rather than failing.
            if (appInstallAd.getIcon() != null) ((ImageView) installView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
            // The two popups get different close listeners: ResetClickListener here,
            // ClearClickListener for content ads.
            installView.findViewById(R.id.close_ad_popup).setOnClickListener(new ResetClickListener(this));
            adView = bindAdTexts(installView, R.id.popup_appinstall_headline, R.id.popup_appinstall_body,
                    R.id.popup_appinstall_call_to_action, appInstallAd.getHeadline(),
                    appInstallAd.getBody(), appInstallAd.getCallToAction());
            // Comes after every asset view is registered in bindAdTexts, in both branches.
            installView.setNativeAd(appInstallAd);
        } else {
            NativeContentAdView contentView = (NativeContentAdView) getLayoutInflater()
                    .inflate(R.layout.native_content_ads, adContainer, false);
            contentView.findViewById(R.id.close_ad_content).setOnClickListener(new ClearClickListener(this));
            adView = bindAdTexts(contentView, R.id.contentAdsTitle, R.id.contentAdsBody,
                    R.id.contentAction, contentAd.getHeadline(), contentAd.getBody(),
                    contentAd.getCallToAction());
            contentView.setNativeAd(contentAd);
        }
        // Drops any earlier ad view, so the container only ever holds the ad just bound.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Registers the three asset views by id and fills them; the casts need a TextView at both text
     * ids and a Button at the action id in each layout, or they throw ClassCastException.
     */
    private NativeAdView bindAdTexts(NativeAdView adView, int headlineId, int bodyId, int actionId,
                                     CharSequence headline, CharSequence body, CharSequence action) {
        adView.setHeadlineView(adView.findViewById(headlineId));
        adView.setBodyView(adView.findViewById(bodyId));
        adView.setCallToActionView(adView.findViewById(actionId));
        ((TextView) adView.getHeadlineView()).setText(headline);
        ((TextView) adView.getBodyView()).setText(body);
        ((Button) adView.getCallToActionView()).setText(action);
        return adView;
    }

    // Static accessors for the listeners in app.listeners.
    public static void setAdShown(MainActivity1 a, boolean shown) { a.adShown = shown; }
    /**
     * Closing an ad starts the next native load at once.
     */
    public static void onAdClosed(MainActivity1 a) { a.loadNativeAd(); }
    public static void setAppInstallAd(MainActivity1 a, NativeAppInstallAd ad) { a.appInstallAd = ad; }
    public static void setContentAd(MainActivity1 a, NativeContentAd ad) { a.contentAd = ad; }
    public static View getAdButton(MainActivity1 a) { return a.adButton; }
    public static void setFrameNumber(MainActivity1 a, int frameNumber) { a.frameNumber = frameNumber; }
    public static int getFrameNumber(MainActivity1 a) { return a.frameNumber; }
    public static InterstitialAd getInterstitialAd(MainActivity1 a) { return a.interstitialAd; }
}
