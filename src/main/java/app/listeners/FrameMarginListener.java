/*
 * Places one square handle view of FramesActivity against a FrameLayout once that layout has been
 * measured. As a global-layout listener it unregisters itself on its first callback, so it runs
 * once per registration, then reads the layout's size and position. The mode picks the numbered
 * handle: modes 1 to 6 sit vertically centred on the layout's right edge, modes 10, 11, 12, 14 and
 * 15 horizontally centred on its bottom edge, each pushed outward by half of offset. For that
 * handle it stores new RelativeLayout params through FramesActivity's static setters, sets their
 * margins, applies them and shows the view.
 */
package app.listeners;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class FrameMarginListener implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Owner of the handle views, their params and the handle size, all reached through
     * FramesActivity's static accessors with this instance.
     */
    final public FramesActivity activity;
    /**
     * The view the handle is placed against; this listener must be registered on this view's
     * ViewTreeObserver, because that is the one it removes itself from.
     */
    final public FrameLayout layout;
    /**
     * Selects the handle: 1 to 6 for right-edge handles, 10, 11, 12, 14 or 15 for bottom-edge
     * ones; any other value places nothing but still unregisters the listener.
     */
    final public int mode;
    /**
     * Added at half weight to the outward coordinate, left for right-edge modes and top for
     * bottom-edge modes; integer division truncates toward zero, so 7 adds 3 and -7 adds -3.
     */
    final public int offset;

    /**
     * Only stores the arguments; registering the instance with layout's ViewTreeObserver is left
     * to the caller.
     */
    public FrameMarginListener(FramesActivity activity, FrameLayout layout, int mode, int offset){
        this.activity = activity;
        this.layout = layout;
        this.mode = mode;
        this.offset = offset;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this one-shot: onGlobalLayout fires on every layout pass, and
        // the setLayoutParams call below requests another pass, which would otherwise run this
        // again and rebuild the params each time. removeOnGlobalLayoutListener exists from Jelly
        // Bean on; older versions only offer removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        } else {
            layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        // Read inside the global-layout callback, after measurement, so these hold the laid-out
        // size rather than the 0 seen before the first pass. getLeft and getTop are relative to
        // layout's parent, so the margins line up only if the handle's RelativeLayout parent
        // shares that origin.
        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();
        int left;
        int top;

        // Modes 1-6 centre the view on the right edge of the layout, modes 10-15 on its bottom edge.
        if (mode == 1) {
            // Fresh getHandleSize-square params replace the stored ones and are then read back
            // through getHandleParams1, so this relies on that getter returning what the setter
            // stored. Example: layout left 20, top 40, width 300, height 200, handle 60, offset 10
            // gives left 20+300-30+5 = 295 and top 40+100-30 = 110, so the handle spans x 295 to
            // 355, centred on 325, five pixels right of the right edge at 320, and y 110 to 170,
            // centred on mid-height 140.
            FramesActivity.setHandleParams1(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;
            top = layout.getTop() + height / 2 - FramesActivity.getHandleSize(activity) / 2;

            FramesActivity.getHandleParams1(activity).leftMargin = left;
            FramesActivity.getHandleParams1(activity).topMargin = top;

            FramesActivity.getHandleView1(activity).setLayoutParams(FramesActivity.getHandleParams1(activity));

            FramesActivity.getHandleView1(activity).setVisibility(View.VISIBLE);
        }
        // Bottom-edge formula: horizontally centred, vertically centred on the bottom edge plus
        // half offset. With the numbers above, left 20+150-30 = 140 and top 40+200-30+5 = 215, so
        // the centre is (170, 245), the middle of the bottom edge moved down 5.
        if (mode == 10) {
            FramesActivity.setHandleParams10(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width / 2 - FramesActivity.getHandleSize(activity) / 2;
            top = layout.getTop() + height - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;

            FramesActivity.getHandleParams10(activity).leftMargin = left;
            FramesActivity.getHandleParams10(activity).topMargin = top;

            FramesActivity.getHandleView10(activity).setLayoutParams(FramesActivity.getHandleParams10(activity));

            FramesActivity.getHandleView10(activity).setVisibility(View.VISIBLE);
        }
        // Same bottom-edge placement as mode 10, applied to handle 11 and its own params; each
        // mode test is a separate if, but since mode holds one value at most one block runs.
        if (mode == 11) {
            FramesActivity.setHandleParams11(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width / 2 - FramesActivity.getHandleSize(activity) / 2;
            top = layout.getTop() + height - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;

            FramesActivity.getHandleParams11(activity).leftMargin = left;
            FramesActivity.getHandleParams11(activity).topMargin = top;

            FramesActivity.getHandleView11(activity).setLayoutParams(FramesActivity.getHandleParams11(activity));

            FramesActivity.getHandleView11(activity).setVisibility(View.VISIBLE);
        }
        // Same bottom-edge placement for handle 12.
        if (mode == 12) {
            FramesActivity.setHandleParams12(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width / 2 - FramesActivity.getHandleSize(activity) / 2;
            top = layout.getTop() + height - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;

            FramesActivity.getHandleParams12(activity).leftMargin = left;
            FramesActivity.getHandleParams12(activity).topMargin = top;

            FramesActivity.getHandleView12(activity).setLayoutParams(FramesActivity.getHandleParams12(activity));

            FramesActivity.getHandleView12(activity).setVisibility(View.VISIBLE);
        }
        // Same bottom-edge placement for handle 14.
        if (mode == 14) {
            FramesActivity.setHandleParams14(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width / 2 - FramesActivity.getHandleSize(activity) / 2;
            top = layout.getTop() + height - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;

            FramesActivity.getHandleParams14(activity).leftMargin = left;
            FramesActivity.getHandleParams14(activity).topMargin = top;

            FramesActivity.getHandleView14(activity).setLayoutParams(FramesActivity.getHandleParams14(activity));

            FramesActivity.getHandleView14(activity).setVisibility(View.VISIBLE);
        }

        // Same bottom-edge placement for handle 15.
        if (mode == 15) {
            FramesActivity.setHandleParams15(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width / 2 - FramesActivity.getHandleSize(activity) / 2;
            top = layout.getTop() + height - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;

            FramesActivity.getHandleParams15(activity).leftMargin = left;
            FramesActivity.getHandleParams15(activity).topMargin = top;

            FramesActivity.getHandleView15(activity).setLayoutParams(FramesActivity.getHandleParams15(activity));

            FramesActivity.getHandleView15(activity).setVisibility(View.VISIBLE);
        }

        // Right-edge formula as in mode 1, for handle 2.
        if (mode == 2) {
            FramesActivity.setHandleParams2(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            // With an odd handle size such as 61, size/2 is 30, so the handle spans 30 pixels
            // inside the edge and 31 outside, half a pixel off exact centring.
            left = layout.getLeft() + width - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;
            top = layout.getTop() + height / 2 - FramesActivity.getHandleSize(activity) / 2;

            FramesActivity.getHandleParams2(activity).leftMargin = left;
            FramesActivity.getHandleParams2(activity).topMargin = top;

            FramesActivity.getHandleView2(activity).setLayoutParams(FramesActivity.getHandleParams2(activity));

            FramesActivity.getHandleView2(activity).setVisibility(View.VISIBLE);
        }

        // Same right-edge placement for handle 3.
        if (mode == 3) {
            FramesActivity.setHandleParams3(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;
            top = layout.getTop() + height / 2 - FramesActivity.getHandleSize(activity) / 2;

            FramesActivity.getHandleParams3(activity).leftMargin = left;
            FramesActivity.getHandleParams3(activity).topMargin = top;

            FramesActivity.getHandleView3(activity).setLayoutParams(FramesActivity.getHandleParams3(activity));

            FramesActivity.getHandleView3(activity).setVisibility(View.VISIBLE);
        }

        // Same right-edge placement for handle 4.
        if (mode == 4) {
            FramesActivity.setHandleParams4(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;
            top = layout.getTop() + height / 2 - FramesActivity.getHandleSize(activity) / 2;

            FramesActivity.getHandleParams4(activity).leftMargin = left;
            FramesActivity.getHandleParams4(activity).topMargin = top;

            FramesActivity.getHandleView4(activity).setLayoutParams(FramesActivity.getHandleParams4(activity));

            FramesActivity.getHandleView4(activity).setVisibility(View.VISIBLE);
        }

        // Same right-edge placement for handle 5.
        if (mode == 5) {
            FramesActivity.setHandleParams5(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;
            top = layout.getTop() + height / 2 - FramesActivity.getHandleSize(activity) / 2;

            FramesActivity.getHandleParams5(activity).leftMargin = left;
            FramesActivity.getHandleParams5(activity).topMargin = top;

            FramesActivity.getHandleView5(activity).setLayoutParams(FramesActivity.getHandleParams5(activity));

            FramesActivity.getHandleView5(activity).setVisibility(View.VISIBLE);
        }

        // Same right-edge placement for handle 6.
        if (mode == 6) {
            FramesActivity.setHandleParams6(this.activity,new RelativeLayout.LayoutParams(
                    FramesActivity.getHandleSize(activity), FramesActivity.getHandleSize(activity)
            ));

            left = layout.getLeft() + width - FramesActivity.getHandleSize(activity) / 2 + this.offset /2;
            top = layout.getTop() + height / 2 - FramesActivity.getHandleSize(activity) / 2;

            FramesActivity.getHandleParams6(activity).leftMargin = left;
            FramesActivity.getHandleParams6(activity).topMargin = top;

            FramesActivity.getHandleView6(activity).setLayoutParams(FramesActivity.getHandleParams6(activity));

            FramesActivity.getHandleView6(activity).setVisibility(View.VISIBLE);
        }
    }

}
