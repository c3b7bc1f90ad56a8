/*
 * Names layout resources as static final int constants, sorted alphabetically with rising,
 * distinct values. Callers that read them get the values inlined at compile time.
 */
package app.resources;

public final class Layouts {
  /**
   * ad_unified, ad_unified_dialog and ad_unit_new take three consecutive values.
   */
  public static final int ad_unified = 0x7f0b0027;
  public static final int ad_unified_dialog = 0x7f0b0028;
  public static final int ad_unit_new = 0x7f0b0029;
  /**
   * The fifteen notification entries from here through notification_template_part_time occupy
   * consecutive values, 0x7f0b0094 to 0x7f0b00a2.
   */
  public static final int notification_action = 0x7f0b0094;
  public static final int notification_action_tombstone = 0x7f0b0095;
  public static final int notification_media_action = 0x7f0b0096;
  public static final int notification_media_cancel_action = 0x7f0b0097;
  public static final int notification_template_big_media = 0x7f0b0098;
  public static final int notification_template_big_media_custom = 0x7f0b0099;
  public static final int notification_template_big_media_narrow = 0x7f0b009a;
  public static final int notification_template_big_media_narrow_custom = 0x7f0b009b;
  public static final int notification_template_custom_big = 0x7f0b009c;
  public static final int notification_template_icon_group = 0x7f0b009d;
  public static final int notification_template_lines_media = 0x7f0b009e;
  public static final int notification_template_media = 0x7f0b009f;
  public static final int notification_template_media_custom = 0x7f0b00a0;
  public static final int notification_template_part_chronometer = 0x7f0b00a1;
  public static final int notification_template_part_time = 0x7f0b00a2;
  public static final int photoshare_activity = 0x7f0b00a4;
}
