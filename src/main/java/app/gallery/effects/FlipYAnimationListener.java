/*
 * Does the same job as FlipXAnimationListener with flip mode 2. ImageRemake's orientationBackup is
 * flipped as the animation starts, while the view still shows the previous picture, and the
 * flipped bitmap is set once the animation ends. Repeated runs each flip the latest result.
 */
package app.gallery.effects;

import android.view.animation.Animation;

import com.prinetro.imageremaker.ImageRemake;

/**
 * Flips the saved bitmap with mode 2 when the animation starts and shows it when the animation
 * ends.
 */
public class FlipYAnimationListener implements Animation.AnimationListener {
    public final ImageRemake imageRemake;

    public FlipYAnimationListener(ImageRemake remake) {
        this.imageRemake = remake;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.imageRemake.imageView.setImageBitmap(this.imageRemake.orientationBackup);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // When orientationBackup is null nothing is flipped, and onAnimationEnd sets a null
        // bitmap.
        if (this.imageRemake.orientationBackup != null) {
            this.imageRemake.orientationBackup = this.imageRemake.flipBitmap(this.imageRemake.orientationBackup, 2);
        }
    }
}
