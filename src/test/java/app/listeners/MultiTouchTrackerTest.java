/*
 * Drives MultiTouchTracker with hand-built MotionEvents, one finger and then two, checking
 * per-pointer state, movement deltas, the rejection of a large jump and the clearing of slots when
 * fingers lift.
 */
package app.listeners;

import static com.out.multitouch.ClipArtTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchTrackerTest {
    /**
     * Builds a one-pointer event, always pointer id 0 at index 0.
     */
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void tracksMovementIgnoresJumpsAndClearsOnUp() {
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        tracker.update(event(MotionEvent.ACTION_DOWN, 10, 10));
        assertTrue(tracker.isPointerDown(0));
        // A fresh down has no previous point, so its movement is zero.
        assertEquals(0f, tracker.getMovement(0).length(), 0f);

        tracker.update(event(MotionEvent.ACTION_MOVE, 20, 30));
        tracker.update(event(MotionEvent.ACTION_MOVE, 30, 40));
        // Movement is the step from the previous point only: (30, 40) minus (20, 30) is (10, 10),
        // not the total from the down.
        assertEquals(10f, tracker.getMovement(0).x, 0f);
        assertEquals(10f, tracker.getMovement(0).y, 0f);

        // A 270-pixel jump in x is rejected, so the point stays at x = 30.
        tracker.update(event(MotionEvent.ACTION_MOVE, 300, 40));
        assertEquals(30f, tracker.getPoint(0).x, 0f);

        tracker.update(event(MotionEvent.ACTION_UP, 30, 40));
        assertFalse(tracker.isPointerDown(0));
        assertEquals(0, tracker.countActivePointers());
    }

    @Test
    public void theSecondFingerMovesOnAfterTheFirstLiftsAndClearsItsOwnSlot() {
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        // Pointer ids for the later one-finger events, which only hold id 1.
        int[] second = {1};
        tracker.update(touch(MotionEvent.ACTION_DOWN, 10, 10));
        // The index shifted into the action marks the new finger as index 1, the second of the two
        // points.
        tracker.update(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 50, 10));
        // No index bits means index 0, so the first finger (id 0) lifts.
        tracker.update(touch(MotionEvent.ACTION_POINTER_UP, 10, 10, 50, 10));
        assertFalse(tracker.isPointerDown(0));

        // Pointer id 1 is now at index 0.
        tracker.update(touch(MotionEvent.ACTION_MOVE, second, 60, 10));
        tracker.update(touch(MotionEvent.ACTION_MOVE, second, 70, 10));
        assertTrue(tracker.isPointerDown(1));
        // Tracked by id, not index: slot 1 moves from 60 to 70, a step of 10.
        assertEquals(10f, tracker.getMovement(1).x, 0f);

        tracker.update(touch(MotionEvent.ACTION_UP, second, 70, 10));
        assertEquals(0, tracker.countActivePointers());
    }
}
