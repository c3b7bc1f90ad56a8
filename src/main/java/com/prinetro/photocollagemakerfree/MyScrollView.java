/*
 * Lets its owner switch touch scrolling off and on again; while scrolling is false both touch
 * hooks return false without calling ScrollView, so the view neither takes touches from its
 * children nor scrolls.
 */
package com.prinetro.photocollagemakerfree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView whose scrolling can be turned off: FirstActivity turns it off while the ad loading
 * overlay covers the screen.
 */
public class MyScrollView extends ScrollView {
    public boolean scrolling = true;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuit order matters: with scrolling off, ScrollView never sees the event, so no
        // drag starts.
        return scrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrolling && super.onTouchEvent(ev);
    }
}
