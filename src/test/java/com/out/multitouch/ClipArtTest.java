/*
 * Checks how sticker views on the collage screen react to touches sent through the layout that
 * holds them. Setup adds two stickers through the activity and lets the main looper run. It then
 * takes the last two children of finalImageLayout and moves the second one 100 px right so the two
 * can be told apart. The static touch helpers build multi-pointer MotionEvents from x, y pairs,
 * and send passes each one to the layout, which routes it to the stickers. Each test then reads
 * centre, angle, scale and selection straight from the ClipArt fields.
 */
package com.out.multitouch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import com.prinetro.photocollagemakerfree.R;
import com.prinetro.photocollagemakerfree.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClipArtTest {
    private ShareActivity activity;
    private ClipArt first, second;

    /** Touches at the given x, y pairs, with pointer ids 0, 1, ... */
    public static MotionEvent touch(int action, float... xy) {
        // One id per x, y pair, numbered from 0 in pair order, so an odd trailing value is
        // ignored.
        int[] ids = new int[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = i;
        }
        return touch(action, ids, xy);
    }

    /** Touches at the given x, y pairs, with the given pointer ids. */
    public static MotionEvent touch(int action, int[] ids, float... xy) {
        int count = ids.length;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are 0, with no meta or button state, precision 1 on both axes,
        // and device, edge flags, source and flags all 0. The xy array must hold two values per
        // id, or the loop above throws.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void send(int action, float... xy) {
        // The event goes to the whole layout rather than to one sticker, so the tests also cover
        // which child takes the touch.
        activity.finalImageLayout.dispatchTouchEvent(touch(action, xy));
    }

    @Before
    public void twoStickers() {
        activity = Robolectric.buildActivity(ShareActivity.class, new Intent()).setup().get();
        activity.onStickerSelected(R.drawable.love01);
        activity.onStickerSelected(R.drawable.love02);
        // Runs the work that the two sticker calls posted, so both stickers are children before
        // they are looked up.
        shadowOf(getMainLooper()).idle();
        int count = activity.finalImageLayout.getChildCount();
        first = (ClipArt) activity.finalImageLayout.getChildAt(count - 2);
        second = (ClipArt) activity.finalImageLayout.getChildAt(count - 1);
        // centerX is a plain field, so updateMatrix is called to bring the sticker's matrix in
        // line with the new centre.
        second.centerX += 100;
        second.updateMatrix();
    }

    @Test
    public void dragMovesTheTouchedStickerWithinTheScreen() {
        float x = first.centerX, y = first.centerY;
        // The tracker reads a pointer's first move as no movement; a jump of 64 px or more is dropped.
        send(MotionEvent.ACTION_DOWN, x, y);
        send(MotionEvent.ACTION_MOVE, x, y);
        send(MotionEvent.ACTION_MOVE, x + 30, y + 20);
        // A 200 px jump is past the 64 px limit, so the centre stays at x + 30, y + 20, as
        // asserted below.
        send(MotionEvent.ACTION_MOVE, x + 30, y + 20 + 200);
        assertEquals(x + 30, first.centerX, 0.01f);
        assertEquals(y + 20, first.centerY, 0.01f);
        // Ten steps of 40 px each stay under the limit and would carry the centre from x + 30 to x
        // - 370. The left edge holds it at 0 instead, while the second sticker, never touched,
        // keeps the place setup gave it.
        for (int step = 1; step <= 10; step++) {
            send(MotionEvent.ACTION_MOVE, x + 30 - 40 * step, y + 20);
        }
        send(MotionEvent.ACTION_UP, x - 370, y + 20);
        assertEquals(0, first.centerX, 0.01f);
        assertEquals(activity.screenWidth / 2f + 100, second.centerX, 0.01f);
    }

    @Test
    public void twoFingersScaleAndRotate() {
        float x = first.centerX, y = first.centerY;
        send(MotionEvent.ACTION_DOWN, x, y);
        // The second finger goes down 50 px right of the first, at index 1 in the action's
        // pointer-index bits. The next move repeats both positions so the tracker has a baseline.
        send(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x + 50, y);
        send(MotionEvent.ACTION_MOVE, x, y, x + 50, y);
        // The second finger circles the first at radius 50 through 45 and 90 degrees, moving about
        // 38 px a step, then slides out to radius 100. The result is 90 degrees and a scale of 100
        // / 50 = 2, with the centre left at x.
        send(MotionEvent.ACTION_MOVE, x, y, x + 35.355f, y + 35.355f);
        send(MotionEvent.ACTION_MOVE, x, y, x, y + 50);
        send(MotionEvent.ACTION_MOVE, x, y, x, y + 100);
        assertEquals(90f, first.angle, 0.01f);
        assertEquals(2f, first.scale, 0.01f);
        assertEquals(x, first.centerX, 0.01f);
    }

    @Test
    public void tapSelectsOneStickerAndTheBackgroundDeselectsAll() {
        // A tap 40 px left of the centre still lands on the first sticker.
        send(MotionEvent.ACTION_DOWN, first.centerX - 40, first.centerY);
        send(MotionEvent.ACTION_UP, first.centerX - 40, first.centerY);
        assertTrue(first.isSelected());
        // Tapping the second sticker selects it and clears the first, so at most one is selected.
        send(MotionEvent.ACTION_DOWN, second.centerX + 40, second.centerY);
        send(MotionEvent.ACTION_UP, second.centerX + 40, second.centerY);
        assertFalse(first.isSelected());
        assertTrue(second.isSelected());

        // A down alone on the bare background at 5, 5 clears every selection, without waiting for
        // the up.
        send(MotionEvent.ACTION_DOWN, 5, 5);
        assertFalse(first.isSelected());
        assertFalse(second.isSelected());
    }
}
