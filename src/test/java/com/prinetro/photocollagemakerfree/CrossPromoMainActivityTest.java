package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.CrossPromoBehavior;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoMainActivityTest {
    private static final String PROMO_JSON = "{\"item_array\":["
            + "{\"app_name\":\"Own\",\"app_package\":\"COM.prinetro.photocollagemakerfree\"},"
            + "{\"app_name\":\"Other\",\"app_package\":\"com.other.app\"}],"
            + "\"item_array_dialog\":[{\"title\":\"promo\"}]}";

    // The cross-promo server on this machine: the promo list, and 404 for anything else (banners).
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith("cross_promo_photo_apps.json")
                        ? new MockResponse().setBody(PROMO_JSON) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("promo.baseUrl", server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty("promo.baseUrl");
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static CrossPromoMainActivity start() {
        return Robolectric.buildActivity(CrossPromoMainActivity.class).setup().get();
    }

    @Test
    public void offlineHeaderFillsScreenAndBackHidesOverlayThenAsksToExit() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setDefaultNetworkActive(false);
        CrossPromoMainActivity a = start();

        assertEquals(View.VISIBLE, a.findViewById(R.id.start_new).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recycler_view_crosspromtion).getVisibility());
        assertEquals(a.getResources().getDisplayMetrics().heightPixels,
                a.findViewById(R.id.collapsingLayout).getLayoutParams().height);
        AppBarLayout appBar = (AppBarLayout) a.findViewById(R.id.appBarLayout);
        assertTrue(((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior()
                instanceof CrossPromoBehavior);

        // Back while the interstitial's loading overlay shows (the stand-in's ad has come and gone
        // during setup) only hides the overlay.
        a.adLoadingLayout.setVisibility(View.VISIBLE);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(View.GONE, a.adLoadingLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(0, ((ViewGroup) dialog.findViewById(R.id.layoutContainer_dialog)).getChildCount());
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void onlineListsPromoAppsWithoutOwnAppAndTapOpensStorePage() throws Exception {
        CrossPromoMainActivity a = start();
        waitFor(() -> a.recyclerView.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, a.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.start_new).getVisibility());
        RecyclerView list = a.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Other", ((TextView) row.findViewById(R.id.tvCrossPromoFirst)).getText().toString());
        assertEquals("[{\"title\":\"promo\"}]",
                a.getSharedPreferences("user", 0).getString("json_string", null));
        // The native ad manager fills the screen's ad container.
        assertTrue(((ViewGroup) a.findViewById(R.id.nativeAdContainer)).getChildAt(0)
                instanceof NativeAppInstallAdView);

        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.other.app"),
                shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void backShowsExitDialogWithNativeAdAndYesOpensStore() throws Exception {
        CrossPromoMainActivity a = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.adLoadingLayout.getVisibility());

        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog dialog = ShadowDialog.getLatestDialog();
        NativeAppInstallAdView ad = (NativeAppInstallAdView)
                ((ViewGroup) dialog.findViewById(R.id.layoutContainer_dialog)).getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) ad.getHeadlineView()).getText().toString());

        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals(Uri.parse("market://search?q=pub:Example Studio"),
                shadowOf(a).getNextStartedActivity().getData());
        assertTrue(a.isFinishing());
    }

    @Test
    public void startOpensMenuOnlyOnceStoragePermissionIsGranted() {
        CrossPromoMainActivity a = start();
        a.findViewById(R.id.start).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);

        String[] perms = CrossPromoMainActivity.PERMISSIONS;
        a.onRequestPermissionsResult(100, perms, new int[] {PackageManager.PERMISSION_DENIED, 0});
        assertEquals("To move forward please grant permissions.", ShadowToast.getTextOfLatestToast());
        a.onRequestPermissionsResult(100, perms, new int[] {PackageManager.PERMISSION_GRANTED, 0});
        assertEquals(MainActivity1.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.start).performClick();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fcmBannerFromNewIntentOpensPromotedAppAndItsInstallIsLogged() throws Exception {
        ActivityController<CrossPromoMainActivity> controller =
                Robolectric.buildActivity(CrossPromoMainActivity.class).setup();
        CrossPromoMainActivity a = controller.get();
        controller.newIntent(new Intent().putExtra("app_package_name", "com.promo.app")
                .putExtra("app_banner_url", server.url("/banner.png").toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("com.promo.app", a.getSharedPreferences("fcm_cross_promo_pref", 0)
                .getString("appPackageNameFromFCM", null));
        // The close button shows once the banner has loaded or, as here, failed.
        waitFor(() -> a.closeButton.getVisibility() == View.VISIBLE);

        dialog.findViewById(R.id.image).performClick();
        assertEquals(Uri.parse("market://details?id=com.promo.app"),
                shadowOf(a).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(a).getLoggedEvents();
        assertEquals("clicked", events.get(events.size() - 1).second.getString("item_name"));

        // Installing the promoted app reaches the receiver that the screen registered.
        a.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.promo.app")));
        shadowOf(Looper.getMainLooper()).idle();
        Bundle installed = events.get(events.size() - 1).second;
        assertEquals("installed", installed.getString("item_name"));
        assertEquals("com.promo.app", installed.getString("item_id"));
    }
}
