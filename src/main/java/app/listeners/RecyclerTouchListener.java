/*
 * Turns taps on RecyclerView rows into ClickListener calls. Every intercepted event is fed to a
 * GestureDetector whose TapGestureListener reports single tap-ups. When that returns true and a
 * row lies under the touch, the row view and its adapter position go to the listener. The listener
 * never claims the touch stream, so scrolling still works.
 */
package app.listeners;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView.OnItemTouchListener for handling click events on RecyclerView items.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public ClickListener listener;
    public GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final ClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new TapGestureListener(this));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The child is null when the touch falls between rows. The detector returns true only on
        // the finger-up of a single tap, so a click fires once per tap.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION, -1, while adapter
            // changes are pending.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Always false, so the RecyclerView keeps handling the event and onTouchEvent here is
        // never the target.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Callback that receives the tapped row's view and its adapter position.
     */
    public interface ClickListener {
        void onItemClick(View view, int position);
    }
}
