package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchTrackerTest {
    private static MotionEvent event(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void tracksMovementIgnoresJumpsAndClearsOnUp() {
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        tracker.update(event(MotionEvent.ACTION_DOWN, 10, 10));
        assertTrue(tracker.isPointerDown(0));
        assertEquals(0f, tracker.getMovement(0).length(), 0f);

        tracker.update(event(MotionEvent.ACTION_MOVE, 20, 30));
        tracker.update(event(MotionEvent.ACTION_MOVE, 30, 40));
        assertEquals(10f, tracker.getMovement(0).x, 0f);
        assertEquals(10f, tracker.getMovement(0).y, 0f);

        tracker.update(event(MotionEvent.ACTION_MOVE, 300, 40));
        assertEquals(30f, tracker.getPoint(0).x, 0f);

        tracker.update(event(MotionEvent.ACTION_UP, 30, 40));
        assertFalse(tracker.isPointerDown(0));
        assertEquals(0, tracker.countActivePointers());
    }

    /** Touches at the given x, y pairs, with the given pointer ids. */
    private static MotionEvent event(int action, int[] ids, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[ids.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
        for (int i = 0; i < ids.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = ids[i];
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void theSecondFingerMovesOnAfterTheFirstLiftsAndClearsItsOwnSlot() {
        MultiTouchTracker tracker = new MultiTouchTracker(2);
        int[] both = {0, 1}, second = {1};
        tracker.update(event(MotionEvent.ACTION_DOWN, new int[] {0}, 10, 10));
        tracker.update(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), both, 10, 10, 50, 10));
        tracker.update(event(MotionEvent.ACTION_POINTER_UP, both, 10, 10, 50, 10));
        assertFalse(tracker.isPointerDown(0));

        // Pointer id 1 is now at index 0.
        tracker.update(event(MotionEvent.ACTION_MOVE, second, 60, 10));
        tracker.update(event(MotionEvent.ACTION_MOVE, second, 70, 10));
        assertTrue(tracker.isPointerDown(1));
        assertEquals(10f, tracker.getMovement(1).x, 0f);

        tracker.update(event(MotionEvent.ACTION_UP, second, 70, 10));
        assertEquals(0, tracker.countActivePointers());
    }
}
