/*
 * Lists the layout resources used by the gallery effects screens, to pass to setContentView or to
 * a LayoutInflater, so this package needs only its own class names. If a layout is renamed in the
 * resources it must be renamed here too, or the build fails.
 */
package app.gallery.effects;

import com.prinetro.photocollagemakerfree.R;

/**
 * Constant holder for layout resource ids, never instantiated. The entries alias R.layout fields
 * directly, so they always follow whatever ids the build generates.
 */
final public class Layouts{
    public static final int pic_border_layout = R.layout.pic_border_layout;
    public static final int pic_btn_layout = R.layout.pic_btn_layout;
    public static final int pic_crop_layout = R.layout.pic_crop_layout;
    public static final int pic_effect_layout = R.layout.pic_effect_layout;
    public static final int pic_lookup_layout = R.layout.pic_lookup_layout;
    public static final int pic_orientation_layout = R.layout.pic_orientation_layout;
    public static final int pic_overlay_layout = R.layout.pic_overlay_layout;
    public static final int pic_reset_dialog = R.layout.pic_reset_dialog;
    public static final int picremake_main = R.layout.picremake_main;
}
