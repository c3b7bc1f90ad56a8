package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Image load listener that shows the close button once loading finishes or fails.
 */
public class CrossPromoImageListener implements c.a.a.h.d_2<String, c.a.a.d.d.b.b_2> {
    public final CrossPromoMainActivity activity;

    public CrossPromoImageListener(CrossPromoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(c.a.a.d.d.b.b_2 resource, String model, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target,
                     boolean isFirstResource, boolean isFromMemoryCache) {
        // Both success and failure show the close button, so the screen can be dismissed whether
        // or not the image loads.
        CrossPromoMainActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public boolean a(Exception e, String model, c.a.a.h.b.j<c.a.a.d.d.b.b_2> target, boolean isFirstResource) {
        CrossPromoMainActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
        return false;
    }
}
