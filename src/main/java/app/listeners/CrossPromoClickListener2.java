/*
 * Click handler that calls startMainOrRequestPermission on CrossPromoMainActivity for any click;
 * the clicked view is ignored, so several views can share one instance.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Click listener for CrossPromoMainActivity.
 */
public class CrossPromoClickListener2 implements View.OnClickListener {
    public final CrossPromoMainActivity activity;

    public CrossPromoClickListener2(CrossPromoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startMainOrRequestPermission();
    }
}
