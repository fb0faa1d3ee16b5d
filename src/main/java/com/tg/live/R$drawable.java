/*
 * Maps each drawable resource name to a fixed int ID that Android code passes to lookups such as
 * Resources.getDrawable or ImageView.setImageResource to load the image, shape or selector of that
 * name. Nothing here executes. Names are listed in ascending character order, and values climb by
 * exactly one in that same order, from 0x7f070006 for the first to 0x7f0703fc for the last.
 * Numbered families therefore get IDs in the string order of their suffixes, not numeric order.
 * This matters to any code that steps through frames by adding to a base ID.
 */
package com.tg.live;

/**
 * The class is final and has only static members, so callers use R$drawable.name directly. Each
 * field is a static final int set from a constant expression, which makes it a compile-time
 * constant. javac copies the number into every class that reads it, so a class compiled against
 * one set of values keeps them until that class is itself recompiled. Any of these names can also
 * serve as a case label in a switch over resource IDs. All 1015 values are distinct, so such a
 * switch never hits a duplicate-label error.
 */
public final class R$drawable {
  /**
   * Every value shares the upper sixteen bits 0x7f07. Android reads the top byte 0x7f as the app's
   * own package and the next byte as the resource type, which leaves the low sixteen bits as the
   * entry index. This first entry has index 0x0006. The abc_ names run from here to
   * abc_vector_test at 0x7f070054, 79 consecutive IDs.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
  public static final int abc_action_bar_item_background_material = 0x7f070007;
  public static final int abc_btn_borderless_material = 0x7f070008;
  public static final int abc_btn_check_material = 0x7f070009;
  public static final int abc_btn_check_material_anim = 0x7f07000a;
  /**
   * The _000 and _015 suffixes are part of the names, not counts. These two sit at adjacent IDs,
   * 0x7f07000b and 0x7f07000c, so nothing between them is numbered 001 through 014.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;
  public static final int abc_btn_colored_material = 0x7f07000d;
  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;
  public static final int abc_btn_radio_material = 0x7f07000f;
  public static final int abc_btn_radio_material_anim = 0x7f070010;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;
  /**
   * The same holds for _00001 and _00012 here: they are adjacent IDs, 0x7f070013 and 0x7f070014,
   * with no constants for the suffixes in between.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;
  public static final int abc_cab_background_internal_bg = 0x7f070015;
  public static final int abc_cab_background_top_material = 0x7f070016;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;
  public static final int abc_control_background_material = 0x7f070018;
  public static final int abc_dialog_material_background = 0x7f070019;
  public static final int abc_edit_text_material = 0x7f07001a;
  public static final int abc_ic_ab_back_material = 0x7f07001b;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;
  public static final int abc_ic_clear_material = 0x7f07001d;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
  public static final int abc_ic_go_search_api_material = 0x7f07001f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;
  public static final int abc_ic_menu_overflow_material = 0x7f070022;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;
  public static final int abc_ic_search_api_material = 0x7f070026;
  public static final int abc_ic_voice_search_api_material = 0x7f070027;
  public static final int abc_item_background_holo_dark = 0x7f070028;
  public static final int abc_item_background_holo_light = 0x7f070029;
  public static final int abc_list_divider_material = 0x7f07002a;
  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;
  public static final int abc_list_focused_holo = 0x7f07002c;
  public static final int abc_list_longpressed_holo = 0x7f07002d;
  public static final int abc_list_pressed_holo_dark = 0x7f07002e;
  public static final int abc_list_pressed_holo_light = 0x7f07002f;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;
  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;
  public static final int abc_list_selector_holo_dark = 0x7f070034;
  public static final int abc_list_selector_holo_light = 0x7f070035;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;
  public static final int abc_popup_background_mtrl_mult = 0x7f070037;
  public static final int abc_ratingbar_indicator_material = 0x7f070038;
  public static final int abc_ratingbar_material = 0x7f070039;
  public static final int abc_ratingbar_small_material = 0x7f07003a;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;
  /**
   * Again _000 and _005 are adjacent IDs, 0x7f07003c and 0x7f07003d, with no names for the steps
   * between them.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;
  public static final int abc_seekbar_thumb_material = 0x7f070040;
  public static final int abc_seekbar_tick_mark_material = 0x7f070041;
  public static final int abc_seekbar_track_material = 0x7f070042;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;
  public static final int abc_spinner_textfield_background_material = 0x7f070044;
  public static final int abc_star_black_48dp = 0x7f070045;
  public static final int abc_star_half_black_48dp = 0x7f070046;
  public static final int abc_switch_thumb_material = 0x7f070047;
  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;
  public static final int abc_tab_indicator_material = 0x7f070049;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;
  public static final int abc_text_cursor_material = 0x7f07004b;
  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;
  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;
  public static final int abc_textfield_search_material = 0x7f070053;
  public static final int abc_vector_test = 0x7f070054;
  /**
   * The suffix 1 is the only entry with this name; there is no all_room_head_0 or _2. This name is
   * separate from the icon_allroom_ family further down and shares no ID arithmetic with it.
   */
  public static final int all_room_head_1 = 0x7f070055;
  public static final int anchor_info_round_bg = 0x7f070056;
  /**
   * anchor_play_0 through anchor_play_29 occupy 30 consecutive IDs, 0x7f070057 to 0x7f070074, but
   * in the string order of the suffix: 0, 1, 10 to 19, 2, 20 to 29, then 3 to 9. Adding a frame
   * number to anchor_play_0 therefore picks the wrong frame from 2 on. For example, anchor_play_0
   * + 2 is 0x7f070059, which is anchor_play_10, not anchor_play_2. To walk the frames in numeric
   * order, list the named constants in an array rather than computing IDs.
   */
  public static final int anchor_play_0 = 0x7f070057;
  public static final int anchor_play_1 = 0x7f070058;
  public static final int anchor_play_10 = 0x7f070059;
  public static final int anchor_play_11 = 0x7f07005a;
  public static final int anchor_play_12 = 0x7f07005b;
  public static final int anchor_play_13 = 0x7f07005c;
  public static final int anchor_play_14 = 0x7f07005d;
  public static final int anchor_play_15 = 0x7f07005e;
  public static final int anchor_play_16 = 0x7f07005f;
  public static final int anchor_play_17 = 0x7f070060;
  public static final int anchor_play_18 = 0x7f070061;
  public static final int anchor_play_19 = 0x7f070062;
  /**
   * anchor_play_2 is 0x7f070063, twelve IDs after anchor_play_0, because the ten two-digit names
   * _10 to _19 sort ahead of it.
   */
  public static final int anchor_play_2 = 0x7f070063;
  public static final int anchor_play_20 = 0x7f070064;
  public static final int anchor_play_21 = 0x7f070065;
  public static final int anchor_play_22 = 0x7f070066;
  public static final int anchor_play_23 = 0x7f070067;
  public static final int anchor_play_24 = 0x7f070068;
  public static final int anchor_play_25 = 0x7f070069;
  public static final int anchor_play_26 = 0x7f07006a;
  public static final int anchor_play_27 = 0x7f07006b;
  public static final int anchor_play_28 = 0x7f07006c;
  public static final int anchor_play_29 = 0x7f07006d;
  /**
   * anchor_play_3 at 0x7f07006e comes straight after anchor_play_29. From here to anchor_play_9 at
   * 0x7f070074, the single digits 3 to 9 run in numeric order, because there are no names from _30
   * up.
   */
  public static final int anchor_play_3 = 0x7f07006e;
  public static final int anchor_play_4 = 0x7f07006f;
  public static final int anchor_play_5 = 0x7f070070;
  public static final int anchor_play_6 = 0x7f070071;
  public static final int anchor_play_7 = 0x7f070072;
  public static final int anchor_play_8 = 0x7f070073;
  /**
   * anchor_play_9 closes the family, and the next ID, 0x7f070075, belongs to an unrelated name.
   * Arithmetic past the end of a family therefore lands on another drawable without any error.
   */
  public static final int anchor_play_9 = 0x7f070074;
  public static final int avatar_lose = 0x7f070075;
  /**
   * avd_hide_password sorts after avatar_lose because the third characters compare 'a' before 'd'.
   * IDs follow this character order, not any grouping by meaning.
   */
  public static final int avd_hide_password = 0x7f070076;
  public static final int avd_show_password = 0x7f070077;
  /**
   * bar_arrows_left_black and bar_arrows_left_white are adjacent at 0x7f070078 and 0x7f070079.
   * bg_oval_white follows them because "ba" sorts before "bg".
   */
  public static final int bar_arrows_left_black = 0x7f070078;
  public static final int bar_arrows_left_white = 0x7f070079;
  public static final int bg_oval_white = 0x7f07007a;
  public static final int block_chat_cancel_bg = 0x7f07007b;
  public static final int block_chat_confirm_bg = 0x7f07007c;
  public static final int block_chat_dialog_bg = 0x7f07007d;
  /**
   * brvah_sample_footer_loading is a prefix of the next name, so it sorts first; the two take
   * 0x7f07007e and 0x7f07007f.
   */
  public static final int brvah_sample_footer_loading = 0x7f07007e;
  public static final int brvah_sample_footer_loading_progress = 0x7f07007f;
  /**
   * Within the four btn_checkbox_ names and the four btn_radio_ names, _mtrl sorts before _to_
   * because 'm' precedes 't'. Each still image is therefore followed by its transition at the next
   * ID. For example, btn_checkbox_checked_mtrl is 0x7f070080 and
   * btn_checkbox_checked_to_unchecked_mtrl_animation is 0x7f070081.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f070080;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070081;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070082;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070083;
  public static final int btn_radio_off_mtrl = 0x7f070084;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070085;
  public static final int btn_radio_on_mtrl = 0x7f070086;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070087;
  /**
   * chat_text_bg at 0x7f070088 is followed by five longer names that start with it. A name that is
   * a prefix of another sorts first, so the plain name precedes its _gui_ variants, which run from
   * 0x7f070089 to 0x7f07008d.
   */
  public static final int chat_text_bg = 0x7f070088;
  public static final int chat_text_bg_gui_blue = 0x7f070089;
  public static final int chat_text_bg_gui_gold = 0x7f07008a;
  public static final int chat_text_bg_gui_pink = 0x7f07008b;
  public static final int chat_text_bg_gui_red = 0x7f07008c;
  public static final int chat_text_bg_gui_zhizun = 0x7f07008d;
  /**
   * check (0x7f07008e) and checknull (0x7f07008f) are separate resources. The shorter name comes
   * first because it is a prefix of the longer one.
   */
  public static final int check = 0x7f07008e;
  public static final int checknull = 0x7f07008f;
  public static final int chuansong_touxiang = 0x7f070090;
  /**
   * The cion_normal500s family is numbered 1 to 50 with no 0, giving 50 IDs from 0x7f070091 to
   * 0x7f0700c2. As in the other families, the order follows the string: s1, s10 to s19, s2, s20 to
   * s29, and so on. So cion_normal500s1 + 1 is 0x7f070092, which is cion_normal500s10, and
   * cion_normal500s2 sits at 0x7f07009c.
   */
  public static final int cion_normal500s1 = 0x7f070091;
  public static final int cion_normal500s10 = 0x7f070092;
  public static final int cion_normal500s11 = 0x7f070093;
  public static final int cion_normal500s12 = 0x7f070094;
  public static final int cion_normal500s13 = 0x7f070095;
  public static final int cion_normal500s14 = 0x7f070096;
  public static final int cion_normal500s15 = 0x7f070097;
  public static final int cion_normal500s16 = 0x7f070098;
  public static final int cion_normal500s17 = 0x7f070099;
  public static final int cion_normal500s18 = 0x7f07009a;
  public static final int cion_normal500s19 = 0x7f07009b;
  public static final int cion_normal500s2 = 0x7f07009c;
  public static final int cion_normal500s20 = 0x7f07009d;
  public static final int cion_normal500s21 = 0x7f07009e;
  public static final int cion_normal500s22 = 0x7f07009f;
  public static final int cion_normal500s23 = 0x7f0700a0;
  public static final int cion_normal500s24 = 0x7f0700a1;
  public static final int cion_normal500s25 = 0x7f0700a2;
  public static final int cion_normal500s26 = 0x7f0700a3;
  public static final int cion_normal500s27 = 0x7f0700a4;
  public static final int cion_normal500s28 = 0x7f0700a5;
  public static final int cion_normal500s29 = 0x7f0700a6;
  public static final int cion_normal500s3 = 0x7f0700a7;
  public static final int cion_normal500s30 = 0x7f0700a8;
  public static final int cion_normal500s31 = 0x7f0700a9;
  public static final int cion_normal500s32 = 0x7f0700aa;
  public static final int cion_normal500s33 = 0x7f0700ab;
  public static final int cion_normal500s34 = 0x7f0700ac;
  public static final int cion_normal500s35 = 0x7f0700ad;
  public static final int cion_normal500s36 = 0x7f0700ae;
  public static final int cion_normal500s37 = 0x7f0700af;
  public static final int cion_normal500s38 = 0x7f0700b0;
  public static final int cion_normal500s39 = 0x7f0700b1;
  public static final int cion_normal500s4 = 0x7f0700b2;
  public static final int cion_normal500s40 = 0x7f0700b3;
  public static final int cion_normal500s41 = 0x7f0700b4;
  public static final int cion_normal500s42 = 0x7f0700b5;
  public static final int cion_normal500s43 = 0x7f0700b6;
  public static final int cion_normal500s44 = 0x7f0700b7;
  public static final int cion_normal500s45 = 0x7f0700b8;
  public static final int cion_normal500s46 = 0x7f0700b9;
  public static final int cion_normal500s47 = 0x7f0700ba;
  public static final int cion_normal500s48 = 0x7f0700bb;
  public static final int cion_normal500s49 = 0x7f0700bc;
  /**
   * Only s5 and s50 share the prefix s5, so s5 at 0x7f0700bd is directly followed by s50 at
   * 0x7f0700be. The run then ends with s6, s7, s8 and s9, at 0x7f0700bf to 0x7f0700c2.
   */
  public static final int cion_normal500s5 = 0x7f0700bd;
  public static final int cion_normal500s50 = 0x7f0700be;
  public static final int cion_normal500s6 = 0x7f0700bf;
  public static final int cion_normal500s7 = 0x7f0700c0;
  public static final int cion_normal500s8 = 0x7f0700c1;
  public static final int cion_normal500s9 = 0x7f0700c2;
  /**
   * The com_facebook_ names sort after cion_ because 'i' precedes 'o'. They sort before common_
   * because the underscore in com_ (0x5f) is lower than the 'm' of comm. Together they take the 23
   * IDs from 0x7f0700c3 to 0x7f0700d9.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0700c3;
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0700c4;
  public static final int com_facebook_auth_dialog_header_background = 0x7f0700c5;
  public static final int com_facebook_button_background = 0x7f0700c6;
  public static final int com_facebook_button_icon = 0x7f0700c7;
  public static final int com_facebook_button_like_background = 0x7f0700c8;
  public static final int com_facebook_button_like_icon_selected = 0x7f0700c9;
  public static final int com_facebook_button_send_background = 0x7f0700ca;
  public static final int com_facebook_button_send_icon_blue = 0x7f0700cb;
  public static final int com_facebook_button_send_icon_white = 0x7f0700cc;
  public static final int com_facebook_close = 0x7f0700cd;
  public static final int com_facebook_favicon_blue = 0x7f0700ce;
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0700cf;
  public static final int com_facebook_profile_picture_blank_square = 0x7f0700d0;
  public static final int com_facebook_send_button_icon = 0x7f0700d1;
  public static final int com_facebook_tooltip_black_background = 0x7f0700d2;
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0700d3;
  public static final int com_facebook_tooltip_black_topnub = 0x7f0700d4;
  public static final int com_facebook_tooltip_black_xout = 0x7f0700d5;
  public static final int com_facebook_tooltip_blue_background = 0x7f0700d6;
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0700d7;
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0700d8;
  public static final int com_facebook_tooltip_blue_xout = 0x7f0700d9;
  /**
   * common_bg_white_round_15 and common_bg_white_round_15_ differ only by a trailing underscore
   * and are two distinct constants, 0x7f0700da and 0x7f0700db. Mistyping one for the other still
   * compiles and loads the other drawable.
   */
  public static final int common_bg_white_round_15 = 0x7f0700da;
  public static final int common_bg_white_round_15_ = 0x7f0700db;
  public static final int common_border_purple_corner5dp = 0x7f0700dc;
  public static final int common_btn_cancel_selector = 0x7f0700dd;
  public static final int common_btn_confirm_selector = 0x7f0700de;
  public static final int common_btn_enable_shape = 0x7f0700df;
  public static final int common_btn_enable_shape_corner_5dp = 0x7f0700e0;
  public static final int common_btn_pressed_shape = 0x7f0700e1;
  public static final int common_btn_selector = 0x7f0700e2;
  public static final int common_btn_unable_shape = 0x7f0700e3;
  public static final int common_full_open_on_phone = 0x7f0700e4;
  /**
   * The common_google_signin_btn_ names form 18 consecutive IDs, 0x7f0700e5 to 0x7f0700f6. The
   * icon variants come first and the text variants after, since "icon" sorts before "text". Within
   * each group, dark sorts before disabled because 'a' precedes 'i', and both sort before light.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0700e5;
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700e6;
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700e7;
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700e8;
  public static final int common_google_signin_btn_icon_disabled = 0x7f0700e9;
  public static final int common_google_signin_btn_icon_light = 0x7f0700ea;
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700eb;
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700ec;
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700ed;
  public static final int common_google_signin_btn_text_dark = 0x7f0700ee;
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700ef;
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700f0;
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700f1;
  public static final int common_google_signin_btn_text_disabled = 0x7f0700f2;
  public static final int common_google_signin_btn_text_light = 0x7f0700f3;
  public static final int common_google_signin_btn_text_light_focused = 0x7f0700f4;
  public static final int common_google_signin_btn_text_light_normal = 0x7f0700f5;
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700f6;
  /**
   * competition_level_0 to competition_level_15 take 16 IDs, 0x7f0700f7 to 0x7f070106, in the
   * order 0, 1, 10 to 15, then 2 to 9. A level value n maps to competition_level_0 + n only for n
   * of 0 and 1. Level 2 is at 0x7f0700ff, eight IDs in, while competition_level_0 + 2 gives
   * 0x7f0700f9, which is competition_level_10.
   */
  public static final int competition_level_0 = 0x7f0700f7;
  public static final int competition_level_1 = 0x7f0700f8;
  public static final int competition_level_10 = 0x7f0700f9;
  public static final int competition_level_11 = 0x7f0700fa;
  public static final int competition_level_12 = 0x7f0700fb;
  public static final int competition_level_13 = 0x7f0700fc;
  public static final int competition_level_14 = 0x7f0700fd;
  public static final int competition_level_15 = 0x7f0700fe;
  public static final int competition_level_2 = 0x7f0700ff;
  public static final int competition_level_3 = 0x7f070100;
  public static final int competition_level_4 = 0x7f070101;
  public static final int competition_level_5 = 0x7f070102;
  public static final int competition_level_6 = 0x7f070103;
  public static final int competition_level_7 = 0x7f070104;
  public static final int competition_level_8 = 0x7f070105;
  public static final int competition_level_9 = 0x7f070106;
  /**
   * competition_level_bg comes right after competition_level_9 because 'b' sorts after every
   * digit, so it takes 0x7f070107. competition_level_0 + 16 reaches this background rather than a
   * level image.
   */
  public static final int competition_level_bg = 0x7f070107;
  /**
   * The five design_ entries take 0x7f070108 to 0x7f07010c. design_ic_visibility precedes
   * design_ic_visibility_off because it is a prefix of that name.
   */
  public static final int design_fab_background = 0x7f070108;
  public static final int design_ic_visibility = 0x7f070109;
  public static final int design_ic_visibility_off = 0x7f07010a;
  public static final int design_password_eye = 0x7f07010b;
  public static final int design_snackbar_background = 0x7f07010c;
  public static final int draw_white_corn_10_bg = 0x7f07010d;
  /**
   * The dump_ names carry five-digit zero-padded suffixes, so string order matches numeric order.
   * This is the one multi-digit numbered family here where arithmetic holds: dump_n equals
   * 0x7f07010e + n for n from 0 to 49. For example, dump_00023 is 0x7f07010e + 23 = 0x7f070125.
   * Any n outside 0 to 49 gives the ID of a neighbouring name; n = 50 lands on
   * edt_bottom_line_selector at 0x7f070140.
   */
  public static final int dump_00000 = 0x7f07010e;
  public static final int dump_00001 = 0x7f07010f;
  public static final int dump_00002 = 0x7f070110;
  public static final int dump_00003 = 0x7f070111;
  public static final int dump_00004 = 0x7f070112;
  public static final int dump_00005 = 0x7f070113;
  public static final int dump_00006 = 0x7f070114;
  public static final int dump_00007 = 0x7f070115;
  public static final int dump_00008 = 0x7f070116;
  public static final int dump_00009 = 0x7f070117;
  public static final int dump_00010 = 0x7f070118;
  public static final int dump_00011 = 0x7f070119;
  public static final int dump_00012 = 0x7f07011a;
  public static final int dump_00013 = 0x7f07011b;
  public static final int dump_00014 = 0x7f07011c;
  public static final int dump_00015 = 0x7f07011d;
  public static final int dump_00016 = 0x7f07011e;
  public static final int dump_00017 = 0x7f07011f;
  public static final int dump_00018 = 0x7f070120;
  public static final int dump_00019 = 0x7f070121;
  public static final int dump_00020 = 0x7f070122;
  public static final int dump_00021 = 0x7f070123;
  public static final int dump_00022 = 0x7f070124;
  public static final int dump_00023 = 0x7f070125;
  public static final int dump_00024 = 0x7f070126;
  public static final int dump_00025 = 0x7f070127;
  public static final int dump_00026 = 0x7f070128;
  public static final int dump_00027 = 0x7f070129;
  public static final int dump_00028 = 0x7f07012a;
  public static final int dump_00029 = 0x7f07012b;
  public static final int dump_00030 = 0x7f07012c;
  public static final int dump_00031 = 0x7f07012d;
  public static final int dump_00032 = 0x7f07012e;
  public static final int dump_00033 = 0x7f07012f;
  public static final int dump_00034 = 0x7f070130;
  public static final int dump_00035 = 0x7f070131;
  public static final int dump_00036 = 0x7f070132;
  public static final int dump_00037 = 0x7f070133;
  public static final int dump_00038 = 0x7f070134;
  public static final int dump_00039 = 0x7f070135;
  public static final int dump_00040 = 0x7f070136;
  public static final int dump_00041 = 0x7f070137;
  public static final int dump_00042 = 0x7f070138;
  public static final int dump_00043 = 0x7f070139;
  public static final int dump_00044 = 0x7f07013a;
  public static final int dump_00045 = 0x7f07013b;
  public static final int dump_00046 = 0x7f07013c;
  public static final int dump_00047 = 0x7f07013d;
  public static final int dump_00048 = 0x7f07013e;
  /**
   * dump_00049 at 0x7f07013f ends the padded run. The next ID belongs to an edt_ selector, not to
   * a further frame.
   */
  public static final int dump_00049 = 0x7f07013f;
  public static final int edt_bottom_line_selector = 0x7f070140;
  public static final int edt_line_selector = 0x7f070141;
  /**
   * gif_family_online_ani sorts before the gift_ names because the underscore after gif is lower
   * than 't'.
   */
  public static final int gif_family_online_ani = 0x7f070142;
  /**
   * The five gift_ entries run from 0x7f070143 to 0x7f070147. They are distinct from ic_gift_bg
   * and ic_gift_number_x, which sort under ic_ with their own IDs.
   */
  public static final int gift_big_note_guang = 0x7f070143;
  public static final int gift_count_bg = 0x7f070144;
  public static final int gift_des_bottom_line = 0x7f070145;
  public static final int gift_empty = 0x7f070146;
  public static final int gift_send_btn_selector = 0x7f070147;
  public static final int googleg_disabled_color_18 = 0x7f070148;
  public static final int googleg_standard_color_18 = 0x7f070149;
  /**
   * The gt3_ names come before gt3logo because '_' (0x5f) is lower than 'l'. The six gt3_lin_
   * shapes and two gt3_new_ images take 0x7f07014a to 0x7f070151, and gt3logo follows at
   * 0x7f070152.
   */
  public static final int gt3_dialog_shape = 0x7f07014a;
  public static final int gt3_lin_bg_shape = 0x7f07014b;
  public static final int gt3_lin_click_shape = 0x7f07014c;
  public static final int gt3_lin_file_shape = 0x7f07014d;
  public static final int gt3_lin_success_shape = 0x7f07014e;
  public static final int gt3_lin_wait_shape = 0x7f07014f;
  public static final int gt3_new_bind_logo = 0x7f070150;
  public static final int gt3_new_error = 0x7f070151;
  public static final int gt3logo = 0x7f070152;
  public static final int home_second_tab_indicator = 0x7f070153;
  public static final int home_tab_indicator = 0x7f070154;
  /**
   * huo_500_0 to huo_500_59 fill 60 consecutive IDs, 0x7f070155 to 0x7f070190, in string order.
   * The order is 0, 1, 10 to 19, 2, 20 to 29, then 3, 4 and 5, each followed by its tens, and 6 to
   * 9 last. So huo_500_2 is 0x7f070161, twelve IDs in, while huo_500_0 + 2 is huo_500_10. Code
   * that plays these in numeric order needs an explicit list of the constants.
   */
  public static final int huo_500_0 = 0x7f070155;
  public static final int huo_500_1 = 0x7f070156;
  public static final int huo_500_10 = 0x7f070157;
  public static final int huo_500_11 = 0x7f070158;
  public static final int huo_500_12 = 0x7f070159;
  public static final int huo_500_13 = 0x7f07015a;
  public static final int huo_500_14 = 0x7f07015b;
  public static final int huo_500_15 = 0x7f07015c;
  public static final int huo_500_16 = 0x7f07015d;
  public static final int huo_500_17 = 0x7f07015e;
  public static final int huo_500_18 = 0x7f07015f;
  public static final int huo_500_19 = 0x7f070160;
  public static final int huo_500_2 = 0x7f070161;
  public static final int huo_500_20 = 0x7f070162;
  public static final int huo_500_21 = 0x7f070163;
  public static final int huo_500_22 = 0x7f070164;
  public static final int huo_500_23 = 0x7f070165;
  public static final int huo_500_24 = 0x7f070166;
  public static final int huo_500_25 = 0x7f070167;
  public static final int huo_500_26 = 0x7f070168;
  public static final int huo_500_27 = 0x7f070169;
  public static final int huo_500_28 = 0x7f07016a;
  public static final int huo_500_29 = 0x7f07016b;
  public static final int huo_500_3 = 0x7f07016c;
  public static final int huo_500_30 = 0x7f07016d;
  public static final int huo_500_31 = 0x7f07016e;
  public static final int huo_500_32 = 0x7f07016f;
  public static final int huo_500_33 = 0x7f070170;
  public static final int huo_500_34 = 0x7f070171;
  public static final int huo_500_35 = 0x7f070172;
  public static final int huo_500_36 = 0x7f070173;
  public static final int huo_500_37 = 0x7f070174;
  public static final int huo_500_38 = 0x7f070175;
  public static final int huo_500_39 = 0x7f070176;
  public static final int huo_500_4 = 0x7f070177;
  public static final int huo_500_40 = 0x7f070178;
  public static final int huo_500_41 = 0x7f070179;
  public static final int huo_500_42 = 0x7f07017a;
  public static final int huo_500_43 = 0x7f07017b;
  public static final int huo_500_44 = 0x7f07017c;
  public static final int huo_500_45 = 0x7f07017d;
  public static final int huo_500_46 = 0x7f07017e;
  public static final int huo_500_47 = 0x7f07017f;
  public static final int huo_500_48 = 0x7f070180;
  public static final int huo_500_49 = 0x7f070181;
  /**
   * huo_500_5 at 0x7f070182 is followed by huo_500_50 to huo_500_59. This pushes the single digit
   * 6 to 0x7f07018d, eleven IDs later.
   */
  public static final int huo_500_5 = 0x7f070182;
  public static final int huo_500_50 = 0x7f070183;
  public static final int huo_500_51 = 0x7f070184;
  public static final int huo_500_52 = 0x7f070185;
  public static final int huo_500_53 = 0x7f070186;
  public static final int huo_500_54 = 0x7f070187;
  public static final int huo_500_55 = 0x7f070188;
  public static final int huo_500_56 = 0x7f070189;
  public static final int huo_500_57 = 0x7f07018a;
  public static final int huo_500_58 = 0x7f07018b;
  public static final int huo_500_59 = 0x7f07018c;
  public static final int huo_500_6 = 0x7f07018d;
  public static final int huo_500_7 = 0x7f07018e;
  public static final int huo_500_8 = 0x7f07018f;
  public static final int huo_500_9 = 0x7f070190;
  /**
   * The ic_ names sort ahead of every icon_ name because '_' is lower than 'o'. The ic_ block
   * spans 0x7f070191 to 0x7f0701b0.
   */
  public static final int ic_add_follow = 0x7f070191;
  public static final int ic_arrow_down_24dp = 0x7f070192;
  public static final int ic_back_login = 0x7f070193;
  public static final int ic_chat = 0x7f070194;
  public static final int ic_check = 0x7f070195;
  public static final int ic_clear = 0x7f070196;
  public static final int ic_clock_black_24dp = 0x7f070197;
  public static final int ic_close = 0x7f070198;
  public static final int ic_close_enjoy = 0x7f070199;
  public static final int ic_down_arrow = 0x7f07019a;
  public static final int ic_error = 0x7f07019b;
  public static final int ic_gift_bg = 0x7f07019c;
  public static final int ic_gift_number_x = 0x7f07019d;
  public static final int ic_keyboard_black_24dp = 0x7f07019e;
  public static final int ic_live_user = 0x7f07019f;
  public static final int ic_liwu = 0x7f0701a0;
  public static final int ic_location = 0x7f0701a1;
  /**
   * ic_main_n and ic_main_p, like ic_mine_n and ic_mine_p below, are adjacent pairs with their own
   * IDs. tab_main_selector and tab_mine_selector near the end are separate entries.
   */
  public static final int ic_main_n = 0x7f0701a2;
  public static final int ic_main_p = 0x7f0701a3;
  public static final int ic_mine_n = 0x7f0701a4;
  public static final int ic_mine_p = 0x7f0701a5;
  /**
   * The four ic_mtrl_ names sit between ic_mine_p and ic_net_err because "mt" sorts after "mi".
   * They take 0x7f0701a6 to 0x7f0701a9.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0701a6;
  public static final int ic_mtrl_chip_checked_black = 0x7f0701a7;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0701a8;
  public static final int ic_mtrl_chip_close_circle = 0x7f0701a9;
  public static final int ic_net_err = 0x7f0701aa;
  public static final int ic_no_data = 0x7f0701ab;
  public static final int ic_no_network = 0x7f0701ac;
  public static final int ic_phone = 0x7f0701ad;
  public static final int ic_psw_hide = 0x7f0701ae;
  public static final int ic_psw_show = 0x7f0701af;
  public static final int ic_start_live = 0x7f0701b0;
  /**
   * icon_allroom_0 to icon_allroom_74 take 75 IDs, 0x7f0701b1 to 0x7f0701fb, again in string
   * order. Two-digit suffixes follow each single digit from 1 to 7, so icon_allroom_7 is at
   * 0x7f0701f4 with _70 to _74 after it. Arithmetic past the end carries into the next family:
   * icon_allroom_0 + 75 is 0x7f0701fc, which is icon_biggift_bg_0.
   */
  public static final int icon_allroom_0 = 0x7f0701b1;
  public static final int icon_allroom_1 = 0x7f0701b2;
  public static final int icon_allroom_10 = 0x7f0701b3;
  public static final int icon_allroom_11 = 0x7f0701b4;
  public static final int icon_allroom_12 = 0x7f0701b5;
  public static final int icon_allroom_13 = 0x7f0701b6;
  public static final int icon_allroom_14 = 0x7f0701b7;
  public static final int icon_allroom_15 = 0x7f0701b8;
  public static final int icon_allroom_16 = 0x7f0701b9;
  public static final int icon_allroom_17 = 0x7f0701ba;
  public static final int icon_allroom_18 = 0x7f0701bb;
  public static final int icon_allroom_19 = 0x7f0701bc;
  public static final int icon_allroom_2 = 0x7f0701bd;
  public static final int icon_allroom_20 = 0x7f0701be;
  public static final int icon_allroom_21 = 0x7f0701bf;
  public static final int icon_allroom_22 = 0x7f0701c0;
  public static final int icon_allroom_23 = 0x7f0701c1;
  public static final int icon_allroom_24 = 0x7f0701c2;
  public static final int icon_allroom_25 = 0x7f0701c3;
  public static final int icon_allroom_26 = 0x7f0701c4;
  public static final int icon_allroom_27 = 0x7f0701c5;
  public static final int icon_allroom_28 = 0x7f0701c6;
  public static final int icon_allroom_29 = 0x7f0701c7;
  public static final int icon_allroom_3 = 0x7f0701c8;
  public static final int icon_allroom_30 = 0x7f0701c9;
  public static final int icon_allroom_31 = 0x7f0701ca;
  public static final int icon_allroom_32 = 0x7f0701cb;
  public static final int icon_allroom_33 = 0x7f0701cc;
  public static final int icon_allroom_34 = 0x7f0701cd;
  public static final int icon_allroom_35 = 0x7f0701ce;
  public static final int icon_allroom_36 = 0x7f0701cf;
  public static final int icon_allroom_37 = 0x7f0701d0;
  public static final int icon_allroom_38 = 0x7f0701d1;
  public static final int icon_allroom_39 = 0x7f0701d2;
  public static final int icon_allroom_4 = 0x7f0701d3;
  public static final int icon_allroom_40 = 0x7f0701d4;
  public static final int icon_allroom_41 = 0x7f0701d5;
  public static final int icon_allroom_42 = 0x7f0701d6;
  public static final int icon_allroom_43 = 0x7f0701d7;
  public static final int icon_allroom_44 = 0x7f0701d8;
  public static final int icon_allroom_45 = 0x7f0701d9;
  public static final int icon_allroom_46 = 0x7f0701da;
  public static final int icon_allroom_47 = 0x7f0701db;
  public static final int icon_allroom_48 = 0x7f0701dc;
  public static final int icon_allroom_49 = 0x7f0701dd;
  public static final int icon_allroom_5 = 0x7f0701de;
  public static final int icon_allroom_50 = 0x7f0701df;
  public static final int icon_allroom_51 = 0x7f0701e0;
  public static final int icon_allroom_52 = 0x7f0701e1;
  public static final int icon_allroom_53 = 0x7f0701e2;
  public static final int icon_allroom_54 = 0x7f0701e3;
  public static final int icon_allroom_55 = 0x7f0701e4;
  public static final int icon_allroom_56 = 0x7f0701e5;
  public static final int icon_allroom_57 = 0x7f0701e6;
  public static final int icon_allroom_58 = 0x7f0701e7;
  public static final int icon_allroom_59 = 0x7f0701e8;
  public static final int icon_allroom_6 = 0x7f0701e9;
  public static final int icon_allroom_60 = 0x7f0701ea;
  public static final int icon_allroom_61 = 0x7f0701eb;
  public static final int icon_allroom_62 = 0x7f0701ec;
  public static final int icon_allroom_63 = 0x7f0701ed;
  public static final int icon_allroom_64 = 0x7f0701ee;
  public static final int icon_allroom_65 = 0x7f0701ef;
  public static final int icon_allroom_66 = 0x7f0701f0;
  public static final int icon_allroom_67 = 0x7f0701f1;
  public static final int icon_allroom_68 = 0x7f0701f2;
  public static final int icon_allroom_69 = 0x7f0701f3;
  public static final int icon_allroom_7 = 0x7f0701f4;
  public static final int icon_allroom_70 = 0x7f0701f5;
  public static final int icon_allroom_71 = 0x7f0701f6;
  public static final int icon_allroom_72 = 0x7f0701f7;
  public static final int icon_allroom_73 = 0x7f0701f8;
  public static final int icon_allroom_74 = 0x7f0701f9;
  /**
   * icon_allroom_8 and icon_allroom_9 are the last two IDs of the family, 0x7f0701fa and
   * 0x7f0701fb, because there are no names from _75 up.
   */
  public static final int icon_allroom_8 = 0x7f0701fa;
  public static final int icon_allroom_9 = 0x7f0701fb;
  /**
   * icon_biggift_bg_0 to icon_biggift_bg_59 take 60 IDs, 0x7f0701fc to 0x7f070237, in the same
   * string order as huo_500_. So icon_biggift_bg_2 is at 0x7f070208, while icon_biggift_bg_0 + 2
   * gives icon_biggift_bg_10 at 0x7f0701fe.
   */
  public static final int icon_biggift_bg_0 = 0x7f0701fc;
  public static final int icon_biggift_bg_1 = 0x7f0701fd;
  public static final int icon_biggift_bg_10 = 0x7f0701fe;
  public static final int icon_biggift_bg_11 = 0x7f0701ff;
  public static final int icon_biggift_bg_12 = 0x7f070200;
  public static final int icon_biggift_bg_13 = 0x7f070201;
  public static final int icon_biggift_bg_14 = 0x7f070202;
  public static final int icon_biggift_bg_15 = 0x7f070203;
  public static final int icon_biggift_bg_16 = 0x7f070204;
  public static final int icon_biggift_bg_17 = 0x7f070205;
  public static final int icon_biggift_bg_18 = 0x7f070206;
  public static final int icon_biggift_bg_19 = 0x7f070207;
  public static final int icon_biggift_bg_2 = 0x7f070208;
  public static final int icon_biggift_bg_20 = 0x7f070209;
  public static final int icon_biggift_bg_21 = 0x7f07020a;
  public static final int icon_biggift_bg_22 = 0x7f07020b;
  public static final int icon_biggift_bg_23 = 0x7f07020c;
  public static final int icon_biggift_bg_24 = 0x7f07020d;
  public static final int icon_biggift_bg_25 = 0x7f07020e;
  public static final int icon_biggift_bg_26 = 0x7f07020f;
  public static final int icon_biggift_bg_27 = 0x7f070210;
  public static final int icon_biggift_bg_28 = 0x7f070211;
  public static final int icon_biggift_bg_29 = 0x7f070212;
  public static final int icon_biggift_bg_3 = 0x7f070213;
  public static final int icon_biggift_bg_30 = 0x7f070214;
  public static final int icon_biggift_bg_31 = 0x7f070215;
  public static final int icon_biggift_bg_32 = 0x7f070216;
  public static final int icon_biggift_bg_33 = 0x7f070217;
  public static final int icon_biggift_bg_34 = 0x7f070218;
  public static final int icon_biggift_bg_35 = 0x7f070219;
  public static final int icon_biggift_bg_36 = 0x7f07021a;
  public static final int icon_biggift_bg_37 = 0x7f07021b;
  public static final int icon_biggift_bg_38 = 0x7f07021c;
  public static final int icon_biggift_bg_39 = 0x7f07021d;
  public static final int icon_biggift_bg_4 = 0x7f07021e;
  public static final int icon_biggift_bg_40 = 0x7f07021f;
  public static final int icon_biggift_bg_41 = 0x7f070220;
  public static final int icon_biggift_bg_42 = 0x7f070221;
  public static final int icon_biggift_bg_43 = 0x7f070222;
  public static final int icon_biggift_bg_44 = 0x7f070223;
  public static final int icon_biggift_bg_45 = 0x7f070224;
  public static final int icon_biggift_bg_46 = 0x7f070225;
  public static final int icon_biggift_bg_47 = 0x7f070226;
  public static final int icon_biggift_bg_48 = 0x7f070227;
  public static final int icon_biggift_bg_49 = 0x7f070228;
  public static final int icon_biggift_bg_5 = 0x7f070229;
  public static final int icon_biggift_bg_50 = 0x7f07022a;
  public static final int icon_biggift_bg_51 = 0x7f07022b;
  public static final int icon_biggift_bg_52 = 0x7f07022c;
  public static final int icon_biggift_bg_53 = 0x7f07022d;
  public static final int icon_biggift_bg_54 = 0x7f07022e;
  public static final int icon_biggift_bg_55 = 0x7f07022f;
  public static final int icon_biggift_bg_56 = 0x7f070230;
  public static final int icon_biggift_bg_57 = 0x7f070231;
  public static final int icon_biggift_bg_58 = 0x7f070232;
  public static final int icon_biggift_bg_59 = 0x7f070233;
  public static final int icon_biggift_bg_6 = 0x7f070234;
  public static final int icon_biggift_bg_7 = 0x7f070235;
  public static final int icon_biggift_bg_8 = 0x7f070236;
  public static final int icon_biggift_bg_9 = 0x7f070237;
  /**
   * icon_close_wihte is used as spelled, and references must match this exact name. It comes after
   * the biggift family because 'b' precedes 'c', and before icon_coin because 'l' precedes 'o'.
   */
  public static final int icon_close_wihte = 0x7f070238;
  public static final int icon_coin = 0x7f070239;
  public static final int icon_facebook = 0x7f07023a;
  public static final int icon_gift_selected_bg = 0x7f07023b;
  public static final int icon_go_right = 0x7f07023c;
  /**
   * icon_jdy_bg_0 to icon_jdy_bg_59 take 60 IDs, 0x7f07023d to 0x7f070278, in the string order of
   * the suffix. So icon_jdy_bg_1 at 0x7f07023e is followed by _10 rather than _2, and
   * icon_jdy_bg_2 is at 0x7f070249.
   */
  public static final int icon_jdy_bg_0 = 0x7f07023d;
  public static final int icon_jdy_bg_1 = 0x7f07023e;
  public static final int icon_jdy_bg_10 = 0x7f07023f;
  public static final int icon_jdy_bg_11 = 0x7f070240;
  public static final int icon_jdy_bg_12 = 0x7f070241;
  public static final int icon_jdy_bg_13 = 0x7f070242;
  public static final int icon_jdy_bg_14 = 0x7f070243;
  public static final int icon_jdy_bg_15 = 0x7f070244;
  public static final int icon_jdy_bg_16 = 0x7f070245;
  public static final int icon_jdy_bg_17 = 0x7f070246;
  public static final int icon_jdy_bg_18 = 0x7f070247;
  public static final int icon_jdy_bg_19 = 0x7f070248;
  public static final int icon_jdy_bg_2 = 0x7f070249;
  public static final int icon_jdy_bg_20 = 0x7f07024a;
  public static final int icon_jdy_bg_21 = 0x7f07024b;
  public static final int icon_jdy_bg_22 = 0x7f07024c;
  public static final int icon_jdy_bg_23 = 0x7f07024d;
  public static final int icon_jdy_bg_24 = 0x7f07024e;
  public static final int icon_jdy_bg_25 = 0x7f07024f;
  public static final int icon_jdy_bg_26 = 0x7f070250;
  public static final int icon_jdy_bg_27 = 0x7f070251;
  public static final int icon_jdy_bg_28 = 0x7f070252;
  public static final int icon_jdy_bg_29 = 0x7f070253;
  public static final int icon_jdy_bg_3 = 0x7f070254;
  public static final int icon_jdy_bg_30 = 0x7f070255;
  public static final int icon_jdy_bg_31 = 0x7f070256;
  public static final int icon_jdy_bg_32 = 0x7f070257;
  public static final int icon_jdy_bg_33 = 0x7f070258;
  public static final int icon_jdy_bg_34 = 0x7f070259;
  public static final int icon_jdy_bg_35 = 0x7f07025a;
  public static final int icon_jdy_bg_36 = 0x7f07025b;
  public static final int icon_jdy_bg_37 = 0x7f07025c;
  public static final int icon_jdy_bg_38 = 0x7f07025d;
  public static final int icon_jdy_bg_39 = 0x7f07025e;
  public static final int icon_jdy_bg_4 = 0x7f07025f;
  public static final int icon_jdy_bg_40 = 0x7f070260;
  public static final int icon_jdy_bg_41 = 0x7f070261;
  public static final int icon_jdy_bg_42 = 0x7f070262;
  public static final int icon_jdy_bg_43 = 0x7f070263;
  public static final int icon_jdy_bg_44 = 0x7f070264;
  public static final int icon_jdy_bg_45 = 0x7f070265;
  public static final int icon_jdy_bg_46 = 0x7f070266;
  public static final int icon_jdy_bg_47 = 0x7f070267;
  public static final int icon_jdy_bg_48 = 0x7f070268;
  public static final int icon_jdy_bg_49 = 0x7f070269;
  public static final int icon_jdy_bg_5 = 0x7f07026a;
  public static final int icon_jdy_bg_50 = 0x7f07026b;
  public static final int icon_jdy_bg_51 = 0x7f07026c;
  public static final int icon_jdy_bg_52 = 0x7f07026d;
  public static final int icon_jdy_bg_53 = 0x7f07026e;
  public static final int icon_jdy_bg_54 = 0x7f07026f;
  public static final int icon_jdy_bg_55 = 0x7f070270;
  public static final int icon_jdy_bg_56 = 0x7f070271;
  public static final int icon_jdy_bg_57 = 0x7f070272;
  public static final int icon_jdy_bg_58 = 0x7f070273;
  public static final int icon_jdy_bg_59 = 0x7f070274;
  public static final int icon_jdy_bg_6 = 0x7f070275;
  public static final int icon_jdy_bg_7 = 0x7f070276;
  public static final int icon_jdy_bg_8 = 0x7f070277;
  /**
   * icon_jdy_bg_9 at 0x7f070278 ends the family, and the next ID, 0x7f070279, is icon_jdy_wk_0.
   * The bg names sort first because 'b' precedes 'w'.
   */
  public static final int icon_jdy_bg_9 = 0x7f070278;
  /**
   * icon_jdy_wk_0 to icon_jdy_wk_59 also take 60 IDs, 0x7f070279 to 0x7f0702b4. The jdy_bg and
   * jdy_wk families have the same size and suffix order, so each wk frame sits exactly 60 IDs
   * after the bg frame with the same suffix. For example, icon_jdy_bg_2 is 0x7f070249 and
   * icon_jdy_wk_2 is 0x7f070285. This offset holds only for the values as written here.
   */
  public static final int icon_jdy_wk_0 = 0x7f070279;
  public static final int icon_jdy_wk_1 = 0x7f07027a;
  public static final int icon_jdy_wk_10 = 0x7f07027b;
  public static final int icon_jdy_wk_11 = 0x7f07027c;
  public static final int icon_jdy_wk_12 = 0x7f07027d;
  public static final int icon_jdy_wk_13 = 0x7f07027e;
  public static final int icon_jdy_wk_14 = 0x7f07027f;
  public static final int icon_jdy_wk_15 = 0x7f070280;
  public static final int icon_jdy_wk_16 = 0x7f070281;
  public static final int icon_jdy_wk_17 = 0x7f070282;
  public static final int icon_jdy_wk_18 = 0x7f070283;
  public static final int icon_jdy_wk_19 = 0x7f070284;
  public static final int icon_jdy_wk_2 = 0x7f070285;
  public static final int icon_jdy_wk_20 = 0x7f070286;
  public static final int icon_jdy_wk_21 = 0x7f070287;
  public static final int icon_jdy_wk_22 = 0x7f070288;
  public static final int icon_jdy_wk_23 = 0x7f070289;
  public static final int icon_jdy_wk_24 = 0x7f07028a;
  public static final int icon_jdy_wk_25 = 0x7f07028b;
  public static final int icon_jdy_wk_26 = 0x7f07028c;
  public static final int icon_jdy_wk_27 = 0x7f07028d;
  public static final int icon_jdy_wk_28 = 0x7f07028e;
  public static final int icon_jdy_wk_29 = 0x7f07028f;
  public static final int icon_jdy_wk_3 = 0x7f070290;
  public static final int icon_jdy_wk_30 = 0x7f070291;
  public static final int icon_jdy_wk_31 = 0x7f070292;
  public static final int icon_jdy_wk_32 = 0x7f070293;
  public static final int icon_jdy_wk_33 = 0x7f070294;
  public static final int icon_jdy_wk_34 = 0x7f070295;
  public static final int icon_jdy_wk_35 = 0x7f070296;
  public static final int icon_jdy_wk_36 = 0x7f070297;
  public static final int icon_jdy_wk_37 = 0x7f070298;
  public static final int icon_jdy_wk_38 = 0x7f070299;
  public static final int icon_jdy_wk_39 = 0x7f07029a;
  public static final int icon_jdy_wk_4 = 0x7f07029b;
  public static final int icon_jdy_wk_40 = 0x7f07029c;
  public static final int icon_jdy_wk_41 = 0x7f07029d;
  public static final int icon_jdy_wk_42 = 0x7f07029e;
  public static final int icon_jdy_wk_43 = 0x7f07029f;
  public static final int icon_jdy_wk_44 = 0x7f0702a0;
  public static final int icon_jdy_wk_45 = 0x7f0702a1;
  public static final int icon_jdy_wk_46 = 0x7f0702a2;
  public static final int icon_jdy_wk_47 = 0x7f0702a3;
  public static final int icon_jdy_wk_48 = 0x7f0702a4;
  public static final int icon_jdy_wk_49 = 0x7f0702a5;
  public static final int icon_jdy_wk_5 = 0x7f0702a6;
  public static final int icon_jdy_wk_50 = 0x7f0702a7;
  public static final int icon_jdy_wk_51 = 0x7f0702a8;
  public static final int icon_jdy_wk_52 = 0x7f0702a9;
  public static final int icon_jdy_wk_53 = 0x7f0702aa;
  public static final int icon_jdy_wk_54 = 0x7f0702ab;
  public static final int icon_jdy_wk_55 = 0x7f0702ac;
  public static final int icon_jdy_wk_56 = 0x7f0702ad;
  public static final int icon_jdy_wk_57 = 0x7f0702ae;
  public static final int icon_jdy_wk_58 = 0x7f0702af;
  public static final int icon_jdy_wk_59 = 0x7f0702b0;
  public static final int icon_jdy_wk_6 = 0x7f0702b1;
  public static final int icon_jdy_wk_7 = 0x7f0702b2;
  public static final int icon_jdy_wk_8 = 0x7f0702b3;
  /**
   * icon_jdy_wk_9 at 0x7f0702b4 is immediately followed by icon_jdy_wk_bg_1, because every digit
   * sorts before 'b'. Stepping past the last wk frame by arithmetic therefore lands in the wk_bg
   * family.
   */
  public static final int icon_jdy_wk_9 = 0x7f0702b4;
  /**
   * icon_jdy_wk_bg_ is numbered 1 to 61, not 0 to 59 like icon_jdy_wk_. There is no
   * icon_jdy_wk_bg_0, and _60 and _61 exist. Its 61 IDs run from 0x7f0702b5 to 0x7f0702f1. A frame
   * index shared with the icon_jdy_wk_ family must therefore be shifted by one, and indexes 60 and
   * 61 have no wk counterpart.
   */
  public static final int icon_jdy_wk_bg_1 = 0x7f0702b5;
  public static final int icon_jdy_wk_bg_10 = 0x7f0702b6;
  public static final int icon_jdy_wk_bg_11 = 0x7f0702b7;
  public static final int icon_jdy_wk_bg_12 = 0x7f0702b8;
  public static final int icon_jdy_wk_bg_13 = 0x7f0702b9;
  public static final int icon_jdy_wk_bg_14 = 0x7f0702ba;
  public static final int icon_jdy_wk_bg_15 = 0x7f0702bb;
  public static final int icon_jdy_wk_bg_16 = 0x7f0702bc;
  public static final int icon_jdy_wk_bg_17 = 0x7f0702bd;
  public static final int icon_jdy_wk_bg_18 = 0x7f0702be;
  public static final int icon_jdy_wk_bg_19 = 0x7f0702bf;
  public static final int icon_jdy_wk_bg_2 = 0x7f0702c0;
  public static final int icon_jdy_wk_bg_20 = 0x7f0702c1;
  public static final int icon_jdy_wk_bg_21 = 0x7f0702c2;
  public static final int icon_jdy_wk_bg_22 = 0x7f0702c3;
  public static final int icon_jdy_wk_bg_23 = 0x7f0702c4;
  public static final int icon_jdy_wk_bg_24 = 0x7f0702c5;
  public static final int icon_jdy_wk_bg_25 = 0x7f0702c6;
  public static final int icon_jdy_wk_bg_26 = 0x7f0702c7;
  public static final int icon_jdy_wk_bg_27 = 0x7f0702c8;
  public static final int icon_jdy_wk_bg_28 = 0x7f0702c9;
  public static final int icon_jdy_wk_bg_29 = 0x7f0702ca;
  public static final int icon_jdy_wk_bg_3 = 0x7f0702cb;
  public static final int icon_jdy_wk_bg_30 = 0x7f0702cc;
  public static final int icon_jdy_wk_bg_31 = 0x7f0702cd;
  public static final int icon_jdy_wk_bg_32 = 0x7f0702ce;
  public static final int icon_jdy_wk_bg_33 = 0x7f0702cf;
  public static final int icon_jdy_wk_bg_34 = 0x7f0702d0;
  public static final int icon_jdy_wk_bg_35 = 0x7f0702d1;
  public static final int icon_jdy_wk_bg_36 = 0x7f0702d2;
  public static final int icon_jdy_wk_bg_37 = 0x7f0702d3;
  public static final int icon_jdy_wk_bg_38 = 0x7f0702d4;
  public static final int icon_jdy_wk_bg_39 = 0x7f0702d5;
  public static final int icon_jdy_wk_bg_4 = 0x7f0702d6;
  public static final int icon_jdy_wk_bg_40 = 0x7f0702d7;
  public static final int icon_jdy_wk_bg_41 = 0x7f0702d8;
  public static final int icon_jdy_wk_bg_42 = 0x7f0702d9;
  public static final int icon_jdy_wk_bg_43 = 0x7f0702da;
  public static final int icon_jdy_wk_bg_44 = 0x7f0702db;
  public static final int icon_jdy_wk_bg_45 = 0x7f0702dc;
  public static final int icon_jdy_wk_bg_46 = 0x7f0702dd;
  public static final int icon_jdy_wk_bg_47 = 0x7f0702de;
  public static final int icon_jdy_wk_bg_48 = 0x7f0702df;
  public static final int icon_jdy_wk_bg_49 = 0x7f0702e0;
  public static final int icon_jdy_wk_bg_5 = 0x7f0702e1;
  public static final int icon_jdy_wk_bg_50 = 0x7f0702e2;
  public static final int icon_jdy_wk_bg_51 = 0x7f0702e3;
  public static final int icon_jdy_wk_bg_52 = 0x7f0702e4;
  public static final int icon_jdy_wk_bg_53 = 0x7f0702e5;
  public static final int icon_jdy_wk_bg_54 = 0x7f0702e6;
  public static final int icon_jdy_wk_bg_55 = 0x7f0702e7;
  public static final int icon_jdy_wk_bg_56 = 0x7f0702e8;
  public static final int icon_jdy_wk_bg_57 = 0x7f0702e9;
  public static final int icon_jdy_wk_bg_58 = 0x7f0702ea;
  public static final int icon_jdy_wk_bg_59 = 0x7f0702eb;
  /**
   * icon_jdy_wk_bg_6 at 0x7f0702ec is followed by _60 and _61. Only then come _7, _8 and _9, at
   * 0x7f0702ef to 0x7f0702f1.
   */
  public static final int icon_jdy_wk_bg_6 = 0x7f0702ec;
  public static final int icon_jdy_wk_bg_60 = 0x7f0702ed;
  public static final int icon_jdy_wk_bg_61 = 0x7f0702ee;
  public static final int icon_jdy_wk_bg_7 = 0x7f0702ef;
  public static final int icon_jdy_wk_bg_8 = 0x7f0702f0;
  public static final int icon_jdy_wk_bg_9 = 0x7f0702f1;
  /**
   * icon_recharge and icon_setting follow the whole jdy group because 'r' and 's' sort after 'j'.
   * xml_recharge_bg near the end is a different entry with its own ID.
   */
  public static final int icon_recharge = 0x7f0702f2;
  public static final int icon_setting = 0x7f0702f3;
  public static final int icon_zoom_in_n = 0x7f0702f4;
  public static final int icon_zoom_in_p = 0x7f0702f5;
  public static final int icon_zoom_out = 0x7f0702f6;
  public static final int item_anchor_top_color = 0x7f0702f7;
  public static final int item_list_anchor_bottom_color = 0x7f0702f8;
  public static final int iv_back_light = 0x7f0702f9;
  public static final int live_round_bg = 0x7f0702fa;
  public static final int loading = 0x7f0702fb;
  public static final int login_bg = 0x7f0702fc;
  public static final int login_cursor_shape = 0x7f0702fd;
  public static final int login_edittext_cursor = 0x7f0702fe;
  public static final int main_title_bg = 0x7f0702ff;
  public static final int massage_btn_choose = 0x7f070300;
  public static final int massage_btn_choose_hl = 0x7f070301;
  /**
   * The material_ names sort after massage_ because 's' precedes 't', and before messenger_ at
   * 0x7f07030c. The ten material_ entries take 0x7f070302 to 0x7f07030b.
   */
  public static final int material_cursor_drawable = 0x7f070302;
  public static final int material_ic_calendar_black_24dp = 0x7f070303;
  public static final int material_ic_clear_black_24dp = 0x7f070304;
  public static final int material_ic_edit_black_24dp = 0x7f070305;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070306;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070307;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070308;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070309;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07030a;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07030b;
  /**
   * The messenger_bubble_ and messenger_button_ names make nine entries, at 0x7f07030c to
   * 0x7f070314. Within them, large precedes small and blue precedes white by character order.
   */
  public static final int messenger_bubble_large_blue = 0x7f07030c;
  public static final int messenger_bubble_large_white = 0x7f07030d;
  public static final int messenger_bubble_small_blue = 0x7f07030e;
  public static final int messenger_bubble_small_white = 0x7f07030f;
  public static final int messenger_button_blue_bg_round = 0x7f070310;
  public static final int messenger_button_blue_bg_selector = 0x7f070311;
  public static final int messenger_button_send_round_shadow = 0x7f070312;
  public static final int messenger_button_white_bg_round = 0x7f070313;
  public static final int messenger_button_white_bg_selector = 0x7f070314;
  /**
   * The mtrl_ entries take 0x7f070315 to 0x7f07031e. They sort after messenger_ because 't'
   * follows 'e'.
   */
  public static final int mtrl_dialog_background = 0x7f070315;
  public static final int mtrl_dropdown_arrow = 0x7f070316;
  public static final int mtrl_ic_arrow_drop_down = 0x7f070317;
  public static final int mtrl_ic_arrow_drop_up = 0x7f070318;
  public static final int mtrl_ic_cancel = 0x7f070319;
  public static final int mtrl_ic_error = 0x7f07031a;
  public static final int mtrl_navigation_bar_item_background = 0x7f07031b;
  public static final int mtrl_popupmenu_background = 0x7f07031c;
  public static final int mtrl_popupmenu_background_dark = 0x7f07031d;
  public static final int mtrl_tabs_default_indicator = 0x7f07031e;
  public static final int music_close = 0x7f07031f;
  public static final int navigation_empty_icon = 0x7f070320;
  /**
   * notice_bg1 to notice_bg8 have single-digit suffixes and no gaps, so here string order equals
   * numeric order. notice_bgN is 0x7f070320 + N for N from 1 to 8; for example, notice_bg5 is
   * 0x7f070325. N = 0 would give 0x7f070320, which is navigation_empty_icon, and N = 9 would give
   * notification_action_background.
   */
  public static final int notice_bg1 = 0x7f070321;
  public static final int notice_bg2 = 0x7f070322;
  public static final int notice_bg3 = 0x7f070323;
  public static final int notice_bg4 = 0x7f070324;
  public static final int notice_bg5 = 0x7f070325;
  public static final int notice_bg6 = 0x7f070326;
  public static final int notice_bg7 = 0x7f070327;
  public static final int notice_bg8 = 0x7f070328;
  /**
   * The notification_ entries run from 0x7f070329 to 0x7f070333. notify_panel_notification_icon_bg
   * follows at 0x7f070334 because "notifi" sorts before "notify".
   */
  public static final int notification_action_background = 0x7f070329;
  public static final int notification_bg = 0x7f07032a;
  public static final int notification_bg_low = 0x7f07032b;
  public static final int notification_bg_low_normal = 0x7f07032c;
  public static final int notification_bg_low_pressed = 0x7f07032d;
  public static final int notification_bg_normal = 0x7f07032e;
  public static final int notification_bg_normal_pressed = 0x7f07032f;
  public static final int notification_icon_background = 0x7f070330;
  public static final int notification_template_icon_bg = 0x7f070331;
  public static final int notification_template_icon_low_bg = 0x7f070332;
  public static final int notification_tile_bg = 0x7f070333;
  public static final int notify_panel_notification_icon_bg = 0x7f070334;
  public static final int preference_list_divider_material = 0x7f070335;
  public static final int profile_camera = 0x7f070336;
  public static final int progress_bar_states = 0x7f070337;
  /**
   * psw_eye_selector, psw_hide, psw_hide_selector and psw_show are four distinct entries, and
   * psw_hide precedes psw_hide_selector as its prefix. They are separate from ic_psw_hide and
   * ic_psw_show above, which carry their own IDs.
   */
  public static final int psw_eye_selector = 0x7f070338;
  public static final int psw_hide = 0x7f070339;
  public static final int psw_hide_selector = 0x7f07033a;
  public static final int psw_show = 0x7f07033b;
  public static final int radio_button = 0x7f07033c;
  public static final int radio_button_faxiaoxi = 0x7f07033d;
  public static final int right_arrow = 0x7f07033e;
  public static final int search_edit_bg = 0x7f07033f;
  public static final int search_icon = 0x7f070340;
  public static final int select_tab_bottom = 0x7f070341;
  public static final int setting_camera = 0x7f070342;
  public static final int setting_photo = 0x7f070343;
  /**
   * sex_n, sex_p and sex_selector run consecutively at 0x7f070344 to 0x7f070346. zhibo_sex near
   * the end is a separate entry.
   */
  public static final int sex_n = 0x7f070344;
  public static final int sex_p = 0x7f070345;
  public static final int sex_selector = 0x7f070346;
  public static final int shape_bg_mine_title = 0x7f070347;
  /**
   * The trailing letters and digits in these shape_ names are part of the names and are used as
   * they stand. Two entries that differ only in that tail, such as shape_border_size_8_7744f7 and
   * shape_border_size_8_e7e7ea, are separate IDs, 0x7f070348 and 0x7f070349.
   */
  public static final int shape_border_size_8_7744f7 = 0x7f070348;
  public static final int shape_border_size_8_e7e7ea = 0x7f070349;
  public static final int shape_border_zise_18_979797 = 0x7f07034a;
  public static final int shape_gift_sort_right = 0x7f07034b;
  public static final int shape_gongxianbang = 0x7f07034c;
  public static final int shape_gongxianbang2 = 0x7f07034d;
  public static final int shape_gradient_title_bar = 0x7f07034e;
  public static final int shape_loading_bg = 0x7f07034f;
  public static final int shape_photo_btn = 0x7f070350;
  public static final int shape_progressbar = 0x7f070351;
  public static final int shape_size_8_0_8_0_7744f7 = 0x7f070352;
  public static final int shape_tab_bottom_n = 0x7f070353;
  public static final int shape_tab_bottom_p = 0x7f070354;
  public static final int shape_tag = 0x7f070355;
  /**
   * shape_zise10_bg_room sorts before shape_zise_100_black because the digit '1' is lower than
   * '_'. Likewise, shape_zise_100_black_alpha_80 precedes shape_zise_10_white, because the third
   * digit '0' of 100 beats the '_' that follows 10.
   */
  public static final int shape_zise10_bg_room = 0x7f070356;
  public static final int shape_zise_100_black = 0x7f070357;
  public static final int shape_zise_100_black_alpha_80 = 0x7f070358;
  public static final int shape_zise_10_white = 0x7f070359;
  public static final int splash_bg = 0x7f07035a;
  public static final int splash_logo = 0x7f07035b;
  public static final int sys_notice = 0x7f07035c;
  public static final int tab_bg_selector = 0x7f07035d;
  public static final int tab_load_ic = 0x7f07035e;
  public static final int tab_main_selector = 0x7f07035f;
  public static final int tab_mine_selector = 0x7f070360;
  public static final int tab_progressloading = 0x7f070361;
  public static final int test_custom_background = 0x7f070362;
  /**
   * tiao_500_0 to tiao_500_59 take 60 IDs, 0x7f070363 to 0x7f07039e, in the same string order as
   * huo_500_ and icon_biggift_bg_. So tiao_500_2 is at 0x7f07036f, while tiao_500_0 + 2 is
   * tiao_500_10 at 0x7f070365.
   */
  public static final int tiao_500_0 = 0x7f070363;
  public static final int tiao_500_1 = 0x7f070364;
  public static final int tiao_500_10 = 0x7f070365;
  public static final int tiao_500_11 = 0x7f070366;
  public static final int tiao_500_12 = 0x7f070367;
  public static final int tiao_500_13 = 0x7f070368;
  public static final int tiao_500_14 = 0x7f070369;
  public static final int tiao_500_15 = 0x7f07036a;
  public static final int tiao_500_16 = 0x7f07036b;
  public static final int tiao_500_17 = 0x7f07036c;
  public static final int tiao_500_18 = 0x7f07036d;
  public static final int tiao_500_19 = 0x7f07036e;
  public static final int tiao_500_2 = 0x7f07036f;
  public static final int tiao_500_20 = 0x7f070370;
  public static final int tiao_500_21 = 0x7f070371;
  public static final int tiao_500_22 = 0x7f070372;
  public static final int tiao_500_23 = 0x7f070373;
  public static final int tiao_500_24 = 0x7f070374;
  public static final int tiao_500_25 = 0x7f070375;
  public static final int tiao_500_26 = 0x7f070376;
  public static final int tiao_500_27 = 0x7f070377;
  public static final int tiao_500_28 = 0x7f070378;
  public static final int tiao_500_29 = 0x7f070379;
  public static final int tiao_500_3 = 0x7f07037a;
  public static final int tiao_500_30 = 0x7f07037b;
  public static final int tiao_500_31 = 0x7f07037c;
  public static final int tiao_500_32 = 0x7f07037d;
  public static final int tiao_500_33 = 0x7f07037e;
  public static final int tiao_500_34 = 0x7f07037f;
  public static final int tiao_500_35 = 0x7f070380;
  public static final int tiao_500_36 = 0x7f070381;
  public static final int tiao_500_37 = 0x7f070382;
  public static final int tiao_500_38 = 0x7f070383;
  public static final int tiao_500_39 = 0x7f070384;
  public static final int tiao_500_4 = 0x7f070385;
  public static final int tiao_500_40 = 0x7f070386;
  public static final int tiao_500_41 = 0x7f070387;
  public static final int tiao_500_42 = 0x7f070388;
  public static final int tiao_500_43 = 0x7f070389;
  public static final int tiao_500_44 = 0x7f07038a;
  public static final int tiao_500_45 = 0x7f07038b;
  public static final int tiao_500_46 = 0x7f07038c;
  public static final int tiao_500_47 = 0x7f07038d;
  public static final int tiao_500_48 = 0x7f07038e;
  public static final int tiao_500_49 = 0x7f07038f;
  public static final int tiao_500_5 = 0x7f070390;
  public static final int tiao_500_50 = 0x7f070391;
  public static final int tiao_500_51 = 0x7f070392;
  public static final int tiao_500_52 = 0x7f070393;
  public static final int tiao_500_53 = 0x7f070394;
  public static final int tiao_500_54 = 0x7f070395;
  public static final int tiao_500_55 = 0x7f070396;
  public static final int tiao_500_56 = 0x7f070397;
  public static final int tiao_500_57 = 0x7f070398;
  public static final int tiao_500_58 = 0x7f070399;
  public static final int tiao_500_59 = 0x7f07039a;
  public static final int tiao_500_6 = 0x7f07039b;
  public static final int tiao_500_7 = 0x7f07039c;
  public static final int tiao_500_8 = 0x7f07039d;
  public static final int tiao_500_9 = 0x7f07039e;
  /**
   * The tiao_500_low_ family is sparse. It has only the even suffixes 0 to 48 plus 49, 26 names in
   * all, at 0x7f07039f to 0x7f0703b8, with no constant for any odd suffix except 49. The string
   * order also interleaves them (0, 10, 12 to 18, 2, 20 and so on), so tiao_500_low_2 sits at
   * 0x7f0703a5, six IDs after tiao_500_low_0.
   */
  public static final int tiao_500_low_0 = 0x7f07039f;
  public static final int tiao_500_low_10 = 0x7f0703a0;
  public static final int tiao_500_low_12 = 0x7f0703a1;
  public static final int tiao_500_low_14 = 0x7f0703a2;
  public static final int tiao_500_low_16 = 0x7f0703a3;
  public static final int tiao_500_low_18 = 0x7f0703a4;
  public static final int tiao_500_low_2 = 0x7f0703a5;
  public static final int tiao_500_low_20 = 0x7f0703a6;
  public static final int tiao_500_low_22 = 0x7f0703a7;
  public static final int tiao_500_low_24 = 0x7f0703a8;
  public static final int tiao_500_low_26 = 0x7f0703a9;
  public static final int tiao_500_low_28 = 0x7f0703aa;
  public static final int tiao_500_low_30 = 0x7f0703ab;
  public static final int tiao_500_low_32 = 0x7f0703ac;
  public static final int tiao_500_low_34 = 0x7f0703ad;
  public static final int tiao_500_low_36 = 0x7f0703ae;
  public static final int tiao_500_low_38 = 0x7f0703af;
  public static final int tiao_500_low_4 = 0x7f0703b0;
  public static final int tiao_500_low_40 = 0x7f0703b1;
  public static final int tiao_500_low_42 = 0x7f0703b2;
  public static final int tiao_500_low_44 = 0x7f0703b3;
  public static final int tiao_500_low_46 = 0x7f0703b4;
  /**
   * tiao_500_low_48 and tiao_500_low_49 are adjacent at 0x7f0703b5 and 0x7f0703b6. Since 49 is the
   * only odd suffix, stepping the suffix by two from 0 reaches 48 and skips 49.
   */
  public static final int tiao_500_low_48 = 0x7f0703b5;
  public static final int tiao_500_low_49 = 0x7f0703b6;
  /**
   * tiao_500_low_6 and tiao_500_low_8 end the family at 0x7f0703b7 and 0x7f0703b8, after every
   * suffix that starts with 4.
   */
  public static final int tiao_500_low_6 = 0x7f0703b7;
  public static final int tiao_500_low_8 = 0x7f0703b8;
  public static final int tooltip_frame_dark = 0x7f0703b9;
  public static final int tooltip_frame_light = 0x7f0703ba;
  /**
   * ty_bg precedes ty_png0 to ty_png2 because 'b' is lower than 'p'. The three png entries have
   * single-digit suffixes, so ty_png0 + n gives ty_png n for n from 0 to 2, that is 0x7f0703bc to
   * 0x7f0703be.
   */
  public static final int ty_bg = 0x7f0703bb;
  public static final int ty_png0 = 0x7f0703bc;
  public static final int ty_png1 = 0x7f0703bd;
  public static final int ty_png2 = 0x7f0703be;
  /**
   * The ucrop_ entries span 0x7f0703bf to 0x7f0703d1. ucrop_crop comes before ucrop_ic_crop
   * because 'c' precedes 'i'. Each _unselected variant directly follows its plain name; for
   * example, ucrop_ic_crop is 0x7f0703c1 and ucrop_ic_crop_unselected is 0x7f0703c2.
   */
  public static final int ucrop_crop = 0x7f0703bf;
  public static final int ucrop_ic_angle = 0x7f0703c0;
  public static final int ucrop_ic_crop = 0x7f0703c1;
  public static final int ucrop_ic_crop_unselected = 0x7f0703c2;
  public static final int ucrop_ic_cross = 0x7f0703c3;
  public static final int ucrop_ic_done = 0x7f0703c4;
  public static final int ucrop_ic_next = 0x7f0703c5;
  public static final int ucrop_ic_reset = 0x7f0703c6;
  public static final int ucrop_ic_rotate = 0x7f0703c7;
  public static final int ucrop_ic_rotate_unselected = 0x7f0703c8;
  public static final int ucrop_ic_scale = 0x7f0703c9;
  public static final int ucrop_ic_scale_unselected = 0x7f0703ca;
  public static final int ucrop_rotate = 0x7f0703cb;
  public static final int ucrop_scale = 0x7f0703cc;
  public static final int ucrop_shadow_upside = 0x7f0703cd;
  public static final int ucrop_vector_ic_crop = 0x7f0703ce;
  public static final int ucrop_vector_loader = 0x7f0703cf;
  public static final int ucrop_vector_loader_animated = 0x7f0703d0;
  public static final int ucrop_wrapper_controls_shape = 0x7f0703d1;
  /**
   * verification_code_selector comes before the two verification_edit_bg_ entries, and of those,
   * _focus precedes _normal. Together they take 0x7f0703d2 to 0x7f0703d4.
   */
  public static final int verification_code_selector = 0x7f0703d2;
  public static final int verification_edit_bg_focus = 0x7f0703d3;
  public static final int verification_edit_bg_normal = 0x7f0703d4;
  public static final int video_zoom_in_selector = 0x7f0703d5;
  public static final int video_zoom_out_selector = 0x7f0703d6;
  /**
   * visitor_yindao1 to visitor_yindao3 have single-digit suffixes with no gaps. So visitor_yindao1
   * + n - 1 gives visitor_yindao n for n from 1 to 3, that is 0x7f0703d7 to 0x7f0703d9.
   */
  public static final int visitor_yindao1 = 0x7f0703d7;
  public static final int visitor_yindao2 = 0x7f0703d8;
  public static final int visitor_yindao3 = 0x7f0703d9;
  /**
   * xitong_lingdang_ani precedes the xml_ entries because 'i' sorts before 'm'.
   */
  public static final int xitong_lingdang_ani = 0x7f0703da;
  public static final int xml_draw_line_round_bg = 0x7f0703db;
  public static final int xml_draw_online_bg = 0x7f0703dc;
  public static final int xml_draw_online_bg_1dp = 0x7f0703dd;
  public static final int xml_draw_pop_dialog_bg = 0x7f0703de;
  public static final int xml_draw_using_bg = 0x7f0703df;
  public static final int xml_goods_select_bg = 0x7f0703e0;
  public static final int xml_goods_unselect_bg = 0x7f0703e1;
  public static final int xml_recharge_bg = 0x7f0703e2;
  public static final int xml_shape_radius_10_white = 0x7f0703e3;
  /**
   * The zhibo_ entries run from 0x7f0703e4 to the last ID in the class. Several differ only in a
   * short suffix or a trailing underscore, and each such spelling is its own constant.
   */
  public static final int zhibo_anchor_status = 0x7f0703e4;
  public static final int zhibo_button_round_bg = 0x7f0703e5;
  /**
   * zhibo_button_round_bg_d5 and zhibo_button_round_bg_d5_ are two separate IDs, 0x7f0703e6 and
   * 0x7f0703e7. The shorter name comes first as a prefix of the longer one, and choosing the wrong
   * one still compiles.
   */
  public static final int zhibo_button_round_bg_d5 = 0x7f0703e6;
  public static final int zhibo_button_round_bg_d5_ = 0x7f0703e7;
  public static final int zhibo_button_round_bg_null = 0x7f0703e8;
  public static final int zhibo_button_round_bg_s = 0x7f0703e9;
  public static final int zhibo_button_round_bg_white = 0x7f0703ea;
  public static final int zhibo_button_round_bg_zhif = 0x7f0703eb;
  /**
   * zhibo_button_selector follows all the zhibo_button_round_bg variants because "round" sorts
   * before "selector".
   */
  public static final int zhibo_button_selector = 0x7f0703ec;
  public static final int zhibo_contribute = 0x7f0703ed;
  public static final int zhibo_fen_n = 0x7f0703ee;
  public static final int zhibo_fen_s = 0x7f0703ef;
  public static final int zhibo_go = 0x7f0703f0;
  public static final int zhibo_ll_round_bg = 0x7f0703f1;
  public static final int zhibo_money_s = 0x7f0703f2;
  public static final int zhibo_round_family_online_bg = 0x7f0703f3;
  public static final int zhibo_round_family_online_bg_fen = 0x7f0703f4;
  public static final int zhibo_search_close = 0x7f0703f5;
  public static final int zhibo_search_fen_bg = 0x7f0703f6;
  public static final int zhibo_search_fen_bg_s = 0x7f0703f7;
  public static final int zhibo_sex = 0x7f0703f8;
  public static final int zhibo_shape_btn_trans_border_2 = 0x7f0703f9;
  public static final int zhibo_shape_gift_default = 0x7f0703fa;
  public static final int zhibo_shape_zbrz_search_music = 0x7f0703fb;
  /**
   * This is the last constant, 0x7f0703fc. From 0x7f070006 to here there are 0x3fc - 0x006 + 1 =
   * 1015 values for the 1015 fields, so the IDs have no gaps and no two fields share one.
   */
  public static final int zhibo_text_round_bg = 0x7f0703fc;

  /**
   * The private constructor means no instance can be created from outside the class. The class
   * serves only as a holder for the static constants above.
   */
  private R$drawable() {}
}
