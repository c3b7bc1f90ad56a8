/*
 * Glide request listener for the cross-promo image. Whether the image loads or fails, it makes the
 * activity's close button visible, so the close button appears once loading ends either way.
 */
package app.listeners;

import android.view.View;

import com.prinetro.photocollagemakerfree.CrossPromoMainActivity;

/**
 * Image load listener that shows the close button once loading finishes or fails.
 */
public class CrossPromoImageListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    public final CrossPromoMainActivity activity;

    public CrossPromoImageListener(CrossPromoMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target,
                     boolean isFirstResource, boolean isFromMemoryCache) {
        CrossPromoMainActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
        // Returning false tells Glide the listener did not handle the result, so Glide still puts
        // the drawable on the target.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        CrossPromoMainActivity.getCloseButton(activity).setVisibility(View.VISIBLE);
        // False here likewise leaves Glide's own failure handling, such as any error drawable, in
        // effect.
        return false;
    }
}
