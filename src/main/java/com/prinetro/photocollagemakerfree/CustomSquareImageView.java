/*
 * An ImageView that reports a square size, using the width from normal measurement as its height
 * as well.
 */
package com.prinetro.photocollagemakerfree;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {
    public CustomSquareImageView(Context context) {
        super(context);
    }

    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // For example, a measured width of 300 pixels gives a 300 by 300 view, whatever height the
        // parent offered.
        setMeasuredDimension(width, width);
    }
}
