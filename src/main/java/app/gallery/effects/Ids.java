/*
 * Gives the gallery effects package the view ids it needs under its own class, so code here does
 * not import the R class of the app package. As plain int constants they can be compared directly
 * with View.getId() in click handlers and passed straight to findViewById.
 */
package app.gallery.effects;

import com.prinetro.photocollagemakerfree.R;

/**
 * Constant holder for view id resource ids, never instantiated. The entries alias R.id fields
 * directly, so they always follow whatever ids the build generates.
 */
final public class Ids{
    /**
     * Names keep the exact spelling of the generated ids, mixed case included. If an id is renamed
     * in a layout file, this constant stops compiling until it is renamed to match.
     */
    public static final int Firstimage = R.id.Firstimage;
    public static final int border_gallery = R.id.border_gallery;
    public static final int border_img = R.id.border_img;
    public static final int btn_gallery = R.id.btn_gallery;
    public static final int btn_image = R.id.btn_image;
    public static final int btn_txt = R.id.btn_txt;
    public static final int crop_btn = R.id.crop_btn;
    public static final int crop_gallery = R.id.crop_gallery;
    public static final int effect_gallery = R.id.effect_gallery;
    public static final int flip_x = R.id.flip_x;
    public static final int flip_y = R.id.flip_y;
    public static final int frame_gallery = R.id.frame_gallery;
    public static final int gallery_layout = R.id.gallery_layout;
    public static final int image = R.id.image;
    public static final int iv_imagemaker = R.id.iv_imagemaker;
    public static final int lookup_img = R.id.lookup_img;
    public static final int mainlayout = R.id.mainlayout;
    public static final int orientation_gallery = R.id.orientation_gallery;
    public static final int overlay_gallery = R.id.overlay_gallery;
    public static final int overlay_img = R.id.overlay_img;
    public static final int pic_CropImageView = R.id.pic_CropImageView;
    public static final int pic_apply_layout = R.id.pic_apply_layout;
    public static final int pic_apply_txt = R.id.pic_apply_txt;
    public static final int pic_dialog_no = R.id.pic_dialog_no;
    public static final int pic_dialog_yes = R.id.pic_dialog_yes;
    public static final int pic_done_layout = R.id.pic_done_layout;
    public static final int pic_done_txt = R.id.pic_done_txt;
    public static final int pic_reset_txt = R.id.pic_reset_txt;
    public static final int pic_seekbar = R.id.pic_seekbar;
    public static final int pic_txteditor = R.id.pic_txteditor;
    public static final int rotate_left = R.id.rotate_left;
    public static final int rotate_right = R.id.rotate_right;
    public static final int seekbarlayout = R.id.seekbarlayout;
    public static final int txt_view = R.id.txt_view;
    public static final int vintage_gallery = R.id.vintage_gallery;
}
