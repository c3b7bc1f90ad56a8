/*
 * A FrameLayout that always ends up square. It keeps the width from normal measurement and uses it
 * as the height too, and it passes size changes on with the width in place of the height.
 */
package com.prinetro.photocollagemakerfree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CustomSquareFrameLayout extends FrameLayout {
    public CustomSquareFrameLayout(Context context) {
        super(context);
    }

    public CustomSquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Super has already measured the children against the original height spec, so only this
        // view's own reported height is squared.
        setMeasuredDimension(width, width);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        // Keep the height same as width.
        super.onSizeChanged(w, w, oldw, oldh);
    }
}
