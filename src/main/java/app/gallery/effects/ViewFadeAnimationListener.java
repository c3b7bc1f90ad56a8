package app.gallery.effects;

import android.view.View;
import android.view.animation.Animation;

import com.prinetro.imageremaker.ImageRemake;

public class ViewFadeAnimationListener implements Animation.AnimationListener {
    public final ImageRemake imageRemake;
    public final View hiddenView;
    public final View shownView;

    public ViewFadeAnimationListener(ImageRemake remake, View hiddenView, View shownView) {
        this.imageRemake = remake;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.hiddenView.setVisibility(View.GONE);
        // The slide animation starts before the view is set to VISIBLE.
        this.shownView.startAnimation(this.imageRemake.slideAnim);
        this.shownView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The hidden view is made visible so it shows during the animation; it is set to GONE
        // when the animation ends.
        this.hiddenView.setVisibility(View.VISIBLE);
    }
}
