package com.prinetro.photocollagemakerfree;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** A quick horizontal drag through the activity, from fromX to toX at height y on screen. */
    private static void swipe(MainActivity a, float fromX, float toX, float y) {
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void swipesFlipTheSwipedGridAndMoveItsPageIndicator() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] loc = new int[2];
        a.framesContainer.getLocationOnScreen(loc);
        float framesY = loc[1] + 20;

        swipe(a, 300, 50, framesY);
        assertEquals(1, a.framesFlipper.getDisplayedChild());
        assertEquals(R.drawable.active, drawableOf(a.framePage2));
        assertEquals(R.drawable.inactive, drawableOf(a.framePage1));
        assertEquals(0, a.shapesFlipper.getDisplayedChild());

        // Back twice from page 2 wraps to the last page, and its dot lights.
        swipe(a, 50, 300, framesY);
        swipe(a, 50, 300, framesY);
        assertEquals(5, a.framesFlipper.getDisplayedChild());
        assertEquals(R.drawable.active, drawableOf(a.framePage6));
        assertEquals(R.drawable.inactive, drawableOf(a.framePage1));

        a.shapesContainer.getLocationOnScreen(loc);
        swipe(a, 300, 50, loc[1] + 20);
        assertEquals(1, a.shapesFlipper.getDisplayedChild());
        assertEquals(R.drawable.active, drawableOf(a.shapePage2));
        assertEquals(5, a.framesFlipper.getDisplayedChild());
    }

    @Test
    public void nextFromLastPageLightsTheFirstDotAgain() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.updateIndicatorsAfterNext(5, 2);
        assertEquals(R.drawable.active, drawableOf(a.shapePage1));
        assertEquals(R.drawable.inactive, drawableOf(a.shapePage6));
    }

    @Test
    public void tappingATemplateCellOpensFramesActivityWithItsNumber() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.inflate_layoutShape).findViewWithTag("37").performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(FramesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(37, started.getIntExtra("frame_number", -1));
        assertEquals(37, a.selectedFrame);
    }
}
