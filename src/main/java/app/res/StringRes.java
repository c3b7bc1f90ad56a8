/*
 * Holds string resource ids as int constants named after their resources; nothing here reads text,
 * which takes a Resources lookup such as getString with one of these values. Three fields copy
 * R.string by name and the rest are literal ints, all static final with no state or call order.
 */
package app.res;

import com.prinetro.photocollagemakerfree.R;

final public class StringRes{
    /**
     * These three follow R.string, so they always equal the ids of the current build, and removing
     * or renaming one of those strings stops this class compiling.
     */
    public static final int image_view = R.string.image_view;
    public static final int limit_exceeded = R.string.limit_exceeded;
    public static final int selected = R.string.selected;
    /**
     * Literal values from here to the end: compile-time constants inlined into reading classes,
     * which need recompiling after any edit here, and valid only while they equal the ids the
     * resource build assigns to these names. They rise strictly, with gaps, so no two share a
     * value.
     */
    public static final int abc_action_bar_home_description = 2131689476;
    public static final int abc_action_bar_up_description = 2131689477;
    public static final int abc_action_menu_overflow_description = 2131689478;
    public static final int abc_action_mode_done = 2131689479;
    public static final int abc_activity_chooser_view_see_all = 2131689480;
    public static final int abc_activitychooserview_choose_application = 2131689481;
    public static final int abc_capital_off = 2131689482;
    public static final int abc_capital_on = 2131689483;
    public static final int abc_font_family_body_1_material = 2131689484;
    public static final int abc_font_family_body_2_material = 2131689485;
    public static final int abc_font_family_button_material = 2131689486;
    public static final int abc_font_family_caption_material = 2131689487;
    public static final int abc_font_family_display_1_material = 2131689488;
    public static final int abc_font_family_display_2_material = 2131689489;
    public static final int abc_font_family_display_3_material = 2131689490;
    public static final int abc_font_family_display_4_material = 2131689491;
    public static final int abc_font_family_headline_material = 2131689492;
    public static final int abc_font_family_menu_material = 2131689493;
    public static final int abc_font_family_subhead_material = 2131689494;
    public static final int abc_font_family_title_material = 2131689495;
    public static final int abc_search_hint = 2131689506;
    public static final int abc_searchview_description_clear = 2131689507;
    public static final int abc_searchview_description_query = 2131689508;
    public static final int abc_searchview_description_search = 2131689509;
    public static final int abc_searchview_description_submit = 2131689510;
    public static final int abc_searchview_description_voice = 2131689511;
    public static final int abc_shareactionprovider_share_with = 2131689512;
    public static final int abc_shareactionprovider_share_with_application = 2131689513;
    public static final int abc_toolbar_collapse_description = 2131689514;
    /**
     * Same name as IdRes.add but a different value; each class's field stands on its own.
     */
    public static final int add = 2131689515;
    public static final int album_view = 2131689517;
    public static final int app_name = 2131689521;
    public static final int appbar_scrolling_view_behavior = 2131689522;
    public static final int bottom_sheet_behavior = 2131689523;
    public static final int character_counter_pattern = 2131689525;
    public static final int error_null_cursor = 2131689549;
    public static final int grant_permission = 2131689561;
    public static final int password_toggle_content_description = 2131689572;
    public static final int path_password_eye = 2131689573;
    public static final int path_password_eye_mask_strike_through = 2131689574;
    public static final int path_password_eye_mask_visible = 2131689575;
    public static final int path_password_strike_through = 2131689576;
    public static final int permission_denied_albums = 2131689578;
    public static final int permission_denied_images = 2131689579;
    public static final int search_menu_title = 2131689597;
    public static final int status_bar_notification_info_overflow = 2131689602;
}
