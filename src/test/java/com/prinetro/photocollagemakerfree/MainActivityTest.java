/*
 * Exercises MainActivity's two paged template grids under Robolectric. Swipes over one grid's
 * container flip only that grid's flipper and light its page dot. The indicator helpers move the
 * lit dot one step with wrap-around. The two grids split the display height below the header, back
 * shows an exit ad and leaves, and a tapped template cell starts FramesActivity. Every test
 * launches through StartApp.launch, so the activity starts from the manifest's launcher intent.
 */
package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Reads the drawable resource a view's background was created from, through the Robolectric
     * shadow; this is how the tests tell lit dots from unlit ones.
     */
    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** A quick horizontal drag through the activity, from fromX to toX at height y on screen. */
    private static void swipe(MainActivity a, float fromX, float toX, float y) {
        // All three events share one down time, as one gesture needs, and the event times 20 and
        // 40 ms later make it a quick fling through a midpoint move.
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void swipesFlipTheSwipedGridAndMoveItsPageIndicator() throws Exception {
        MainActivity a = StartApp.launch("MainActivity");
        int[] loc = new int[2];
        a.framesContainer.getLocationOnScreen(loc);
        // 20 px below the top of the frames grid on screen, so the gesture lands inside that
        // container and not in the shapes one.
        float framesY = loc[1] + 20;

        // A right-to-left drag (300 to 50) moves to the next page: child 0 becomes child 1.
        swipe(a, 300, 50, framesY);
        assertEquals(1, a.framesFlipper.getDisplayedChild());
        assertEquals(R.drawable.active, drawableOf(a.framePage2));
        assertEquals(R.drawable.inactive, drawableOf(a.framePage1));
        // A drag over the frames grid leaves the shapes grid on its first page.
        assertEquals(0, a.shapesFlipper.getDisplayedChild());

        // Back twice from page 2 wraps to the last page, and its dot lights.
        swipe(a, 50, 300, framesY);
        // The first back drag returns from child 1 to 0, and this second one wraps to child 5, the
        // sixth of six pages.
        swipe(a, 50, 300, framesY);
        assertEquals(5, a.framesFlipper.getDisplayedChild());
        assertEquals(R.drawable.active, drawableOf(a.framePage6));
        assertEquals(R.drawable.inactive, drawableOf(a.framePage1));

        a.shapesContainer.getLocationOnScreen(loc);
        swipe(a, 300, 50, loc[1] + 20);
        assertEquals(1, a.shapesFlipper.getDisplayedChild());
        assertEquals(R.drawable.active, drawableOf(a.shapePage2));
        // Flipping the shapes grid leaves the frames grid where it was.
        assertEquals(5, a.framesFlipper.getDisplayedChild());
    }

    @Test
    public void theTwoGridsShareTheDisplayHeightBelowTheHeader() throws Exception {
        MainActivity a = StartApp.launch("MainActivity");
        int header = a.findViewById(R.id.txt_tapGrid).getHeight();
        // Integer division comes before the subtraction: a 800 px display with a 100 px header
        // gives (800 - 100) / 2 - 15 = 335 px for each grid.
        int half = (a.getResources().getDisplayMetrics().heightPixels - header) / 2 - 15;
        assertEquals(half, a.framesContainer.getHeight());
        assertEquals(half, a.shapesContainer.getHeight());
    }

    @Test
    public void nextAndPreviousMoveTheLitDotOneStepWrappingInBothSections() throws Exception {
        MainActivity a = StartApp.launch("MainActivity");
        View[][] dots = {
                {a.framePage1, a.framePage2, a.framePage3, a.framePage4, a.framePage5, a.framePage6},
                {a.shapePage1, a.shapePage2, a.shapePage3, a.shapePage4, a.shapePage5, a.shapePage6}};
        // Section 1 is the frames row and section 2 the shapes row; dots[2 - section] picks the
        // other row in both cases.
        for (int section = 1; section <= 2; section++) {
            View[] own = dots[section - 1], other = dots[2 - section];
            int[] otherBefore = new int[6];
            for (int i = 0; i < 6; i++) otherBefore[i] = drawableOf(other[i]);
            for (int page = 0; page < 6; page++) {
                a.updateIndicatorsAfterNext(page, section);
                // The modulo checks the wrap: next from page 5 must light dot 0.
                assertEquals(R.drawable.active, drawableOf(own[(page + 1) % 6]));
                assertEquals(R.drawable.inactive, drawableOf(own[page]));
                // Previous from the page just reached must undo the step, so from dot 0 it lights
                // dot 5 again.
                a.updateIndicatorsAfterPrevious((page + 1) % 6, section);
                assertEquals(R.drawable.active, drawableOf(own[page]));
                assertEquals(R.drawable.inactive, drawableOf(own[(page + 1) % 6]));
            }
            // The other section's dots stay as they were.
            for (int i = 0; i < 6; i++) assertEquals(otherBefore[i], drawableOf(other[i]));
        }
    }

    @Test
    public void backShowsTheLoadedExitAdAndLeaves() throws Exception {
        MainActivity a = StartApp.launch("MainActivity");
        assertTrue(a.exitAd.isLoaded());
        // Back consumes the loaded ad, so isLoaded turns false, and the activity finishes in the
        // same call.
        a.onBackPressed();
        assertFalse(a.exitAd.isLoaded());
        assertTrue(a.isFinishing());
    }

    @Test
    public void tappingATemplateCellOpensFramesActivityWithItsNumber() throws Exception {
        MainActivity a = StartApp.launch("MainActivity");
        // The template cells carry their number as a string tag, so "37" finds template 37 inside
        // inflate_layoutShape.
        a.findViewById(R.id.inflate_layoutShape).findViewWithTag("37").performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(FramesActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of passing as 0.
        assertEquals(37, started.getIntExtra("frame_number", -1));
        assertEquals(37, a.selectedFrame);
    }
}
