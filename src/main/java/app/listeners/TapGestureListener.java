/*
 * Gesture listener that makes GestureDetector.onTouchEvent return true on a single tap's
 * finger-up, which RecyclerTouchListener treats as a row click.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * GestureDetector.SimpleOnGestureListener for RecyclerTouchListener.
 */
public class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerTouchListener owner;

    public TapGestureListener(RecyclerTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }
}
