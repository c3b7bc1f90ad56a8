/*
 * Names string resources as static final int constants in a single final class, listed
 * alphabetically with values that rise in the same order and never repeat. Because they are
 * compile-time constants, javac copies the values into the classes that read them, so a change
 * needs those classes recompiled as well.
 */
package app.resources;

public final class Strings {
  public static final int app_id = 0x7f0f0030;
  public static final int app_name = 0x7f0f0031;
  /**
   * The fourteen common_google_play_services entries run in ascending values from 0x7f0f0037 to
   * 0x7f0f0045.
   */
  public static final int common_google_play_services_enable_button = 0x7f0f0037;
  public static final int common_google_play_services_enable_text = 0x7f0f0038;
  public static final int common_google_play_services_enable_title = 0x7f0f0039;
  public static final int common_google_play_services_install_button = 0x7f0f003a;
  public static final int common_google_play_services_install_text = 0x7f0f003b;
  public static final int common_google_play_services_install_title = 0x7f0f003c;
  public static final int common_google_play_services_notification_ticker = 0x7f0f003e;
  public static final int common_google_play_services_unknown_issue = 0x7f0f003f;
  public static final int common_google_play_services_unsupported_text = 0x7f0f0040;
  public static final int common_google_play_services_update_button = 0x7f0f0041;
  public static final int common_google_play_services_update_text = 0x7f0f0042;
  public static final int common_google_play_services_update_title = 0x7f0f0043;
  public static final int common_google_play_services_updating_text = 0x7f0f0044;
  public static final int common_google_play_services_wear_update_text = 0x7f0f0045;
  public static final int common_open_on_phone = 0x7f0f0046;
  public static final int common_signin_button_text = 0x7f0f0047;
  public static final int common_signin_button_text_long = 0x7f0f0048;
  public static final int fcm_fallback_notification_channel_label = 0x7f0f0051;
  public static final int hello_world = 0x7f0f005b;
  public static final int icon_desc = 0x7f0f005d;
  public static final int image_desc = 0x7f0f005e;
  public static final int menu_settings = 0x7f0f0062;
  /**
   * s1 to s7 hold seven consecutive values, 0x7f0f0076 to 0x7f0f007c, in the same order as their
   * names.
   */
  public static final int s1 = 0x7f0f0076;
  public static final int s2 = 0x7f0f0077;
  public static final int s3 = 0x7f0f0078;
  public static final int s4 = 0x7f0f0079;
  public static final int s5 = 0x7f0f007a;
  public static final int s6 = 0x7f0f007b;
  public static final int s7 = 0x7f0f007c;
  public static final int status_bar_notification_info_overflow = 0x7f0f0082;
}
