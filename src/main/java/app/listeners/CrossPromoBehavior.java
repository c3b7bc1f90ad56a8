/*
 * AppBarLayout behavior that adds nothing of its own: it only keeps the CrossPromoMainActivity it
 * was built with, so scrolling follows the base class.
 */
package app.listeners;

import android.support.design.widget.AppBarLayout;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * AppBarLayout.Behavior subclass for CrossPromoMainActivity.
 */
public class CrossPromoBehavior extends AppBarLayout.Behavior {
    public final CrossPromoMainActivity activity;

    public CrossPromoBehavior(CrossPromoMainActivity activity) {
        this.activity = activity;
    }
}
