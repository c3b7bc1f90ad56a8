/*
 * Gives view identifiers int names, as static final fields of one final class, so lookups can use
 * a field name rather than a raw number. Entries are sorted alphabetically, their values rise with
 * them, and no value repeats. Each field is a compile-time constant, so javac inlines its value
 * into the classes that read it, and those classes must be recompiled to see a change.
 */
package app.resources;

public final class Ids {
  public static final int action0 = 0x7f08007a;
  public static final int action_container = 0x7f080083;
  public static final int action_divider = 0x7f080085;
  public static final int action_image = 0x7f080086;
  public static final int action_text = 0x7f08008c;
  public static final int actions = 0x7f08008d;
  public static final int adUnit = 0x7f08008f;
  public static final int addRelativeLayout = 0x7f080093;
  /**
   * adjust_height and adjust_width hold adjacent values.
   */
  public static final int adjust_height = 0x7f080096;
  public static final int adjust_width = 0x7f080097;
  public static final int apps_view = 0x7f0800ac;
  public static final int async = 0x7f0800af;
  public static final int auto = 0x7f0800b0;
  public static final int blocking = 0x7f0800b7;
  public static final int btn_layout = 0x7f0800d2;
  public static final int cancel_action = 0x7f0800de;
  public static final int center = 0x7f0800df;
  public static final int chronometer = 0x7f0800e3;
  public static final int close_ad_popup = 0x7f0800f1;
  public static final int dark = 0x7f080106;
  public static final int descriptionLayout = 0x7f08010a;
  public static final int end_padder = 0x7f080117;
  public static final int fb_btn = 0x7f08011e;
  public static final int forever = 0x7f08013d;
  public static final int icon = 0x7f080163;
  public static final int icon_group = 0x7f080164;
  public static final int icon_only = 0x7f080165;
  public static final int info = 0x7f080179;
  public static final int instagram_btn = 0x7f08017a;
  public static final int italic = 0x7f08017b;
  public static final int item_touch_helper_previous_elevation = 0x7f08017c;
  public static final int light = 0x7f080196;
  /**
   * line1 and line3 hold adjacent values, 0x7f080197 and 0x7f080198.
   */
  public static final int line1 = 0x7f080197;
  public static final int line3 = 0x7f080198;
  public static final int media_actions = 0x7f0801b6;
  /**
   * The six nativeAd entries, nativeAdBody through nativeAdTitle, occupy consecutive values from
   * 0x7f0801c0 to 0x7f0801c5.
   */
  public static final int nativeAdBody = 0x7f0801c0;
  public static final int nativeAdCallToAction = 0x7f0801c1;
  public static final int nativeAdContainer = 0x7f0801c2;
  public static final int nativeAdIcon = 0x7f0801c3;
  public static final int nativeAdMedia = 0x7f0801c4;
  public static final int nativeAdTitle = 0x7f0801c5;
  public static final int none = 0x7f0801c9;
  public static final int normal = 0x7f0801ca;
  /**
   * notification_background, notification_main_column and notification_main_column_container take
   * three consecutive values, 0x7f0801cb to 0x7f0801cd.
   */
  public static final int notification_background = 0x7f0801cb;
  public static final int notification_main_column = 0x7f0801cc;
  public static final int notification_main_column_container = 0x7f0801cd;
  public static final int photoshare = 0x7f0801fc;
  /**
   * Each popup_appinstall and popup_content_image entry is followed by its _dialog twin at the
   * next value. For example, popup_appinstall_app_icon is 0x7f08020d and
   * popup_appinstall_app_icon_dialog is 0x7f08020e, and the twelve entries together span
   * 0x7f08020d to 0x7f080218.
   */
  public static final int popup_appinstall_app_icon = 0x7f08020d;
  public static final int popup_appinstall_app_icon_dialog = 0x7f08020e;
  public static final int popup_appinstall_body = 0x7f08020f;
  public static final int popup_appinstall_body_dialog = 0x7f080210;
  public static final int popup_appinstall_call_to_action = 0x7f080211;
  public static final int popup_appinstall_call_to_action_dialog = 0x7f080212;
  public static final int popup_appinstall_headline = 0x7f080213;
  public static final int popup_appinstall_headline_dialog = 0x7f080214;
  public static final int popup_appinstall_image = 0x7f080215;
  public static final int popup_appinstall_image_dialog = 0x7f080216;
  public static final int popup_content_image = 0x7f080217;
  public static final int popup_content_image_dialog = 0x7f080218;
  public static final int radio = 0x7f08021f;
  public static final int right_icon = 0x7f080222;
  public static final int right_side = 0x7f080223;
  public static final int savebtn = 0x7f08022d;
  public static final int sharebtn = 0x7f080256;
  public static final int sponsored_label = 0x7f080263;
  public static final int standard = 0x7f080267;
  public static final int status_bar_latest_event_content = 0x7f08026c;
  public static final int tag_transition_group = 0x7f080296;
  public static final int text = 0x7f080299;
  public static final int text2 = 0x7f08029a;
  public static final int time = 0x7f0802b1;
  public static final int title = 0x7f0802b2;
  public static final int toolbar = 0x7f0802b7;
  public static final int wide = 0x7f0802de;
  public static final int wrap_content = 0x7f0802e1;
}
