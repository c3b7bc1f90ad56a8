/*
 * Gives code in the gallery effects package names for its animation resources, so that it refers
 * to Anims instead of importing the R class of the app package. Each entry is an int id to pass to
 * AnimationUtils.loadAnimation, not an animation object.
 */
package app.gallery.effects;

import com.prinetro.photocollagemakerfree.R;

/**
 * Constant holder for animation resource ids, never instantiated. The entries alias R.anim fields
 * directly, so they always follow whatever ids the build generates.
 */
final public class Anims{
    public static final int hide_button_anims = R.anim.hide_button_anims;
    public static final int hide_button_anims_up = R.anim.hide_button_anims_up;
    public static final int rightleft_gallery_anims = R.anim.rightleft_gallery_anims;
    public static final int show_button_anims_down = R.anim.show_button_anims_down;
    public static final int show_button_anims_up = R.anim.show_button_anims_up;
}
