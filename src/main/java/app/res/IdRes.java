/*
 * Gathers resource id values as int constants named after their resources, so other code can refer
 * to them through this class. The first run copies R.id fields of the same names and so always
 * matches the generated R class of the build; the second run is literal ints fixed in source,
 * which name the intended resource only while they equal what the resource build assigns. The
 * class holds no state and needs no instance or call order; every member is a static final int
 * read directly.
 */
package app.res;

import com.prinetro.photocollagemakerfree.R;

final public class IdRes{
    /**
     * Each field in this run is assigned from R.id by the same name, so renaming or removing that
     * id in resources stops this class compiling instead of leaving a stale value. Whether these
     * fields can serve as switch case labels depends on whether the copied R fields are themselves
     * constant.
     */
    public static final int button_grant_permission = R.id.button_grant_permission;
    public static final int fab = R.id.fab;
    public static final int grid_view_album_select = R.id.grid_view_album_select;
    public static final int grid_view_image_select = R.id.grid_view_image_select;
    public static final int image_view_album_image = R.id.image_view_album_image;
    public static final int image_view_image_select = R.id.image_view_image_select;
    public static final int menu_item_add_image = R.id.menu_item_add_image;
    public static final int progress_bar_album_select = R.id.progress_bar_album_select;
    public static final int progress_bar_image_select = R.id.progress_bar_image_select;
    public static final int text_view_album_count = R.id.text_view_album_count;
    public static final int text_view_album_name = R.id.text_view_album_name;
    public static final int text_view_error = R.id.text_view_error;
    public static final int text_view_request_permission = R.id.text_view_request_permission;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_title = R.id.toolbar_title;
    public static final int tvimage_count = R.id.tvimage_count;
    public static final int view_alpha = R.id.view_alpha;
    public static final int album_container = R.id.album_container;
    /**
     * Three runs of nine, close1 to close9, fl1 to fl9 and iv1 to iv9, each numbered 1 to 9; every
     * entry copies its own R.id field, so nothing here links entries that share a number.
     */
    public static final int close1 = R.id.close1;
    public static final int close2 = R.id.close2;
    public static final int close3 = R.id.close3;
    public static final int close4 = R.id.close4;
    public static final int close5 = R.id.close5;
    public static final int close6 = R.id.close6;
    public static final int close7 = R.id.close7;
    public static final int close8 = R.id.close8;
    public static final int close9 = R.id.close9;
    public static final int fl1 = R.id.fl1;
    public static final int fl2 = R.id.fl2;
    public static final int fl3 = R.id.fl3;
    public static final int fl4 = R.id.fl4;
    public static final int fl5 = R.id.fl5;
    public static final int fl6 = R.id.fl6;
    public static final int fl7 = R.id.fl7;
    public static final int fl8 = R.id.fl8;
    public static final int fl9 = R.id.fl9;
    public static final int iv1 = R.id.iv1;
    public static final int iv2 = R.id.iv2;
    public static final int iv3 = R.id.iv3;
    public static final int iv4 = R.id.iv4;
    public static final int iv5 = R.id.iv5;
    public static final int iv6 = R.id.iv6;
    public static final int iv7 = R.id.iv7;
    public static final int iv8 = R.id.iv8;
    public static final int iv9 = R.id.iv9;



