/*
 * Builds a screen that on creation measures the display, starts loading a full-screen interstitial
 * ad behind a loading overlay, and then branches on connectivity. Online, it queues a network
 * fetch of promoted apps for a three-column grid and loads a native ad; offline, it hides the list
 * and stretches the header to full height. Back presses first dismiss the overlay, then open an
 * exit dialog that may hold the native ad. An intent carrying package-name and banner-URL extras
 * saves the package name to shared preferences and opens a full-screen image dialog. The listener
 * objects it creates receive the activity itself and reach its fields through the static accessors
 * at the end.
 */
package com.prinetro.photocollagemakerfree;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads.api.ApiFactory;
import app.ads.model.PromoApp;
import app.listeners.CrossPromoAdListener;
import app.listeners.CrossPromoBehavior;
import app.listeners.CrossPromoBehaviorCallback;
import app.listeners.CrossPromoClickListener;
import app.listeners.CrossPromoClickListener2;
import app.listeners.CrossPromoImageListener;
import app.listeners.CrossPromoMarketClickListener;
import app.listeners.CrossPromoPrefs;
import app.listeners.CrossPromoResponseListener;
import app.listeners.DialogButtonListener;
import app.listeners.DialogDismissListener;
import app.listeners.DismissFinishListener;
import app.resources.NativeAdManager;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

