/*
 * Drag callback for the cross-promo app bar. The app bar can never be dragged by touching the app
 * bar itself.
 */
package app.listeners;

import android.support.design.widget.AppBarLayout;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Drag callback that keeps the app bar from being dragged.
 */
public class CrossPromoBehaviorCallback extends AppBarLayout.Behavior.DragCallback {
    public final CrossPromoMainActivity activity;

    public CrossPromoBehaviorCallback(CrossPromoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        // Returned for every app bar; scrolling driven by the content below is not governed by
        // this callback.
        return false;
    }
}
