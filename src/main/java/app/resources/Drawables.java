/*
 * Groups named int constants for drawable resources in one final class, so code can refer to each
 * image by field name instead of by its raw value. The class has only static final fields and no
 * behaviour. Entries are listed alphabetically, their values rise in the same order, and no value
 * repeats. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and a changed value reaches those callers only when they are recompiled.
 */
package app.resources;

public final class Drawables {
  public static final int black = 0x7f070083;
  public static final int blue = 0x7f070084;
  public static final int com_facebook_close = 0x7f0700e9;
  public static final int common_full_open_on_phone = 0x7f0700ea;
  /**
   * The common_google_signin_btn entries from here down to
   * common_google_signin_btn_text_light_normal_background form one unbroken run of consecutive
   * values, eighteen in all, from 0x7f0700eb to 0x7f0700fc.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0700eb;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700ec;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700ed;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700ee;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0700ef;
  public static final int common_google_signin_btn_icon_light = 0x7f0700f0;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700f1;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700f2;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700f3;
  public static final int common_google_signin_btn_text_dark = 0x7f0700f4;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700f5;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700f6;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700f7;
  public static final int common_google_signin_btn_text_disabled = 0x7f0700f8;
  public static final int common_google_signin_btn_text_light = 0x7f0700f9;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0700fa;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0700fb;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700fc;
  public static final int fb_sharekit = 0x7f0702ad;
  /**
   * googleg_disabled_color_18 and googleg_standard_color_18 hold adjacent values.
   */
  public static final int googleg_disabled_color_18 = 0x7f0702cb;
  public static final int googleg_standard_color_18 = 0x7f0702cc;
  public static final int gray = 0x7f0702ce;
  public static final int ic_action_ad_close = 0x7f0702e0;
  public static final int ic_launcher = 0x7f0702e4;
  public static final int insta_sharekit = 0x7f0702ec;
  public static final int layout_bg = 0x7f0702ed;
  /**
   * The notification entries from here through notify_panel_notification_icon_bg form another
   * consecutive run of twelve values, from 0x7f070327 to 0x7f070332.
   */
  public static final int notification_action_background = 0x7f070327;
  public static final int notification_bg = 0x7f070328;
  public static final int notification_bg_low = 0x7f070329;
  public static final int notification_bg_low_normal = 0x7f07032a;
  public static final int notification_bg_low_pressed = 0x7f07032b;
  public static final int notification_bg_normal = 0x7f07032c;
  public static final int notification_bg_normal_pressed = 0x7f07032d;
  public static final int notification_icon_background = 0x7f07032e;
  public static final int notification_template_icon_bg = 0x7f07032f;
  public static final int notification_template_icon_low_bg = 0x7f070330;
  public static final int notification_tile_bg = 0x7f070331;
  public static final int notify_panel_notification_icon_bg = 0x7f070332;
  public static final int save_sharekit = 0x7f070407;
  public static final int selector = 0x7f07040a;
  public static final int share_sharekit = 0x7f07040d;
  public static final int white = 0x7f0704b2;
}