import com.prinetro.photocollagemakerfree.fcm.AppInstalledReciever;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class CrossPromoMainActivity extends AppCompatActivity
{
    public ArrayList<Object> pendingItems;
    /**
     * Set to this activity in onCreate and null before then; dialogs, preferences and listeners
     * reach it through this field or getContext.
     */
    public Context context;

    public LayoutInflater inflater;
    /**
     * Null until a caller stores a list through setPromoItems; nothing in this class assigns it
     * directly.
     */
    public List<Object> promoItems;


    public boolean adShown = false;
    public FirebaseAnalytics analytics;
    /**
     * Assigned only in loadInterstitialAd; onKeyDown and onStop dereference it, so they rely on
     * that method having run.
     */
    public RelativeLayout adLoadingLayout;
    /**
     * Created and loaded in loadInterstitialAd and set back to null in onStop, so
     * getInterstitialAd returns null once the activity has stopped.
     */
    public InterstitialAd interstitialAd;
    public List<PromoApp> promoApps;
    /**
     * Holds a three-column grid manager built in onCreate only on the online path; offline it
     * stays null.
     */
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView recyclerView;

    /**
     * Pixel sizes of the default display, read in onCreate. loadInterstitialAd sizes the overlay
     * from the height, and showFcmDialog sizes the banner image from the width.
     */
    public int screenHeight;
    public int screenWidth;
    public int counter = 0;
    /**
     * onCreate replaces this with a manager built from only an ad unit ID. When online,
     * setupNativeAd swaps in one bound to the ad container.
     */
    public NativeAdManager nativeAdManager = null;
    public LinearLayout adContainer;
    public String TAG = "com.example.tag";

    /**
     * Read from an incoming intent's extras; showFcmDialog loads the banner from fcmUrl, so both
     * are assigned before it is called.
     */
    public String fcmPackageName = null;
    public String fcmUrl = null;
    public ImageView image;
    public ArrayList<Object> extraItems = new ArrayList<Object>();
    /**
     * The close icon of the latest FCM dialog, kept so listeners can reach it through
     * getCloseButton.
     */
    public ImageView closeButton;

    /**
     * Registered at the end of onCreate and unregistered in onDestroy; it stays null when onCreate
     * exits early.
     */
    public AppInstalledReciever installReceiver;

    /**
     * Looks up the native ad container. Only when a network is connected does it replace
     * nativeAdManager with one that renders into that container and start the load; offline the
     * earlier manager is left as it was.
     */
    public void setupNativeAd() {

        adContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isNetworkConnected()) {
            nativeAdManager =
                    new NativeAdManager(context, adContainer, "YOUR_NATIVE_AD_UNIT_ID");
            nativeAdManager.loadNativeAd();
        }
    }

    /**
     * Queues the cross-promo request with enqueue rather than running it inline; the response goes
     * to a CrossPromoResponseListener that holds this activity.
     */
    public final void loadPromoApps()
    {
        ApiFactory.createApi().fetchCrossPromo().enqueue(new CrossPromoResponseListener(this));
    }

    /**
     * Shows the loading overlay at full screen height, then builds an interstitial ad, attaches a
     * CrossPromoAdListener and starts a default load. It relies on screenHeight having been
     * measured first.
     */
    public final void loadInterstitialAd()
    {
        adLoadingLayout = (RelativeLayout) findViewById(R.id.ad_loading_layout);
        adLoadingLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams vlp = adLoadingLayout.getLayoutParams();
        // On a 1920-pixel-tall display the overlay height becomes 1920, whatever height the layout
        // gave it; setLayoutParams then applies the change.
        vlp.height = screenHeight;
        adLoadingLayout.setLayoutParams(vlp);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.setAdListener(new CrossPromoAdListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android rejects
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.first_layout3);
        if (getSupportActionBar() != null){
            getSupportActionBar().hide();
        };
        // A copy that is not the root of its task finishes here, before the interstitial, the
        // buttons and the receiver are set up.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // A VmPolicy built from a fresh builder enables no detections, so this replaces any active
        // VM policy with one that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        context = this;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        pendingItems = new ArrayList<>();

        SharedPreferences sharedPrefs = context.getSharedPreferences("nativeAd_pref", Context.MODE_PRIVATE);
        String pref = sharedPrefs.getString("nativeAd_pref", "disabled");

        adContainer = (LinearLayout) findViewById(R.id.nativeAdContainer);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        analytics = FirebaseAnalytics.getInstance(this);
        nativeAdManager =
                new NativeAdManager(context, "YOUR_DEFAULT_NATIVE_AD_UNIT_ID");

        // Runs after the screen size is stored, because the overlay height comes from
        // screenHeight, and before the network check, so the interstitial loads on both paths.
        loadInterstitialAd();
        if (!isNetworkConnected()) {
            // Offline: hide the promo list and let the header fill the screen
            findViewById(R.id.trMorerelative).setVisibility(View.GONE);
            findViewById(R.id.recycler_view_crosspromtion).setVisibility(View.GONE);
            findViewById(R.id.start_new).setVisibility(View.VISIBLE);
            findViewById(R.id.start).setVisibility(View.GONE);
            findViewById(R.id.nativeAdContainer).setVisibility(View.GONE);
            // The header takes the full display height, e.g. 1920 pixels on a 1080x1920 screen,
            // filling the space the hidden list leaves.
            ViewGroup.LayoutParams params = findViewById(R.id.collapsingLayout).getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels;
            findViewById(R.id.collapsingLayout).setLayoutParams(params);
            findViewById(R.id.collapsingLayout).setBackgroundResource(R.drawable.test_bg);
            // The behavior installed on the next line is then cast to AppBarLayout.Behavior to
            // attach the drag callback, so that cast holds only if CrossPromoBehavior extends
            // AppBarLayout.Behavior.
            AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
            ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).setBehavior(new CrossPromoBehavior(this));
            ((AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior()).setDragCallback(
                    new CrossPromoBehaviorCallback(this)
            );
        } else {
            setupNativeAd();
            findViewById(R.id.nativeAdContainer).setVisibility(View.VISIBLE);
            findViewById(R.id.start_new).setVisibility(View.GONE);
            findViewById(R.id.start).setVisibility(View.VISIBLE);
            findViewById(R.id.trMorerelative).setVisibility(View.VISIBLE);
            findViewById(R.id.collapsingLayout).setBackgroundResource(R.drawable.test_bg_half);
            recyclerView = (RecyclerView) findViewById(R.id.recycler_view_crosspromtion);
            // The grid manager is not attached to recyclerView here; it is built before
            // loadPromoApps so it already exists when the queued response is handled.
            layoutManager = new GridLayoutManager(CrossPromoMainActivity.this, 3);
            loadPromoApps();
        }
        nativeAdManager.isAdLoaded();
        // The two start buttons get different listeners, and the branch above has made exactly one
        // of them visible.
        findViewById(R.id.start).setOnClickListener(new CrossPromoClickListener(this));
        findViewById(R.id.start_new).setOnClickListener(new CrossPromoClickListener2(this));
        installReceiver = new AppInstalledReciever();
        // The filter needs the package data scheme because these broadcasts carry a package URI,
        // and Android matches an intent that has data only against a filter that lists its scheme.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
        filter.addDataScheme("package");
        registerReceiver(installReceiver, filter);
    }

    /**
     * Acts only on an initial back press (repeat count 0). With the overlay visible it hides it;
     * with the overlay gone it opens the exit dialog, passing whether the native ad has loaded.
     * Right after launch, the first back press hides the overlay and the second opens the dialog.
     * An INVISIBLE overlay matches neither branch.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (adLoadingLayout.getVisibility() == View.GONE) {
                showExitDialog(nativeAdManager.isAdLoaded());
            } else if(adLoadingLayout.getVisibility() == View.VISIBLE){
                adLoadingLayout.setVisibility(View.GONE);
            }
            return false;
        }

        // Every key, back included, returns false without calling super, so the default Activity
        // key handling is never run from this method.
        return false;
    }

    /**
     * Shows the exit dialog. When shouldLoadNativeAd is true the native ad manager fills the
     * dialog's container. The Yes and No listeners receive both this activity and the dialog, so
     * they can act on either one.
     */
    public final void showExitDialog(boolean shouldLoadNativeAd)
    {

        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        // If setting the animation or background throws, the exception is logged and the dialog is
        // still built.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setContentView(R.layout.exit_confirm_dialog_layout);

        LinearLayout container = (LinearLayout) dialog.findViewById(R.id.layoutContainer_dialog);

        if (shouldLoadNativeAd) {
            nativeAdManager.populateAd(container);
        }

        // The size is set after setContentView: full width, with the height wrapping the content.
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );

        dialog.setCancelable(true);
        dialog.findViewById(R.id.btnYes).setOnClickListener(new CrossPromoMarketClickListener(this, dialog));
        dialog.findViewById(R.id.btnNo).setOnClickListener(new DismissFinishListener(this, dialog));
        dialog.show();
    }

    /**
     * Handles an intent delivered to the running activity. A type extra of exactly "test type"
     * shows its message as a toast. Whatever the type, when both the package and banner extras are
     * present, the package name is saved and the FCM dialog is shown.
     */
    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is not passed to setIntent, so getIntent(), as used in processFcmIntent,
        // still returns the intent that started the activity.
        Bundle notificationData = intent.getExtras();
        if (notificationData != null) {
            if (!notificationData.containsKey("type")
                    || !notificationData.getString("type").equals("test type")) {
            } else {
                Toast.makeText(this, notificationData.getString("message"), Toast.LENGTH_SHORT).show();
            }

            // Both fields are assigned before showFcmDialog runs, because that method reads fcmUrl
            // from the field rather than from a parameter.
            fcmPackageName = intent.getStringExtra(CrossPromoPrefs.packageNameKey);
            fcmUrl = intent.getStringExtra(CrossPromoPrefs.bannerUrlKey);
            Log.d("onNewIntent", "appPackageNameFromFCM: " + fcmPackageName);

            if ((fcmPackageName != null) && (fcmUrl != null)) {
                SharedPreferences.Editor prefs = getApplicationContext().getSharedPreferences(
                        CrossPromoPrefs.prefsName, Context.MODE_PRIVATE
                ).edit();
                prefs.putString("appPackageNameFromFCM", fcmPackageName);
                // apply() schedules the write and returns at once, so the dialog opens without
                // waiting for the disk.
                prefs.apply();
                showFcmDialog();
            }
        }
    }

    // Drops this app itself from the promoted apps
    public final void removeOwnPackage(List<PromoApp> promoApps)
    {
        // size() is re-read on every pass, so the bound shrinks as entries are removed; the
        // caller's list is changed in place.
        for (int i = 0; i < promoApps.size(); i++) {
            // Case is ignored when comparing an entry's package with this app's own package name.
            if (promoApps.get(i).getAppPackage().equalsIgnoreCase(context.getPackageName())) {
                promoApps.remove(i);
            }
        }
    }

    /**
     * Reads the package and banner extras from getIntent(). When both are present, it opens the
     * FCM dialog and then saves the package name under the same key onNewIntent uses. The log line
     * runs either way.
     */
    public void processFcmIntent() {
        Intent intent = getIntent();
        if (intent != null) {

            fcmPackageName = intent.getStringExtra(CrossPromoPrefs.packageNameKey);
            fcmUrl = intent.getStringExtra(CrossPromoPrefs.bannerUrlKey);
            if (fcmPackageName != null && fcmUrl != null) {
                showFcmDialog();
                SharedPreferences.Editor prefs = getApplicationContext().getSharedPreferences(CrossPromoPrefs.prefsName, Context.MODE_PRIVATE).edit();
                prefs.putString("appPackageNameFromFCM", fcmPackageName);
                prefs.apply();
            }

        }
        Log.d("onCreate","appPackageUrlFromFCM: "+fcmPackageName);
    }

    // Runtime permissions are only checked on API 23 and above
    public final boolean hasPermission(String permission) {
        return !isMarshmallowOrAbove() || android.support.v4.content.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only PERMISSIONS[0] decides whether MainActivity1 opens at once; otherwise both permissions
     * are requested with code 100, and the outcome arrives in onRequestPermissionsResult.
     */
    public void startMainOrRequestPermission() {
        if (hasPermission(PERMISSIONS[0])) {
            startActivity(new Intent(this, MainActivity1.class));
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 100);
        }
    }

    /**
     * Order matters: both the pre-check and the result handling look only at index 0.
     */
    public static String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Acts only on request code 100, the code startMainOrRequestPermission uses. An empty result
     * array, which Android returns when the request is interrupted, or a denied first permission
     * shows a toast. The second permission's result is never checked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, MainActivity1.class));
            } else {
                Toast.makeText(CrossPromoMainActivity.this, "To move forward please grant permissions.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final boolean isMarshmallowOrAbove() {
        // Greater than LOLLIPOP_MR1, which is API 22, means API 23 or later; a device on API 22
        // gets false, so hasPermission returns true there without asking.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Returns true as soon as any network from getAllNetworkInfo is CONNECTED. A missing manager,
     * a null array, no connected network or any exception all give false.
     */
    public final boolean isNetworkConnected() {
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo[] netinfos = cm.getAllNetworkInfo();
                if (netinfos != null) {
                    for (NetworkInfo ni : netinfos) {
                        if (ni.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Opens the URL in a viewer only while a network is connected, and shows a toast otherwise. A
     * failure to start the intent, such as no app handling the URI, is caught and logged, so the
     * caller sees no error.
     */
    public final void openUrl(String url) {
        if (isNetworkConnected()) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(CrossPromoMainActivity.this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a full-screen dialog with a close icon and a banner image loaded from fcmUrl. It reads
     * screenWidth and fcmUrl from fields, so these must already be set.
     */
    public void showFcmDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.FCMDialogAnimation;
        dialog.setContentView(R.layout.launch_fcm_dialog);
        // The later setCancelable(true) overrides this call, so the dialog ends up cancelable.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        );
        dialog.setCancelable(true);
        closeButton = (ImageView) dialog.findViewById(R.id.ad_close);
        closeButton.setOnClickListener(new DialogDismissListener(this, dialog));

        // This local FrameLayout from the dialog hides the LinearLayout field of the same name.
        FrameLayout adContainer = (FrameLayout) dialog.findViewById(R.id.layoutContainer_dialog);
        adContainer.setVisibility(View.VISIBLE);

        image = ((ImageView) adContainer.findViewById(R.id.image));
        ViewGroup.LayoutParams vlp = image.getLayoutParams();
        // Width is the screen width minus a tenth of it by integer division, and height equals the
        // screen width: on a 1080-pixel-wide screen, 1080 - 108 = 972 by 1080. Both values go into
        // the view's own params object before the dialog is shown and laid out.
        vlp.width = screenWidth - (screenWidth / 10);
        image.getLayoutParams().height = screenWidth;

        try {
            if (fcmUrl != null) {
                DrawableRequestBuilder<String> requestBuilder = Glide.with(CrossPromoMainActivity.this)
                        .load(fcmUrl);
                requestBuilder.crossFade();

                // Glide decodes to the same size given to the view, 972 by 1080 in that example.
                requestBuilder.override(screenWidth - (screenWidth / 10), screenWidth);
                requestBuilder.placeholder(R.drawable.progress_animation);
                requestBuilder.error(R.drawable.error);
                // A repeated banner is not served from Glide's in-memory cache.
                requestBuilder.skipMemoryCache(true);
                requestBuilder.listener(new CrossPromoImageListener(this));

                requestBuilder.into(image);
            }
            // The click listener is attached even when fcmUrl is null, in which case nothing is
            // loaded into the image.
            image.setOnClickListener(new DialogButtonListener(this, dialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // A copy that closed itself in onCreate registered none.
        if (installReceiver != null) unregisterReceiver(installReceiver);
        super.onDestroy();
    }

    /**
     * Runs on every stop: after super.onStop, it drops the interstitial reference and hides the
     * loading overlay.
     */
    @Override
    public void onStop() {
        super.onStop();
        interstitialAd = null;
        adLoadingLayout.setVisibility(View.GONE);
    }

    // Static accessors for the listeners in app.listeners.
    public static void openUrlFor(CrossPromoMainActivity a, String url) { a.openUrl(url); }
    public static void removeOwnPackageFrom(CrossPromoMainActivity a, List<PromoApp> apps) { a.removeOwnPackage(apps); }
    public static RelativeLayout getAdLoadingLayout(CrossPromoMainActivity a) { return a.adLoadingLayout; }
    public static InterstitialAd getInterstitialAd(CrossPromoMainActivity a) { return a.interstitialAd; }
    public static List<PromoApp> getPromoApps(CrossPromoMainActivity a) { return a.promoApps; }
    /**
     * promoApps and promoItems are assigned only through these setters in this class.
     */
    public static void setPromoApps(CrossPromoMainActivity a, List<PromoApp> apps) { a.promoApps = apps; }
    public static List<Object> getPromoItems(CrossPromoMainActivity a) { return a.promoItems; }
    public static void setPromoItems(CrossPromoMainActivity a, List<Object> items) { a.promoItems = items; }
    public static Context getContext(CrossPromoMainActivity a) { return a.context; }
    public static ImageView getCloseButton(CrossPromoMainActivity a) { return a.closeButton; }
    public static String getFcmPackageName(CrossPromoMainActivity a) { return a.fcmPackageName; }
    public static FirebaseAnalytics getAnalytics(CrossPromoMainActivity a) { return a.analytics; }
    public static RecyclerView.LayoutManager getLayoutManager(CrossPromoMainActivity a) { return a.layoutManager; }
}
