/*
 * Runs the cross-promotion start screen against a local PromoServer that each test starts on a
 * free port. Its base URL goes to the app through the promo.baseUrl system property. Activities
 * come from StartApp.launch or Robolectric builders and are recorded, so teardown can wait until
 * each one's promo fetch has landed before the server stops. Tests cover the promo list and its
 * cache, the offline header, storage permission gating, the Back and exit dialog, and the pushed
 * banner dialog with its analytics events.
 */
package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.CrossPromoBehavior;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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

import promoserver.PromoServer;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoMainActivityTest {
    // The promo server replacement, on a free port of this machine.
    private PromoServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick any free port; it serves the promo data from
        // PromoServer.DATA.
        server = new PromoServer(0, Paths.get(PromoServer.DATA));
        // Set before any activity starts, so the first fetch already goes to this server.
        System.setProperty("promo.baseUrl", server.baseUrl());
    }

    // The activities that a test started. Each one's promo fetch lands before the server stops:
    // an answer that comes later reaches the old activity while Robolectric sets up the next test,
    // before that test's package is installed, and its rows then fail to load through Glide.
    private final List<CrossPromoMainActivity> started = new ArrayList<>();

    @After
    public void stopServer() throws InterruptedException {
        for (CrossPromoMainActivity a : started) {
            // An activity whose list was torn down counts as done, since it can no longer take an
            // answer.
            waitFor(() -> a.recyclerView == null || a.recyclerView.getAdapter() != null);
        }
        // Cleared before the server stops, so the next test sets its own base URL.
        System.clearProperty("promo.baseUrl");
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times at 25 ms, about five seconds. Each pass runs main-looper work so
        // callbacks posted by background loads can arrive.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A timeout fails the test here instead of letting it go on with the condition false.
        assertTrue(done.getAsBoolean());
    }

    private CrossPromoMainActivity start() throws Exception {
        // Records the activity so teardown waits on its promo fetch.
        CrossPromoMainActivity a = StartApp.launch("CrossPromoMainActivity");
        started.add(a);
        return a;
    }

    private static void back(CrossPromoMainActivity a) {
        // Calls onKeyDown directly, where the screen handles Back, skipping key dispatch.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void onlineListsPromoAppsWithoutOwnAppAndTapOpensStorePage() throws Exception {
        CrossPromoMainActivity a = start();
        waitFor(() -> a.recyclerView.getAdapter() != null);
        RecyclerView list = a.recyclerView;
        // The server's promo data yields three rows in the list.
        assertEquals(3, list.getAdapter().getItemCount());
        // Waits on the last row's image, so every row's Glide load has finished before rows are
        // read.
        waitFor(() -> ((ImageView) list.getChildAt(2).findViewById(R.id.imageCrossPromoFirst)).getDrawable() != null);
        View row = list.getChildAt(0);
        assertEquals("Frame Studio", ((TextView) row.findViewById(R.id.tvCrossPromoFirst)).getText().toString());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        // The fetched JSON is kept in preferences, with banner URLs pointing at this server.
        assertTrue(a.getSharedPreferences("user", 0).getString("json_string", "")
                .contains(server.baseUrl() + "banners/framestudio.png"));
        assertTrue(((ViewGroup) a.findViewById(R.id.nativeAdContainer)).getChildAt(0)
                instanceof NativeAppInstallAdView);

        long t = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        // A down then an up 50 ms later, 5 px inside the first row, makes a tap the list passes to
        // that row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.example.framestudio"),
                shadowOf(a).getNextStartedActivity().getData());

        // A failed fetch leaves the list as it was.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        // With the server stopped, the reload fails; the sleep gives the request time to fail
        // before the looper delivers the outcome.
        server.stop();
        a.loadPromoApps();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The same adapter with the same three rows shows a failed fetch changes nothing.
        assertSame(shown, list.getAdapter());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void offlineHeaderFillsScreenAndAppBarCannotBeDragged() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported down before launch, since the screen picks its layout while
        // starting.
        shadowOf(cm).setDefaultNetworkActive(false);
        CrossPromoMainActivity a = start();

        assertEquals(View.VISIBLE, a.findViewById(R.id.start_new).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.start).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recycler_view_crosspromtion).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nativeAdContainer).getVisibility());
        // Offline, the collapsing header is set to the full screen height.
        assertEquals(a.getResources().getDisplayMetrics().heightPixels,
                a.findViewById(R.id.collapsingLayout).getLayoutParams().height);
        AppBarLayout appBar = (AppBarLayout) a.findViewById(R.id.appBarLayout);
        Object behavior = ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        assertTrue(behavior instanceof CrossPromoBehavior);
        // The drag callback lives in a private support-library field, read by reflection; this
        // breaks if that field is renamed.
        Field callback = Class.forName("android.support.design.widget.AppBarLayout$BaseBehavior")
                .getDeclaredField("onDragCallback");
        callback.setAccessible(true);
        assertFalse(((AppBarLayout.Behavior.DragCallback) callback.get(behavior)).canDrag(appBar));
    }

    @Test
    public void startOpensMenuOnlyOnceStoragePermissionIsGranted() throws Exception {
        CrossPromoMainActivity a = start();
        a.findViewById(R.id.start).performClick();
        // Robolectric records the permission request as a started activity with this action; the
        // request code is 100.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(100, shadowOf(a).getLastRequestedPermission().requestCode);

        String[] perms = CrossPromoMainActivity.PERMISSIONS;
        // One denied permission is enough to show the toast and open nothing.
        a.onRequestPermissionsResult(100, perms, new int[] {PackageManager.PERMISSION_DENIED, 0});
        assertEquals("To move forward please grant permissions.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Once storage is granted, the button opens the menu at once without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.start).performClick();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backHidesOverlayThenAsksToExitWithNativeAd() throws Exception {
        CrossPromoMainActivity a = start();
        // Back while the interstitial's loading overlay shows only hides the overlay.
        a.adLoadingLayout.setVisibility(View.VISIBLE);
        // Back only hides the loading overlay and opens no dialog.
        back(a);
        assertEquals(View.GONE, a.adLoadingLayout.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        back(a);
        Dialog dialog = ShadowDialog.getLatestDialog();
        NativeAppInstallAdView ad = (NativeAppInstallAdView)
                ((ViewGroup) dialog.findViewById(R.id.layoutContainer_dialog)).getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) ad.getHeadlineView()).getText().toString());
        dialog.findViewById(R.id.btnYes).performClick();
        // Yes opens the publisher search link and finishes the screen.
        assertEquals(Uri.parse("market://search?q=pub:Example Studio"),
                shadowOf(a).getNextStartedActivity().getData());
        assertTrue(a.isFinishing());

        CrossPromoMainActivity b = start();
        back(b);
        Dialog second = ShadowDialog.getLatestDialog();
        // No only dismisses the dialog and finishes, starting nothing.
        second.findViewById(R.id.btnNo).performClick();
        assertFalse(second.isShowing());
        assertNull(shadowOf(b).getNextStartedActivity());
        assertTrue(b.isFinishing());
    }

    @Test
    public void pushedBannerLoadsAndOpensPromotedAppAtStartOrOnNewIntent() throws Exception {
        Intent intent = StartApp.launcherIntent("CrossPromoMainActivity")
                .putExtra("app_package_name", "com.example.framestudio")
                .putExtra("app_banner_url", server.baseUrl() + "banners/framestudio.png");
        // Built directly with the banner extras instead of going through start(), so it is added
        // to the list by hand.
        CrossPromoMainActivity a = Robolectric.buildActivity(CrossPromoMainActivity.class, intent).setup().get();
        started.add(a);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The close button appears once the banner load settles.
        waitFor(() -> a.closeButton.getVisibility() == View.VISIBLE);
        // The banner fades in over the placeholder.
        TransitionDrawable shown = (TransitionDrawable) ((ImageView) dialog.findViewById(R.id.image)).getDrawable();
        assertTrue(shown.getDrawable(1) instanceof GlideDrawable);
        // The promoted package is stored in preferences as soon as the banner dialog opens.
        assertEquals("com.example.framestudio", a.getSharedPreferences("fcm_cross_promo_pref", 0)
                .getString("appPackageNameFromFCM", null));

        dialog.findViewById(R.id.image).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.framestudio"),
                shadowOf(a).getNextStartedActivity().getData());
        // A tap on the banner opens the store page, dismisses the dialog and logs select_content
        // with the package as item_id.
        assertFalse(dialog.isShowing());
        List<Pair<String, Bundle>> events = FirebaseAnalytics.getInstance(a).getLoggedEvents();
        assertEquals("select_content", events.get(events.size() - 1).first);
        assertEquals("com.example.framestudio", events.get(events.size() - 1).second.getString("item_id"));

        // Through onNewIntent, a banner that fails to load shows the close button too.
        ActivityController<CrossPromoMainActivity> controller =
                Robolectric.buildActivity(CrossPromoMainActivity.class, StartApp.launcherIntent("CrossPromoMainActivity")).setup();
        CrossPromoMainActivity b = controller.get();
        started.add(b);
        // The same extras sent to a running screen through onNewIntent open the dialog again, this
        // time pointing at a missing banner.
        controller.newIntent(new Intent().putExtra("app_package_name", "com.example.stickerbox")
                .putExtra("app_banner_url", server.baseUrl() + "banners/missing.png"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("com.example.stickerbox", b.getSharedPreferences("fcm_cross_promo_pref", 0)
                .getString("appPackageNameFromFCM", null));
        // A failed banner load still ends with the close button shown.
        waitFor(() -> b.closeButton.getVisibility() == View.VISIBLE);
        // With no app for market: links, a tap on the banner still closes the dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Activity checks are on, so the market link finds no handler, yet the tap still closes
        // the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Installing the promoted app reaches the receiver that the screen registered.
        b.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.stickerbox")));
        shadowOf(Looper.getMainLooper()).idle();
        // The same event list is read again after the broadcast, and its last entry is the install
        // event with the package as item_id.
        Bundle installed = events.get(events.size() - 1).second;
        assertEquals("installed", installed.getString("item_name"));
        assertEquals("com.example.stickerbox", installed.getString("item_id"));
    }
}
