/*
 * Finishes a panel switch: the hidden panel leaves the layout, the shown panel becomes visible,
 * both it and the title play ImageRemake's showDownAnim, and the title text is set from tabIndex.
 */
package app.gallery.effects;

import android.view.View;
import android.view.animation.Animation;

import com.prinetro.imageremaker.ImageRemake;

public class ViewSwitchAnimationListener implements Animation.AnimationListener {
    public final ImageRemake imageRemake;
    public final View hiddenView;
    public final View shownView;
    /**
     * Selects the title: values 1 to 8 each have their own text, and any other value, including 0
     * or a negative one, shows EDITOR.
     */
    public final int tabIndex;

    public ViewSwitchAnimationListener(ImageRemake remake, View hiddenView, View shownView, int tabIndex) {
        this.imageRemake = remake;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.imageRemake.titleText.startAnimation(this.imageRemake.showDownAnim);
        this.hiddenView.setVisibility(View.GONE);
        this.shownView.setVisibility(View.VISIBLE);
        this.shownView.startAnimation(this.imageRemake.showDownAnim);
        // Each case returns right after setting the text, so exactly one title is applied; for
        // example, tabIndex 3 shows VINTAGE.
        switch (this.tabIndex) {
            case 1:
                this.imageRemake.titleText.setText("EFFECTS");
                return;
            case 2:
                this.imageRemake.titleText.setText("CROP");
                return;
            case 3:
                this.imageRemake.titleText.setText("VINTAGE");
                return;
            case 4:
                this.imageRemake.titleText.setText("FRAMES");
                return;
            case 5:
                this.imageRemake.titleText.setText("OVERLAY");
                return;
            case 6:
                this.imageRemake.titleText.setText("RESET");
                return;
            case 7:
                this.imageRemake.titleText.setText("BORDER");
                return;
            case 8:
                this.imageRemake.titleText.setText("Orientation");
                return;
            default:
                this.imageRemake.titleText.setText("EDITOR");
                return;
        }
    }

    /**
     * Nothing happens on repeat or start; all the work is done in onAnimationEnd.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
