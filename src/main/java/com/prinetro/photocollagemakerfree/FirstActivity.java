/*
 * Start screen of the app. It lays out a full-screen page sized from the display and shows a
 * web-loaded banner only when a network is connected. It also starts loading an interstitial ad
 * and native ads, whose callbacks are handled by listener classes in app.listeners that reach this
 * activity through the static accessors at the end. The loading overlay shown by
 * loadInterstitialAd controls the back key: while it is visible, back hides it and unlocks
 * scrolling; once it is gone, back requests fresh native ads and opens an exit dialog that may
 * embed one. A receiver for package broadcasts lives from onCreate to onDestroy.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.FirstAdFailListener;
import app.listeners.FirstAdListener;
import app.listeners.FirstAppInstallAdListener;
import app.listeners.FirstContentAdListener;
import app.ui.listeners.FirstDialogNoClickListener;
import app.listeners.FirstExitClickListener;
import app.listeners.FirstVideoCallback;
import app.listeners.FirstWebViewClient;

import com.prinetro.photocollagemakerfree.fcm.AppInstalledReciever;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Page loaded into the web view in onCreate when a network is connected; it is also readable
     * through getAdUrl.
     */
    public String adUrl = "https://www.ads.example/BadgeAd/Android/startad.php?id=com.prinetro.photocollagemakerfree";
    public String TAG = "com.example.textonpic", lastUrl = null, lastMessage = null;
    public Display display;
    public Context context;

    /**
     * Display size in pixels, read once in onCreate; most heights and margins set below are
     * fractions of these two values.
     */
    public int screenWidth, screenHeight;


    public LinearLayout startTextLayout, logoTextLayout;
    public RelativeLayout tempLayout, adLoadingLayout;


    public FirebaseAnalytics firebaseAnalytics;

    public MyScrollView scrollView;
    public WebView webView;

    public final String fontPath = "fonts/roboto_light.ttf";

    /**
     * marketSearchUrl is opened by the More button, and the browser search address in onClick is
     * its fallback when no app handles the market scheme.
     */
    public final String marketUrlPrefix = "market://details?id=",
            marketSearchUrl = "market://search?q=pub:Sample+Developer", facebookPlacementId = "YOUR_FACEBOOK_PLACEMENT_ID";
    /**
     * Native ads kept for the exit dialog; they are set through setAppInstallAd and setContentAd
     * and read in showConfirmDialog.
     */
    public NativeAppInstallAd appInstallAd;
    public NativeContentAd contentAd;

    /**
     * showNativeAd decides whether the exit dialog embeds a native ad, and useAppInstallAd picks
     * which held ad it uses; both start false and nothing in this class changes them.
     */
    public boolean useAppInstallAd, showNativeAd = false;

    /**
     * Created in loadInterstitialAd and set to null in onStop, so anyone calling getInterstitialAd
     * must handle null after the activity stops.
     */
    public InterstitialAd interstitialAd;
    /**
     * Stays null when onCreate returns early, which is why onDestroy checks it before
     * unregistering.
     */
    public AppInstalledReciever installReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.main_activity2);

        // An instance that is not the root of its task closes at once and returns before any
        // views, ads or receiver are set up.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        context = this;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        scrollView = (MyScrollView) findViewById(R.id.scrollview);
        // Scrolling stays locked until onStop, or a back press while the loading overlay is
        // visible, turns it back on.
        scrollView.setScrolling(false);
        tempLayout = (RelativeLayout) findViewById(R.id.rltemp);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tempLayout
                .getLayoutParams();
        // The temporary layout is stretched to exactly one screen height.
        params.height = screenHeight;
        tempLayout.setLayoutParams(params);


        startTextLayout = (LinearLayout) findViewById(R.id.starttext_lay);
        ViewGroup.MarginLayoutParams startTextParams = (ViewGroup.MarginLayoutParams) startTextLayout
                .getLayoutParams();
        // The start buttons begin 40% of the way down the screen; for a 1920-pixel-high screen,
        // 1920 / 2.5 gives a top margin of 768.
        startTextParams.topMargin = (int) (screenHeight / 2.5F) ;
        startTextLayout.setLayoutParams(startTextParams);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Typeface typeFace = Typeface.createFromAsset(getAssets(),
                "fonts/BEBASNEUE_BOLD.OTF");
        TextView logoText = (TextView) findViewById(R.id.logo_text);
        logoText.setTypeface(typeFace);

        logoText.requestFocus();
        ImageButton startButton = (ImageButton) findViewById(R.id.start_button);
        ImageButton moreButton = (ImageButton) findViewById(R.id.more_button);


        loadInterstitialAd();

        webView = (WebView) findViewById(R.id.webView);

        logoTextLayout = (LinearLayout) findViewById(R.id.logotext_lay);
        ViewGroup.MarginLayoutParams logoTextParams = (ViewGroup.MarginLayoutParams) logoTextLayout
                .getLayoutParams();
        // The logo sits one sixth of the way down: 1920 / 6 gives 320 pixels with integer
        // division.
        logoTextParams.setMargins(0, (screenHeight / 6), 0, 0);
        logoTextLayout.setLayoutParams(logoTextParams);

        // Any exception thrown by the network check or the web view setup is swallowed, and
        // onCreate carries on to wire the buttons and ads.
        try {
            if (isNetworkAvailable()) {

                ViewGroup.MarginLayoutParams webViewParams = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
                // The banner height is 72% of the screen width in integer math; for example, 1080
                // * 72 / 100 gives 777.
                webViewParams.height = ((screenWidth * 72) / 100);
                // The negative margin pulls the banner up by the part of the screen below 1/1.35
                // of its height: 1920 / 1.35 truncates to 1422, so the margin is -(1920 - 1422) =
                // -498.
                webViewParams.topMargin = -(screenHeight - (int) (screenHeight / 1.35F));
                webView.setLayoutParams(webViewParams);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                webView.loadUrl(adUrl);
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
                webView.setWebViewClient(new FirstWebViewClient(this));
            } else {
                webView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }


        startButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);


        // Native ads are requested at startup so one may already be held when the exit dialog
        // opens.
        loadNativeAds();

        installReceiver = new AppInstalledReciever();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
        // Package broadcasts carry package: URIs, so the filter needs this data scheme to match
        // them at all.
        filter.addDataScheme("package");


        // This registration is balanced by unregisterReceiver in onDestroy.
        this.registerReceiver(installReceiver, filter);

    }

    /**
     * Fills an inflated install-ad view with the ad's headline, media, body, call-to-action and
     * icon. The media view height is fixed at screenHeight / 3.5 (548 pixels on a 1920-high
     * screen). setNativeAd is called last, after every asset view has been registered and filled.
     */
    public final void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView) {

        VideoController vc = nativeAppInstallAd.getVideoController();
        vc.setVideoLifecycleCallbacks(new FirstVideoCallback(this));


        adView.setHeadlineView(adView.findViewById(R.id.popup_appinstall_headline_dialog));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) (screenHeight / 3.5F);

        MediaView mediaView = (MediaView) adView.findViewById(R.id.popup_appinstall_image_dialog);
        mediaView.setLayoutParams(params);
        adView.setMediaView(mediaView);

        adView.setBodyView(adView.findViewById(R.id.popup_appinstall_body_dialog));
        adView.setCallToActionView(adView.findViewById(
                R.id.popup_appinstall_call_to_action_dialog));
        adView.setIconView(adView.findViewById(R.id.popup_appinstall_app_icon_dialog));

        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());

        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());

        // The icon is optional; when the ad has none, the icon view keeps whatever the layout
        // gives it.
        if (nativeAppInstallAd.getIcon() != null) ((ImageView) adView.getIconView()).setImageDrawable(
                nativeAppInstallAd.getIcon().getDrawable());

        adView.setNativeAd(nativeAppInstallAd);

    }

    /**
     * Populates a {@link NativeContentAdView} object with data from a given
     * {@link NativeContentAd}.
     *
     * @param nativeContentAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    public final void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView) {


        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.height = (int) ((screenHeight) / 3.5F);

        // The image height is fixed at screenHeight / 3.5, while its width wraps its content.
        adView.findViewById(R.id.contentAdsImage_dialog).setLayoutParams(params);

        adView.setHeadlineView(adView.findViewById(R.id.contentAdsTitle_dialog));
        adView.setBodyView(adView.findViewById(R.id.contentAdsBody_dialog));
        adView.setImageView(adView.findViewById(R.id.contentAdsImage_dialog));
        adView.setCallToActionView(adView.findViewById(R.id.contentAction_dialog));
        adView.setLogoView(adView.findViewById(R.id.contentAdsLogo_dialog));

        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());

        adView.getCallToActionView().setVisibility(View.VISIBLE);
        ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());

        NativeAd.Image logoImage = nativeContentAd.getLogo();

        // A missing logo hides the logo view rather than leaving an empty slot.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Only the first image is shown; with no images, the image view keeps its layout default.
        if (nativeContentAd.getImages().size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
        }


        adView.setNativeAd(nativeContentAd);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Hands the url to any app that handles ACTION_VIEW, but only when a network is connected. A
     * failure to start the activity, such as no handler, is swallowed; when offline, only a toast
     * appears.
     */
    public final void openUrl(String url) {

        if (isNetworkAvailable()) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            } catch (Exception e) {
            }
        } else {
            Toast.makeText(this, "Please Check Internet Connection..",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaving the screen drops the interstitial reference, hides the loading overlay and unlocks
     * scrolling, so the page is usable without the overlay on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        interstitialAd = null;
        adLoadingLayout.setVisibility(View.GONE);
        scrollView.setScrolling(true);

    }

    /**
     * While the loading overlay is visible, back only hides it. Once the overlay is gone, back
     * requests fresh native ads and opens the exit dialog without finishing the activity here.
     */
    @Override
    public void onBackPressed() {


        if (adLoadingLayout.getVisibility() == View.GONE) {

            loadNativeAds();

            // The "No" label fills positiveText and so lands on the yes view, which gets the exit
            // listener with code 4. The "Yes" label lands on the no view, which gets the no-click
            // listener.
            showConfirmDialog("Thanks for using this app",
                    "Would you like to try more?", "No", "Yes", 4);
        } else {

            adLoadingLayout.setVisibility(View.GONE);
            scrollView.setScrolling(true);
        }
    }

    /**
     * Builds a full-screen dialog that shows title in the confirm view and text in the reset view.
     * It optionally embeds a native ad and gives each button its listener; i is passed unchanged
     * to FirstExitClickListener.
     */
    public void showConfirmDialog(String title, String text,
                                  String positiveText, String negativeText, final int i) {

        Dialog dialog = new Dialog(FirstActivity.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_box);
        dialog.setContentView(R.layout.pic_reset_dialog);
        TextView confirmTxt = (TextView) dialog.findViewById(R.id.pic_reset_txt);
        TextView confirmDes = (TextView) dialog.findViewById(R.id.pic_reset_confirm);
        confirmTxt.setText(text);
        confirmDes.setText(title);
        TextView yestv = (TextView) dialog.findViewById(R.id.pic_dialog_yes);
        TextView notv = (TextView) dialog.findViewById(R.id.pic_dialog_no);

        FrameLayout adPlaceholder = (FrameLayout) dialog.findViewById(R.id.popup_adplaceholder_dialog);

        LinearLayout layoutContainer = (LinearLayout) dialog.findViewById(R.id.layoutContainer_dialog);
        View bottomView = dialog.findViewById(R.id.bottomline);


        // When showNativeAd is set, the ad chosen by useAppInstallAd must be non-null, because the
        // populate methods dereference it. When it is not set, the container and bottom line keep
        // the visibility the layout gives them.
        if (showNativeAd) {
            layoutContainer.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);

            NativeAdView adView;
            if (useAppInstallAd) {
                adView = (NativeAppInstallAdView) getLayoutInflater()
                        .inflate(R.layout.ad_app_install_popup_dialog, null);

                populateAppInstallAdView(appInstallAd, (NativeAppInstallAdView) adView);
            } else {
                adView = (NativeContentAdView) getLayoutInflater()
                        .inflate(R.layout.native_content_ads_dialog, null);

                populateContentAdView(contentAd, (NativeContentAdView) adView);
            }

            // Clearing the placeholder first keeps exactly one ad view inside it.
            adPlaceholder.removeAllViews();
            adPlaceholder.addView(adView);
        }


        yestv.setText(positiveText);
        notv.setText(negativeText);

        yestv.setOnClickListener(new FirstExitClickListener(this, dialog, i));
        notv.setOnClickListener(new FirstDialogNoClickListener(this, dialog));
        dialog.show();

    }

    /**
     * Returns true as soon as any network listed by getAllNetworkInfo is CONNECTED. A missing
     * service, a null array or any exception yields false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager;

        try {
            connectivityManager = ((ConnectivityManager) (getSystemService(Context.CONNECTIVITY_SERVICE)));
            if (connectivityManager != null) {
                NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
                if (netInfo != null) {
                    for (NetworkInfo ni : netInfo) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED)

                            return true;
                    }

                }
            }
        } catch (Exception e) {
        }

        return false;
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // A copy that closed itself in onCreate registered none.
        if (installReceiver != null) unregisterReceiver(installReceiver);
        super.onDestroy();

    }

    /**
     * Requests one native ad that may arrive as either an app-install ad or a content ad, each
     * handled by its own listener, with failures going to FirstAdFailListener and video starting
     * muted. This runs in onCreate and again on every back press that opens the exit dialog, so
     * each call issues a new request.
     */
    public final void loadNativeAds() {
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), "YOUR_NATIVE_AD_UNIT_ID");
        builder.forAppInstallAd(new FirstAppInstallAdListener(this));
        builder.forContentAd(new FirstContentAdListener(this));

        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new FirstAdFailListener(this)).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Start opens MainActivity1. More opens the store's publisher search with request code 5, and
     * falls back to the web search address when no app handles the market scheme.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.start_button:
                Intent in = new Intent(this, MainActivity1.class);
                startActivity(in);
                break;
            case R.id.more_button:
                try {
                    startActivityForResult(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(marketSearchUrl)),
                            5);
                } catch (ActivityNotFoundException anfe) {
                    startActivityForResult(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/search?q=pub:Sample+Developer")),
                            5);
                }
                break;

            default:
                break;
        }
    }


    /**
     * Shows the full-screen loading overlay, sized to screenHeight, and starts loading a new
     * interstitial whose events go to FirstAdListener. adLoadingLayout is first assigned here, so
     * this must run before onStop or onBackPressed can touch it.
     */
    public final void loadInterstitialAd() {
        adLoadingLayout = (RelativeLayout) findViewById(R.id.ad_loading_layout);
        adLoadingLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParamsad = adLoadingLayout.getLayoutParams();
        layoutParamsad.height = screenHeight;
        adLoadingLayout.setLayoutParams(layoutParamsad);

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.setAdListener(new FirstAdListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitialAd.loadAd(adRequest);
    }

    // Static accessors for the listeners in app.listeners.
    public static void openUrl(FirstActivity a, String url) { a.openUrl(url); }
    public static RelativeLayout getAdLoadingLayout(FirstActivity a) { return a.adLoadingLayout; }
    public static MyScrollView getScrollView(FirstActivity a) { return a.scrollView; }
    /**
     * Returns null after onStop has cleared the field.
     */
    public static InterstitialAd getInterstitialAd(FirstActivity a) { return a.interstitialAd; }
    public static void setAppInstallAd(FirstActivity a, NativeAppInstallAd ad) { a.appInstallAd = ad; }
    public static void setContentAd(FirstActivity a, NativeContentAd ad) { a.contentAd = ad; }
    public static WebView getWebView(FirstActivity a) { return a.webView; }
    public static String getAdUrl(FirstActivity a) { return a.adUrl; }
}
