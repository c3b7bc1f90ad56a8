/*
 * Robolectric tests of the template menu, opened with the intent that FirstActivity's Start button
 * sends. The first test checks the grid: its size, its column width, the template numbers it
 * holds, and that a tap opens FramesActivity and shows the loaded interstitial. The second test
 * opens and closes the native content ad popup and waits for the reload. It then passes an
 * app-install ad to AppInstallAdListener2 and checks its own popup and Close button.
 */
package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import app.listeners.AppInstallAdListener2;
import app.listeners.MenuItem2;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity1Test {

    /** The template menu as FirstActivity's Start button opens it. */
    private static MainActivity1 start() throws Exception {
        FirstActivity first = StartApp.launch("FirstActivity");
        first.findViewById(R.id.start_button).performClick();
        // Building the menu from the intent FirstActivity actually sent carries over whatever
        // extras it set.
        Intent menu = shadowOf(first).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity1.class, menu).setup().get();
    }

    @Test
    public void gridHoldsEveryTemplateAndATapOpensItInFramesActivity() throws Exception {
        MainActivity1 a = start();
        GridView grid = (GridView) a.findViewById(R.id.menu_grid);
        // The grid holds 96 templates, and each cell is a quarter of the screen width (1080 px
        // gives 270).
        assertEquals(96, grid.getCount());
        assertEquals(a.getResources().getDisplayMetrics().widthPixels / 4,
                grid.getChildAt(0).getLayoutParams().width);
        Set<Integer> numbers = new HashSet<>();
        // Collects every template number, then checks both ends, 1 and 145, and some values in
        // between.
        for (int i = 0; i < grid.getCount(); i++) {
            numbers.add(((MenuItem2) grid.getItemAtPosition(i)).getFrameNumber());
        }
        assertTrue(numbers.contains(1) && numbers.contains(35) && numbers.contains(37)
                && numbers.contains(77) && numbers.contains(82) && numbers.contains(145));

        int pos = 0;
        while (((MenuItem2) grid.getItemAtPosition(pos)).getFrameNumber() != 37) pos++;
        assertEquals(R.drawable.box37, ((MenuItem2) grid.getItemAtPosition(pos)).getImageResource());
        // The interstitial has already loaded by the time setup() returns.
        assertTrue(MainActivity1.getInterstitialAd(a).isLoaded());

        // A null view is passed to the click, and pos doubles as the row id.
        grid.performItemClick(null, pos, pos);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(FramesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(37, started.getIntExtra("frame_number", -1));
        // The loaded interstitial is shown once the template has opened.
        assertFalse(MainActivity1.getInterstitialAd(a).isLoaded());
    }

    @Test
    public void adButtonOpensNativeAdPopupAndItsCloseButtonReloads() throws Exception {
        MainActivity1 a = start();
        View adButton = MainActivity1.getAdButton(a);
        assertEquals(View.VISIBLE, adButton.getVisibility());
        // After setup the ad icon already holds a bitmap.
        assertNotNull(((BitmapDrawable) a.adIcon.getDrawable()).getBitmap());

        adButton.performClick();
        assertEquals(View.VISIBLE, a.adLayout.getVisibility());
        // The ad button is hidden while the popup is open.
        assertEquals(View.GONE, adButton.getVisibility());
        NativeContentAdView content = (NativeContentAdView) a.adContainer.getChildAt(0);
        assertEquals("Stand-in ad", ((TextView) content.getHeadlineView()).getText().toString());

        content.findViewById(R.id.close_ad_content).performClick();
        assertEquals(View.GONE, a.adLayout.getVisibility());
        assertEquals(0, a.adContainer.getChildCount());
        // Idling runs the reload posted by Close, which brings the ad button back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, adButton.getVisibility());

        // An app-install ad gets its own popup, closed by its own button.
        Bitmap icon = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // The listener is called directly with an app-install ad whose icon is the 8x8 bitmap, and
        // the ad icon then shows that very bitmap.
        new AppInstallAdListener2(a).onAppInstallAdLoaded(
                new NativeAppInstallAd(new BitmapDrawable(a.getResources(), icon)));
        assertEquals(icon, ((BitmapDrawable) a.adIcon.getDrawable()).getBitmap());
        adButton.performClick();
        NativeAppInstallAdView install = (NativeAppInstallAdView) a.adContainer.getChildAt(0);
        // The app-install popup's call-to-action view reads "Open".
        assertEquals("Open", ((TextView) install.getCallToActionView()).getText().toString());
        install.findViewById(R.id.close_ad_popup).performClick();
        assertEquals(View.GONE, a.adLayout.getVisibility());
        assertEquals(0, a.adContainer.getChildCount());
    }
}