    /**
     * From here on every value is a literal rather than an R reference. Each is a compile-time
     * constant that the Java compiler copies into every class reading it, so editing a value here
     * takes effect there only after those classes are recompiled. The literals are pairwise
     * distinct, so any of them can share one switch without duplicate labels.
     */
    public static final int action0 = 2131230842;
    public static final int action_bar = 2131230844;
    public static final int action_bar_activity_content = 2131230845;
    public static final int action_bar_container = 2131230846;
    public static final int action_bar_root = 2131230847;
    public static final int action_bar_spinner = 2131230848;
    public static final int action_bar_subtitle = 2131230849;
    public static final int action_bar_title = 2131230850;
    public static final int action_container = 2131230851;
    public static final int action_context_bar = 2131230852;
    public static final int action_divider = 2131230853;
    public static final int action_image = 2131230854;
    public static final int action_menu_divider = 2131230855;
    public static final int action_menu_presenter = 2131230856;
    public static final int action_mode_bar = 2131230857;
    public static final int action_mode_bar_stub = 2131230858;
    public static final int action_mode_close_button = 2131230859;
    public static final int action_text = 2131230860;
    public static final int actions = 2131230861;
    public static final int activity_chooser_view_content = 2131230862;
    /**
     * The field named add in StringRes holds a different value; the two are separate constants,
     * and the class name decides which one is meant.
     */
    public static final int add = 2131230866;
    public static final int alertTitle = 2131230874;
    public static final int async = 2131230895;
    public static final int auto = 2131230896;
    public static final int bellowLayout = 2131230899;
    public static final int blocking = 2131230903;
    public static final int bottom = 2131230907;
    public static final int buttonPanel = 2131230939;
    public static final int cancel_action = 2131230942;
    public static final int center = 2131230943;
    public static final int checkbox = 2131230946;
    public static final int chronometer = 2131230947;
    public static final int container = 2131230964;
    public static final int contentPanel = 2131230976;
    public static final int coordinator = 2131230977;
    public static final int custom = 2131230980;
    public static final int customPanel = 2131230981;
    public static final int decor_content_parent = 2131230983;
    public static final int default_activity_button = 2131230984;
    public static final int design_bottom_sheet = 2131230987;
    public static final int design_menu_item_action_area = 2131230988;
    public static final int design_menu_item_action_area_stub = 2131230989;
    public static final int design_menu_item_text = 2131230990;
    public static final int design_navigation_view = 2131230991;
    public static final int doneLayout = 2131230994;
    public static final int edit_query = 2131230995;
    public static final int end = 2131230998;
    public static final int end_padder = 2131230999;
    public static final int expand_activities_button = 2131231003;
    public static final int expanded_menu = 2131231004;
    public static final int fill = 2131231007;
    public static final int fixed = 2131231013;
    public static final int forever = 2131231037;
    public static final int frame_layout_album_select = 2131231056;
    public static final int ghost_view = 2131231068;
    public static final int home = 2131231073;
    public static final int icon = 2131231075;
    public static final int icon_group = 2131231076;
    public static final int image = 2131231079;
    public static final int info = 2131231097;
    public static final int italic = 2131231099;
    public static final int item_touch_helper_previous_elevation = 2131231100;
    public static final int largeLabel = 2131231114;
    public static final int left = 2131231125;
    public static final int line1 = 2131231127;
    public static final int line3 = 2131231128;
    public static final int listMode = 2131231131;
    public static final int list_item = 2131231133;
    public static final int masked = 2131231157;
    public static final int media_actions = 2131231158;
    public static final int message = 2131231161;
    public static final int mini = 2131231163;
    public static final int multiply = 2131231167;
    public static final int navigation_header_container = 2131231174;
    public static final int none = 2131231177;
    public static final int normal = 2131231178;
    public static final int notification_background = 2131231179;
    public static final int notification_main_column = 2131231180;
    public static final int notification_main_column_container = 2131231181;
    public static final int parallax = 2131231224;
    public static final int parentPanel = 2131231225;
    public static final int parent_matrix = 2131231226;
    public static final int pin = 2131231240;
    public static final int progress_circular = 2131231260;
    public static final int progress_horizontal = 2131231261;
    public static final int radio = 2131231263;
    public static final int right = 2131231265;
    public static final int right_icon = 2131231266;
    public static final int right_side = 2131231267;
    public static final int save_image_matrix = 2131231274;
    public static final int save_non_transition_alpha = 2131231275;
    public static final int save_scale_type = 2131231276;
    public static final int screen = 2131231278;
    public static final int scrollIndicatorDown = 2131231281;
    public static final int scrollIndicatorUp = 2131231282;
    public static final int scrollView = 2131231283;
    public static final int scrollViewSelectedPhotos = 2131231284;
    public static final int scrollable = 2131231285;
    public static final int search_badge = 2131231288;
    public static final int search_bar = 2131231289;
    public static final int search_button = 2131231290;
    public static final int search_close_btn = 2131231291;
    public static final int search_edit_frame = 2131231292;
    public static final int search_go_btn = 2131231293;
    public static final int search_mag_icon = 2131231294;
    public static final int search_plate = 2131231295;
    public static final int search_src_text = 2131231296;
    public static final int search_voice_btn = 2131231297;
    public static final int select_dialog_listview = 2131231304;
    public static final int selected_photos_container = 2131231307;
    public static final int shortcut = 2131231320;
    public static final int smallLabel = 2131231324;
    public static final int snackbar_action = 2131231325;
    public static final int snackbar_text = 2131231326;
    public static final int spacer = 2131231329;
    public static final int split_action_bar = 2131231330;
    public static final int src_atop = 2131231332;
    public static final int src_in = 2131231333;
    public static final int src_over = 2131231334;
    public static final int start = 2131231336;
    public static final int status_bar_latest_event_content = 2131231340;
    public static final int submenuarrow = 2131231359;
    public static final int submit_area = 2131231360;
    public static final int tabMode = 2131231361;
    public static final int tag_transition_group = 2131231382;
    public static final int text = 2131231385;
    public static final int text2 = 2131231386;
    public static final int textSpacerNoButtons = 2131231387;
    public static final int textSpacerNoTitle = 2131231388;
    public static final int textinput_counter = 2131231402;
    public static final int textinput_error = 2131231403;
    /**
     * Its value is lower than the two before it; order within the class has no effect, since each
     * constant is read by name.
     */
    public static final int text_input_password_toggle = 2131231395;
    public static final int time = 2131231409;
    public static final int title = 2131231410;
    public static final int titleDividerNoCustom = 2131231412;
    public static final int title_template = 2131231413;
    public static final int top = 2131231417;
    public static final int topPanel = 2131231418;
    public static final int touch_outside = 2131231422;
    public static final int transition_current_scene = 2131231425;
    public static final int transition_layout_save = 2131231426;
    public static final int transition_position = 2131231427;
    public static final int transition_scene_layoutid_cache = 2131231428;
    public static final int transition_transform = 2131231429;
    public static final int uniform = 2131231443;
    public static final int up = 2131231445;
    public static final int view_offset_helper = 2131231450;
    public static final int visible = 2131231452;
    /**
     * An id like the rest here, a large positive number, not the layout size constant
     * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
     */
    public static final int wrap_content = 2131231457;
}
