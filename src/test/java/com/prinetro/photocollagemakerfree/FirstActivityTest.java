/*
 * Robolectric tests of the launcher screen. The first test drives the lifecycle one step at a
 * time, so it can check the ad-loading overlay and the scroll view's scrolling flag both before
 * and after the main looper runs. It then checks the intents that the Start and More buttons send.
 * The other tests take a ready activity from StartApp.launch and check the back key. Back hides
 * the overlay if it is showing; otherwise it opens an exit dialog that holds a native ad, and both
 * of that dialog's buttons finish the activity.
 */
package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void startsWithItsAdsAndStartOpensMenu() throws Exception {
        // Only create() runs here, so the asserts below see the state before start and resume.
        ActivityController<FirstActivity> launched = Robolectric.buildActivity(
                FirstActivity.class, StartApp.launcherIntent("FirstActivity")).create();
        FirstActivity a = launched.get();
        // The loading overlay covers the screen until the stand-in's interstitial has closed.
        assertEquals(View.VISIBLE, a.adLoadingLayout.getVisibility());
        // Scrolling stays off for as long as the overlay covers the screen.
        assertFalse(a.scrollView.scrolling);
        // The remaining lifecycle calls run in the order the framework uses; postCreate gets null
        // because there is no saved state.
        launched.start().postCreate(null).resume().visible();
        // Idling the main looper runs the posted work, ad callbacks included, so the asserts below
        // see the state after it.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, a.findViewById(R.id.start_button).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.more_button).getVisibility());
        // The stand-in's interstitial loaded and closed: the overlay is gone and scrolling is back.
        assertEquals(View.GONE, a.adLoadingLayout.getVisibility());
        assertTrue(a.scrollView.scrolling);
        // The native ad (a content ad from the stand-in) waits for the exit dialog.
        assertTrue(a.showNativeAd);
        // A false useAppInstallAd matches the NativeContentAdView that the third test finds in the
        // exit dialog.
        assertFalse(a.useAppInstallAd);

        // getNextStartedActivity removes the oldest recorded intent, so each click is checked
        // against its own intent.
        a.findViewById(R.id.start_button).performClick();
        assertEquals(MainActivity1.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.more_button).performClick();
        // Comparing Uri objects checks the data that the More button built from marketSearchUrl.
        assertEquals(Uri.parse(a.marketSearchUrl), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void backWhileOverlayShowsHidesItAndScrollingStaysOffUntilThen() throws Exception {
        // launch returns an activity that has already run its lifecycle, so the next two lines
        // force back the state right after create.
        FirstActivity a = StartApp.launch("FirstActivity");
        a.adLoadingLayout.setVisibility(View.VISIBLE);
        a.scrollView.setScrolling(false);
        // The same ACTION_DOWN at (10, 10) is used before and after back; false means the scroll
        // view ignores touches while scrolling is off.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertFalse(a.scrollView.onTouchEvent(down));

        // With the overlay visible, back hides it and turns scrolling on instead of opening the
        // exit dialog.
        a.onBackPressed();
        assertEquals(View.GONE, a.adLoadingLayout.getVisibility());
        assertTrue(a.scrollView.onTouchEvent(down));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsConfirmDialogWithNativeAdAndItsButtonsLeave() throws Exception {
        FirstActivity a = StartApp.launch("FirstActivity");
        // After launch the overlay is already gone, so back opens the exit dialog instead.
        a.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Thanks for using this app",
                ((TextView) dialog.findViewById(R.id.pic_reset_confirm)).getText().toString());
        assertEquals("Would you like to try more?",
                ((TextView) dialog.findViewById(R.id.pic_reset_txt)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutContainer_dialog).getVisibility());
        // The native ad view is the first child of the dialog's placeholder.
        NativeContentAdView ad = (NativeContentAdView)
                ((ViewGroup) dialog.findViewById(R.id.popup_adplaceholder_dialog)).getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) ad.getHeadlineView()).getText().toString());

        // The view labelled "Yes" opens the publisher's apps in the store and leaves.
        TextView yes = (TextView) dialog.findViewById(R.id.pic_dialog_no);
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        assertEquals(Uri.parse(a.marketSearchUrl), shadowOf(a).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());

        // The first activity is already finishing, so a fresh one is needed to test the other
        // button.
        FirstActivity b = StartApp.launch("FirstActivity");
        b.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        ((TextView) second.findViewById(R.id.pic_dialog_yes)).performClick();
        // The button with the id pic_dialog_yes starts nothing and only finishes the activity.
        assertEquals(null, shadowOf(b).getNextStartedActivity());
        assertTrue(b.isFinishing());
    }
}
