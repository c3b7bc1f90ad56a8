/*
 * Gives the picker package the colour ids it needs without importing the app package's R class.
 * The values are resource ids, not colours. They have to go through Resources.getColor or
 * ContextCompat.getColor before anything can be painted with them.
 */
package app.picker.res;

import com.prinetro.photocollagemakerfree.R;

/**
 * Constant holder for colour resource ids, never instantiated. The entries alias R.color fields
 * directly, so they always follow whatever ids the build generates.
 */
final public class Colors{
    public static final int multiple_image_done_bg_active = R.color.multiple_image_done_bg_active;
    public static final int multiple_image_done_bg_inactive = R.color.multiple_image_done_bg_inactive;
    public static final int multiple_image_done_icon_active = R.color.multiple_image_done_icon_active;
    public static final int multiple_image_done_icon_inactive = R.color.multiple_image_done_icon_inactive;
    public static final int multiple_image_frame_original = R.color.multiple_image_frame_original;
    public static final int multiple_image_frame_selected = R.color.multiple_image_frame_selected;
    public static final int multiple_image_select_toolbarPrimaryText = R.color.multiple_image_select_toolbarPrimaryText;
}
