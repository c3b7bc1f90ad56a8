/*
 * Holds a fixed table of named int values, one public static final field per name, with no methods
 * and no state that changes at run time. Each value is a compile-time constant, so the Java
 * compiler copies the number into every class that reads a field. A class compiled against an
 * older copy keeps the old numbers until it is rebuilt, even if this file changes. Values rise
 * strictly from the first field to the last, so no two names share a number. Fields are listed in
 * the character order of their names, and the values follow that same order. Some neighbours are
 * more than one apart, so no code should get one value by adding an offset to another.
 */
package app.res;

/**
 * Final, so no subclass can add or hide fields. Callers read each value as Drawables.name and
 * never need an instance. Every field is a constant variable, so any of them can be a case label
 * in a switch. Because the values strictly increase, two labels taken from this class can never
 * collide. When adding a field, keep the name order and a value above its predecessor, or the
 * ordering rules noted below no longer hold.
 */
public final class Drawables {
    /**
     * Smallest value in the table. Each following abc_ field adds one until the first gap, so the
     * next two fields are 2131165191 and 2131165192.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * The _000 and _015 pairs here and below are separate constants one apart: 2131165194 and
     * 2131165195. Code that chooses between them must name both fields, not derive one from the
     * other.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    /**
     * Same pattern with five-digit suffixes, 2131165201 and 2131165202. The suffix digits play no
     * part in the value, which comes only from the field's place in the list.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    /**
     * From here the names run through the abc_ic_ prefix, and values keep climbing by one:
     * 2131165209 up to 2131165227 at abc_ic_voice_search_api_material.
     */
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    public static final int abc_item_background_holo_dark = 2131165228;
    /**
     * 2131165229 is followed by 2131165231 on the next line, so no field in this class holds
     * 2131165230. A reverse lookup of that number here finds nothing.
     */
    public static final int abc_item_background_holo_light = 2131165229;
    /**
     * Resumes the one-step run after the skipped number. The run lasts to abc_vector_test at
     * 2131165273, with abc_list_ names sorted ahead of abc_menu_ by character order.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131165231;
    public static final int abc_list_focused_holo = 2131165232;
    public static final int abc_list_longpressed_holo = 2131165233;
    public static final int abc_list_pressed_holo_dark = 2131165234;
    public static final int abc_list_pressed_holo_light = 2131165235;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
    public static final int abc_list_selector_background_transition_holo_light = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165238;
    public static final int abc_list_selector_disabled_holo_light = 2131165239;
    public static final int abc_list_selector_holo_dark = 2131165240;
    public static final int abc_list_selector_holo_light = 2131165241;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
    public static final int abc_popup_background_mtrl_mult = 2131165243;
    public static final int abc_ratingbar_indicator_material = 2131165244;
    public static final int abc_ratingbar_material = 2131165245;
    public static final int abc_ratingbar_small_material = 2131165246;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
    /**
     * The _000 and _005 suffixes again map to adjacent values, 2131165248 and 2131165249,
     * regardless of the digits in the names.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
    public static final int abc_seekbar_thumb_material = 2131165252;
    public static final int abc_seekbar_tick_mark_material = 2131165253;
    public static final int abc_seekbar_track_material = 2131165254;
    public static final int abc_spinner_mtrl_am_alpha = 2131165255;
    public static final int abc_spinner_textfield_background_material = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    /**
     * Dark and light variants sit next to each other because "dark" sorts before "light". Each
     * left, middle and right pair differs by one, from 2131165262 to 2131165267.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static final int abc_textfield_default_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_material = 2131165272;
    /**
     * Last abc_ field. The next field, avd_hide_password, is 2131165289, sixteen higher, so the
     * abc_ block cannot be extended by counting past this value.
     */
    public static final int abc_vector_test = 2131165273;
    /**
     * avd_hide_password and avd_show_password are adjacent, 2131165289 and 2131165290, since
     * "hide" sorts before "show".
     */
    public static final int avd_hide_password = 2131165289;
    public static final int avd_show_password = 2131165290;
    /**
     * Stands alone between gaps: 2131165293 here, then 2131165362 at box37.
     */
    public static final int back_btn = 2131165293;
    /**
     * box fields are ordered by the digits in their names, with values mostly rising by one.
     * box37, box38 and box39 are 2131165362 through 2131165364.
     */
    public static final int box37 = 2131165362;
    public static final int box38 = 2131165363;
    public static final int box39 = 2131165364;
    /**
     * 2131165364 at box39 jumps to 2131165366 here, skipping 2131165365. The name number therefore
     * cannot be turned into a value by adding a fixed base.
     */
    public static final int box40 = 2131165366;
    public static final int box41 = 2131165367;
    public static final int box42 = 2131165368;
    public static final int box43 = 2131165369;
    public static final int box44 = 2131165370;
    public static final int box45 = 2131165371;
    /**
     * Names jump from box45 to box55, while values step only from 2131165371 to 2131165373. The
     * size of the gap in the names does not match the gap in the values.
     */
    public static final int box55 = 2131165373;
    public static final int box56 = 2131165374;
    public static final int box57 = 2131165375;
    public static final int box58 = 2131165376;
    public static final int box59 = 2131165377;
    /**
     * Another single skipped value: box59 is 2131165377 and box60 is 2131165379.
     */
    public static final int box60 = 2131165379;
    public static final int box61 = 2131165380;
    public static final int box62 = 2131165381;
    public static final int box63 = 2131165382;
    public static final int box64 = 2131165383;
    public static final int box65 = 2131165384;
    public static final int box66 = 2131165385;
    public static final int box67 = 2131165386;
    public static final int box68 = 2131165387;
    public static final int box69 = 2131165388;
    /**
     * Same one-value skip at this boundary: box69 is 2131165388 and box70 is 2131165390.
     */
    public static final int box70 = 2131165390;
    public static final int box71 = 2131165391;
    public static final int box72 = 2131165392;
    public static final int box73 = 2131165393;
    public static final int box74 = 2131165394;
    public static final int box75 = 2131165395;
    public static final int box76 = 2131165396;
    public static final int box77 = 2131165397;
    public static final int box78 = 2131165398;
    public static final int box79 = 2131165399;
    /**
     * One more skip: box79 is 2131165399, box80 is 2131165401. box81 at 2131165402 is the last box
     * field.
     */
    public static final int box80 = 2131165401;
    public static final int box81 = 2131165402;
    /**
     * Separated from box81 by six values. The next field,
     * design_bottom_navigation_item_background, is 2131165449.
     */
    public static final int cancel = 2131165408;
    /**
     * The six design_ fields form one unbroken run, 2131165449 through 2131165454, ordered by
     * name.
     */
    public static final int design_bottom_navigation_item_background = 2131165449;
    public static final int design_fab_background = 2131165450;
    public static final int design_ic_visibility = 2131165451;
    public static final int design_ic_visibility_off = 2131165452;
    public static final int design_password_eye = 2131165453;
    public static final int design_snackbar_background = 2131165454;
    /**
     * Lone value 2131165457, between design_snackbar_background at 2131165454 and the f-series at
     * 2131165532.
     */
    public static final int done = 2131165457;
    /**
     * Start of an unbroken run of 334 consecutive values, from 2131165532 here to 2131165865 at
     * f9_4. Within this run a field's value equals 2131165532 plus its position in the run. Groups
     * hold between one and nine members, so position cannot be computed from the digits in a name.
     */
    public static final int f10_1 = 2131165532;
    public static final int f10_2 = 2131165533;
    public static final int f10_3 = 2131165534;
    public static final int f10_4 = 2131165535;
    public static final int f11_1 = 2131165536;
    public static final int f11_2 = 2131165537;
    public static final int f11_3 = 2131165538;
    public static final int f11_4 = 2131165539;
    public static final int f12_1 = 2131165540;
    public static final int f12_2 = 2131165541;
    public static final int f12_3 = 2131165542;
    public static final int f12_4 = 2131165543;
    /**
     * f130 follows f12 because names compare character by character. "f12_" is below "f13" at the
     * third character, so f12_4 at 2131165543 is directly followed by f130_1 at 2131165544.
     */
    public static final int f130_1 = 2131165544;
    public static final int f130_2 = 2131165545;
    public static final int f130_3 = 2131165546;
    public static final int f130_4 = 2131165547;
    public static final int f130_5 = 2131165548;
    public static final int f130_6 = 2131165549;
    public static final int f130_7 = 2131165550;
    public static final int f131_1 = 2131165551;
    public static final int f131_2 = 2131165552;
    public static final int f131_3 = 2131165553;
    public static final int f131_4 = 2131165554;
    public static final int f131_5 = 2131165555;
    public static final int f131_6 = 2131165556;
    public static final int f131_7 = 2131165557;
    public static final int f132_1 = 2131165558;
    public static final int f132_2 = 2131165559;
    public static final int f132_3 = 2131165560;
    public static final int f132_4 = 2131165561;
    public static final int f132_5 = 2131165562;
    public static final int f132_6 = 2131165563;
    public static final int f132_7 = 2131165564;
    public static final int f133_1 = 2131165565;
    public static final int f133_2 = 2131165566;
    public static final int f133_3 = 2131165567;
    public static final int f133_4 = 2131165568;
    public static final int f133_5 = 2131165569;
    public static final int f133_6 = 2131165570;
    public static final int f133_7 = 2131165571;
    /**
     * Group size changes from seven members (f130 through f133) to eight. f134_1 through f134_8
     * are 2131165572 through 2131165579, with no gap at the change.
     */
    public static final int f134_1 = 2131165572;
    public static final int f134_2 = 2131165573;
    public static final int f134_3 = 2131165574;
    public static final int f134_4 = 2131165575;
    public static final int f134_5 = 2131165576;
    public static final int f134_6 = 2131165577;
    public static final int f134_7 = 2131165578;
    public static final int f134_8 = 2131165579;
    public static final int f135_1 = 2131165580;
    public static final int f135_2 = 2131165581;
    public static final int f135_3 = 2131165582;
    public static final int f135_4 = 2131165583;
    public static final int f135_5 = 2131165584;
    public static final int f135_6 = 2131165585;
    public static final int f135_7 = 2131165586;
    public static final int f135_8 = 2131165587;
    public static final int f136_1 = 2131165588;
    public static final int f136_2 = 2131165589;
    public static final int f136_3 = 2131165590;
    public static final int f136_4 = 2131165591;
    public static final int f136_5 = 2131165592;
    public static final int f136_6 = 2131165593;
    public static final int f136_7 = 2131165594;
    public static final int f136_8 = 2131165595;
    public static final int f137_1 = 2131165596;
    public static final int f137_2 = 2131165597;
    public static final int f137_3 = 2131165598;
    public static final int f137_4 = 2131165599;
    public static final int f137_5 = 2131165600;
    public static final int f137_6 = 2131165601;
    public static final int f137_7 = 2131165602;
    public static final int f137_8 = 2131165603;
    public static final int f138_1 = 2131165604;
    public static final int f138_2 = 2131165605;
    public static final int f138_3 = 2131165606;
    public static final int f138_4 = 2131165607;
    public static final int f138_5 = 2131165608;
    public static final int f138_6 = 2131165609;
    public static final int f138_7 = 2131165610;
    public static final int f138_8 = 2131165611;
    public static final int f139_1 = 2131165612;
    public static final int f139_2 = 2131165613;
    public static final int f139_3 = 2131165614;
    public static final int f139_4 = 2131165615;
    public static final int f139_5 = 2131165616;
    public static final int f139_6 = 2131165617;
    public static final int f139_7 = 2131165618;
    public static final int f139_8 = 2131165619;
    /**
     * f13_1 comes after all of f130 through f139. When comparing "f13_1" with "f139_8", '_' sorts
     * above '9' at the fourth character. So f139_8 is 2131165619 and f13_1 is 2131165620.
     */
    public static final int f13_1 = 2131165620;
    public static final int f13_2 = 2131165621;
    public static final int f13_3 = 2131165622;
    public static final int f13_4 = 2131165623;
    public static final int f140_1 = 2131165624;
    public static final int f140_2 = 2131165625;
    public static final int f140_3 = 2131165626;
    public static final int f140_4 = 2131165627;
    public static final int f140_5 = 2131165628;
    public static final int f140_6 = 2131165629;
    public static final int f140_7 = 2131165630;
    public static final int f140_8 = 2131165631;
    /**
     * Groups f141 through f145 have nine members each, so f141_1 is 2131165632 and f142_1 is nine
     * higher, 2131165641.
     */
    public static final int f141_1 = 2131165632;
    public static final int f141_2 = 2131165633;
    public static final int f141_3 = 2131165634;
    public static final int f141_4 = 2131165635;
    public static final int f141_5 = 2131165636;
    public static final int f141_6 = 2131165637;
    public static final int f141_7 = 2131165638;
    public static final int f141_8 = 2131165639;
    public static final int f141_9 = 2131165640;
    public static final int f142_1 = 2131165641;
    public static final int f142_2 = 2131165642;
    public static final int f142_3 = 2131165643;
    public static final int f142_4 = 2131165644;
    public static final int f142_5 = 2131165645;
    public static final int f142_6 = 2131165646;
    public static final int f142_7 = 2131165647;
    public static final int f142_8 = 2131165648;
    public static final int f142_9 = 2131165649;
    public static final int f143_1 = 2131165650;
    public static final int f143_2 = 2131165651;
    public static final int f143_3 = 2131165652;
    public static final int f143_4 = 2131165653;
    public static final int f143_5 = 2131165654;
    public static final int f143_6 = 2131165655;
    public static final int f143_7 = 2131165656;
    public static final int f143_8 = 2131165657;
    public static final int f143_9 = 2131165658;
    public static final int f144_1 = 2131165659;
    public static final int f144_2 = 2131165660;
    public static final int f144_3 = 2131165661;
    public static final int f144_4 = 2131165662;
    public static final int f144_5 = 2131165663;
    public static final int f144_6 = 2131165664;
    public static final int f144_7 = 2131165665;
    public static final int f144_8 = 2131165666;
    public static final int f144_9 = 2131165667;
    public static final int f145_1 = 2131165668;
    public static final int f145_2 = 2131165669;
    public static final int f145_3 = 2131165670;
    public static final int f145_4 = 2131165671;
    public static final int f145_5 = 2131165672;
    public static final int f145_6 = 2131165673;
    public static final int f145_7 = 2131165674;
    public static final int f145_8 = 2131165675;
    public static final int f145_9 = 2131165676;
    /**
     * f14 sorts after f140 through f145 for the same '_' versus digit reason. f145_9 is 2131165676
     * and f14_1 is 2131165677.
     */
    public static final int f14_1 = 2131165677;
    public static final int f14_2 = 2131165678;
    public static final int f14_3 = 2131165679;
    public static final int f14_4 = 2131165680;
    public static final int f15_1 = 2131165681;
    public static final int f15_2 = 2131165682;
    public static final int f15_3 = 2131165683;
    public static final int f15_4 = 2131165684;
    public static final int f16_1 = 2131165685;
    public static final int f16_2 = 2131165686;
    public static final int f16_3 = 2131165687;
    public static final int f16_4 = 2131165688;
    public static final int f17_1 = 2131165689;
    public static final int f17_2 = 2131165690;
    public static final int f17_3 = 2131165691;
    public static final int f17_4 = 2131165692;
    public static final int f18_1 = 2131165693;
    public static final int f18_2 = 2131165694;
    public static final int f18_3 = 2131165695;
    public static final int f18_4 = 2131165696;
    public static final int f19_1 = 2131165697;
    public static final int f19_2 = 2131165698;
    public static final int f19_3 = 2131165699;
    public static final int f19_4 = 2131165700;
    /**
     * f1_1 is the only member of its group. It lands between f19_4 at 2131165700 and f20_1 at
     * 2131165702, because '9' sorts below '_' and '1' sorts below '2'.
     */
    public static final int f1_1 = 2131165701;
    /**
     * Group sizes in the twenties vary from five to seven. f20 has seven members, 2131165702 to
     * 2131165708, and f21 starts right after at 2131165709.
     */
    public static final int f20_1 = 2131165702;
    public static final int f20_2 = 2131165703;
    public static final int f20_3 = 2131165704;
    public static final int f20_4 = 2131165705;
    public static final int f20_5 = 2131165706;
    public static final int f20_6 = 2131165707;
    public static final int f20_7 = 2131165708;
    public static final int f21_1 = 2131165709;
    public static final int f21_2 = 2131165710;
    public static final int f21_3 = 2131165711;
    public static final int f21_4 = 2131165712;
    public static final int f21_5 = 2131165713;
    public static final int f22_1 = 2131165714;
    public static final int f22_2 = 2131165715;
    public static final int f22_3 = 2131165716;
    public static final int f22_4 = 2131165717;
    public static final int f22_5 = 2131165718;
    public static final int f22_6 = 2131165719;
    public static final int f23_1 = 2131165720;
    public static final int f23_2 = 2131165721;
    public static final int f23_3 = 2131165722;
    public static final int f23_4 = 2131165723;
    public static final int f23_5 = 2131165724;
    public static final int f23_6 = 2131165725;
    public static final int f24_1 = 2131165726;
    public static final int f24_2 = 2131165727;
    public static final int f24_3 = 2131165728;
    public static final int f24_4 = 2131165729;
    public static final int f24_5 = 2131165730;
    public static final int f24_6 = 2131165731;
    public static final int f25_1 = 2131165732;
    public static final int f25_2 = 2131165733;
    public static final int f25_3 = 2131165734;
    public static final int f25_4 = 2131165735;
    public static final int f25_5 = 2131165736;
    public static final int f26_1 = 2131165737;
    public static final int f26_2 = 2131165738;
    public static final int f26_3 = 2131165739;
    public static final int f26_4 = 2131165740;
    public static final int f26_5 = 2131165741;
    public static final int f26_6 = 2131165742;
    public static final int f27_1 = 2131165743;
    public static final int f27_2 = 2131165744;
    public static final int f27_3 = 2131165745;
    public static final int f27_4 = 2131165746;
    public static final int f27_5 = 2131165747;
    public static final int f27_6 = 2131165748;
    /**
     * f2_1 and f2_2 follow all of f20 through f27, at 2131165749 and 2131165750. f31_1 then
     * continues at 2131165751, so values stay consecutive across the jump in name numbers from f27
     * to f31.
     */
    public static final int f2_1 = 2131165749;
    public static final int f2_2 = 2131165750;
    public static final int f31_1 = 2131165751;
    public static final int f31_2 = 2131165752;
    public static final int f31_3 = 2131165753;
    public static final int f31_4 = 2131165754;
    public static final int f31_5 = 2131165755;
    public static final int f31_6 = 2131165756;
    public static final int f32_1 = 2131165757;
    public static final int f32_2 = 2131165758;
    public static final int f32_3 = 2131165759;
    public static final int f32_4 = 2131165760;
    public static final int f32_5 = 2131165761;
    public static final int f32_6 = 2131165762;
    public static final int f33_1 = 2131165763;
    public static final int f33_2 = 2131165764;
    public static final int f33_3 = 2131165765;
    public static final int f33_4 = 2131165766;
    public static final int f33_5 = 2131165767;
    public static final int f33_6 = 2131165768;
    public static final int f34_1 = 2131165769;
    public static final int f34_2 = 2131165770;
    public static final int f34_3 = 2131165771;
    public static final int f34_4 = 2131165772;
    public static final int f34_5 = 2131165773;
    public static final int f34_6 = 2131165774;
    /**
     * f35 has nine members, 2131165775 through 2131165783, and f3_1 continues at 2131165784.
     */
    public static final int f35_1 = 2131165775;
    public static final int f35_2 = 2131165776;
    public static final int f35_3 = 2131165777;
    public static final int f35_4 = 2131165778;
    public static final int f35_5 = 2131165779;
    public static final int f35_6 = 2131165780;
    public static final int f35_7 = 2131165781;
    public static final int f35_8 = 2131165782;
    public static final int f35_9 = 2131165783;
    public static final int f3_1 = 2131165784;
    public static final int f3_2 = 2131165785;
    public static final int f4_1 = 2131165786;
    public static final int f4_2 = 2131165787;
    public static final int f4_3 = 2131165788;
    public static final int f5_1 = 2131165789;
    public static final int f5_2 = 2131165790;
    public static final int f5_3 = 2131165791;
    public static final int f6_1 = 2131165792;
    public static final int f6_2 = 2131165793;
    public static final int f6_3 = 2131165794;
    public static final int f7_1 = 2131165795;
    public static final int f7_2 = 2131165796;
    public static final int f7_3 = 2131165797;
    /**
     * The name number jumps from f7 to f82, yet values stay consecutive. f7_3 is 2131165797 and
     * f82_1 is 2131165798.
     */
    public static final int f82_1 = 2131165798;
    public static final int f82_2 = 2131165799;
    public static final int f82_3 = 2131165800;
    public static final int f82_4 = 2131165801;
    public static final int f82_5 = 2131165802;
    public static final int f83_1 = 2131165803;
    public static final int f83_2 = 2131165804;
    public static final int f83_3 = 2131165805;
    public static final int f83_4 = 2131165806;
    public static final int f83_5 = 2131165807;
    public static final int f84_1 = 2131165808;
    public static final int f84_2 = 2131165809;
    public static final int f84_3 = 2131165810;
    public static final int f84_4 = 2131165811;
    public static final int f84_5 = 2131165812;
    public static final int f85_1 = 2131165813;
    public static final int f85_2 = 2131165814;
    public static final int f85_3 = 2131165815;
    public static final int f85_4 = 2131165816;
    public static final int f85_5 = 2131165817;
    public static final int f86_1 = 2131165818;
    public static final int f86_2 = 2131165819;
    public static final int f86_3 = 2131165820;
    public static final int f87_1 = 2131165821;
    public static final int f87_2 = 2131165822;
    public static final int f87_3 = 2131165823;
    public static final int f88_1 = 2131165824;
    public static final int f88_2 = 2131165825;
    public static final int f88_3 = 2131165826;
    public static final int f89_1 = 2131165827;
    public static final int f89_2 = 2131165828;
    public static final int f89_3 = 2131165829;
    /**
     * f8 sorts after f82 through f89, so f89_3 at 2131165829 is followed by f8_1 at 2131165830.
     */
    public static final int f8_1 = 2131165830;
    public static final int f8_2 = 2131165831;
    public static final int f8_3 = 2131165832;
    public static final int f8_4 = 2131165833;
    public static final int f90_1 = 2131165834;
    public static final int f90_2 = 2131165835;
    public static final int f90_3 = 2131165836;
    public static final int f91_1 = 2131165837;
    public static final int f91_2 = 2131165838;
    public static final int f91_3 = 2131165839;
    public static final int f92_1 = 2131165840;
    public static final int f92_2 = 2131165841;
    public static final int f92_3 = 2131165842;
    public static final int f92_4 = 2131165843;
    public static final int f92_5 = 2131165844;
    public static final int f93_1 = 2131165845;
    public static final int f93_2 = 2131165846;
    public static final int f93_3 = 2131165847;
    public static final int f93_4 = 2131165848;
    public static final int f93_5 = 2131165849;
    public static final int f94_1 = 2131165850;
    public static final int f94_2 = 2131165851;
    public static final int f94_3 = 2131165852;
    public static final int f95_1 = 2131165853;
    public static final int f95_2 = 2131165854;
    public static final int f95_3 = 2131165855;
    public static final int f96_1 = 2131165856;
    public static final int f96_2 = 2131165857;
    public static final int f96_3 = 2131165858;
    public static final int f97_1 = 2131165859;
    public static final int f97_2 = 2131165860;
    public static final int f97_3 = 2131165861;
    /**
     * f9 sorts after f90 through f97. f9_4 at 2131165865 is the last value of the unbroken f-run.
     */
    public static final int f9_1 = 2131165862;
    public static final int f9_2 = 2131165863;
    public static final int f9_3 = 2131165864;
    public static final int f9_4 = 2131165865;
    /**
     * The run ends here with a gap of 57: 2131165865 at f9_4, then 2131165922. ic_arrow_back and
     * ic_done_white are adjacent.
     */
    public static final int ic_arrow_back = 2131165922;
    public static final int ic_done_white = 2131165923;
    /**
     * Isolated value 2131165930, with gaps on both sides. navigation_empty_icon follows at
     * 2131165988.
     */
    public static final int image_placeholder = 2131165930;
    public static final int navigation_empty_icon = 2131165988;
    /**
     * Twelve notification fields form one consecutive run, 2131165991 through 2131166002. A
     * shorter name sorts before any longer name it prefixes, so notification_bg at 2131165992
     * precedes notification_bg_low at 2131165993.
     */
    public static final int notification_action_background = 2131165991;
    public static final int notification_bg = 2131165992;
    public static final int notification_bg_low = 2131165993;
    public static final int notification_bg_low_normal = 2131165994;
    public static final int notification_bg_low_pressed = 2131165995;
    public static final int notification_bg_normal = 2131165996;
    public static final int notification_bg_normal_pressed = 2131165997;
    public static final int notification_icon_background = 2131165998;
    public static final int notification_template_icon_bg = 2131165999;
    public static final int notification_template_icon_low_bg = 2131166000;
    public static final int notification_tile_bg = 2131166001;
    public static final int notify_panel_notification_icon_bg = 2131166002;
    /**
     * Sixteen consecutive values, 2131166198 through 2131166213, in character order of the names
     * rather than numeric order. s1 is 2131166198, s10 is 2131166199, s16 is 2131166205 and s2 is
     * 2131166206. Code that walks from s1 by adding one reaches s10, not s2.
     */
    public static final int s1 = 2131166198;
    public static final int s10 = 2131166199;
    public static final int s11 = 2131166200;
    public static final int s12 = 2131166201;
    public static final int s13 = 2131166202;
    public static final int s14 = 2131166203;
    public static final int s15 = 2131166204;
    public static final int s16 = 2131166205;
    /**
     * s2 comes after s16 because '2' sorts above '1' at the second character. Its value,
     * 2131166206, is eight above s1.
     */
    public static final int s2 = 2131166206;
    public static final int s3 = 2131166207;
    public static final int s4 = 2131166208;
    public static final int s5 = 2131166209;
    public static final int s6 = 2131166210;
    public static final int s7 = 2131166211;
    public static final int s8 = 2131166212;
    /**
     * Last of the s run at 2131166213. tooltip_frame_dark follows only after a gap of 119.
     */
    public static final int s9 = 2131166213;
    /**
     * The final pair, one apart. tooltip_frame_light at 2131166333 is the largest value in the
     * table and still well below the int maximum of 2147483647.
     */
    public static final int tooltip_frame_dark = 2131166332;
    public static final int tooltip_frame_light = 2131166333;
}
