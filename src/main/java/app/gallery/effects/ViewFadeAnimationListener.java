package app.gallery.effects;

import android.view.View;
import android.view.animation.Animation;

import com.prinetro.imageremaker.ImageRemake;

public class ViewFadeAnimationListener implements Animation.AnimationListener {
    public final ImageRemake imageRemake;
    public final View hiddenView;
    public final View shownView;

    public ViewFadeAnimationListener(ImageRemake remake, View view, View view2) {
        this.imageRemake = remake;
        this.hiddenView = view;
        this.shownView = view2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.hiddenView.setVisibility(8);
        // The slide animation starts before the view is set to VISIBLE (0).
        this.shownView.startAnimation(this.imageRemake.slideAnim);
        this.shownView.setVisibility(0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The hidden view is made visible so it shows during the animation; it is set to GONE (8)
        // when the animation ends.
        this.hiddenView.setVisibility(0);
    }
}
