/*
 * Holds a fixed table of int constants keyed by drawable-style names, inside a final class that
 * cannot be subclassed or instantiated. Callers only read the static fields: no method runs and no
 * state changes, so no call order needs to be kept. Each field is a compile-time constant, so
 * javac copies its value into every class that reads it, and a changed value reaches those classes
 * only when they are recompiled as well. Values rise strictly as the names advance in ASCII order,
 * which makes every value unique but leaves gaps between some neighbours.
 */
package com.tg.library;

public final class R$drawable {
  /**
   * This first entry, 0x7f070006, is the smallest value in the table. All values lie between it
   * and 0x7f0703d6, both below Integer.MAX_VALUE, so every constant is a positive int. The abc_
   * run that starts here has no gaps up to abc_vector_test at 0x7f070054, so within that run each
   * next name is exactly one higher.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  /**
   * The suffixes jump from 00001 to 00012, but the values 0x7f070013 and 0x7f070014 are
   * consecutive. The digits belong only to the name and carry no count the code uses.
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

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  /**
   * Because every constant here is a distinct compile-time int, any set of them can serve as case
   * labels in one switch without a duplicate-label error. Two equal values added later would make
   * such a switch fail to compile.
   */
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
   * The value jumps from 0x7f070054 for abc_vector_test to 0x7f070056 here, and no field holds
   * 0x7f070055. Code must not step to the next constant by adding one.
   */
  public static final int anchor_info_round_bg = 0x7f070056;

  public static final int avatar_lose = 0x7f070075;

  public static final int avd_hide_password = 0x7f070076;

  public static final int avd_show_password = 0x7f070077;

  public static final int brvah_sample_footer_loading = 0x7f07007e;

  public static final int brvah_sample_footer_loading_progress = 0x7f07007f;

  public static final int btn_checkbox_checked_mtrl = 0x7f070080;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070081;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070082;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070083;

  public static final int btn_radio_off_mtrl = 0x7f070084;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070085;

  public static final int btn_radio_on_mtrl = 0x7f070086;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070087;

  /**
   * The common_ run covers 0x7f0700da through 0x7f0700e3 with no gaps. It follows
   * btn_radio_on_to_off_mtrl_animation at 0x7f070087, so the values jump between the two runs.
   */
  public static final int common_bg_white_round_15 = 0x7f0700da;

  /**
   * This name differs from the one above only by its trailing underscore, yet it holds its own
   * value: 0x7f0700db here against 0x7f0700da there. Picking the wrong one silently yields the
   * other entry.
   */
  public static final int common_bg_white_round_15_ = 0x7f0700db;

  public static final int common_border_purple_corner5dp = 0x7f0700dc;

  public static final int common_btn_cancel_selector = 0x7f0700dd;

  public static final int common_btn_confirm_selector = 0x7f0700de;

  public static final int common_btn_enable_shape = 0x7f0700df;

  public static final int common_btn_enable_shape_corner_5dp = 0x7f0700e0;

  public static final int common_btn_pressed_shape = 0x7f0700e1;

  public static final int common_btn_selector = 0x7f0700e2;

  public static final int common_btn_unable_shape = 0x7f0700e3;

  /**
   * The values jump from 0x7f0700e3 for common_btn_unable_shape to 0x7f070108, then run without
   * gaps through design_snackbar_background at 0x7f07010c.
   */
  public static final int design_fab_background = 0x7f070108;

  public static final int design_ic_visibility = 0x7f070109;

  public static final int design_ic_visibility_off = 0x7f07010a;

  public static final int design_password_eye = 0x7f07010b;

  public static final int design_snackbar_background = 0x7f07010c;

  public static final int edt_line_selector = 0x7f070141;

  /**
   * ic_error (0x7f07019b) and mtrl_ic_error (0x7f07031a) are separate constants with different
   * values, despite their similar names.
   */
  public static final int ic_error = 0x7f07019b;

  public static final int ic_mtrl_checked_circle = 0x7f0701a6;

  public static final int ic_mtrl_chip_checked_black = 0x7f0701a7;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0701a8;

  public static final int ic_mtrl_chip_close_circle = 0x7f0701a9;

  public static final int ic_no_data = 0x7f0701ab;

  public static final int ic_no_network = 0x7f0701ac;

  public static final int ic_psw_hide = 0x7f0701ae;

  public static final int ic_psw_show = 0x7f0701af;

  /**
   * These icon_ names sort after every ic_ name because '_' (0x5F) comes before 'o' (0x6F) in
   * ASCII. The values follow the same order, jumping from 0x7f0701af for ic_psw_show to
   * 0x7f0702f4.
   */
  public static final int icon_zoom_in_n = 0x7f0702f4;

  public static final int icon_zoom_in_p = 0x7f0702f5;

  public static final int icon_zoom_out = 0x7f0702f6;

  public static final int live_round_bg = 0x7f0702fa;

  /**
   * The single-word name sits between live_round_bg (0x7f0702fa) and login_cursor_shape
   * (0x7f0702fd). That leaves 0x7f0702fc unused between this entry and the next.
   */
  public static final int loading = 0x7f0702fb;

  public static final int login_cursor_shape = 0x7f0702fd;

  public static final int material_ic_calendar_black_24dp = 0x7f070303;

  public static final int material_ic_clear_black_24dp = 0x7f070304;

  public static final int material_ic_edit_black_24dp = 0x7f070305;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070306;

  /**
   * Left is 0x7f070306 and right is 0x7f070309, so the two arrow entries of one pair are three
   * apart. A value for one side cannot be derived from the other.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070309;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07030a;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07030b;

  public static final int mtrl_dialog_background = 0x7f070315;

  public static final int mtrl_dropdown_arrow = 0x7f070316;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070317;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070318;

  public static final int mtrl_ic_cancel = 0x7f070319;

  public static final int mtrl_ic_error = 0x7f07031a;

  public static final int mtrl_popupmenu_background = 0x7f07031c;

  public static final int mtrl_popupmenu_background_dark = 0x7f07031d;

  public static final int mtrl_tabs_default_indicator = 0x7f07031e;

  public static final int music_close = 0x7f07031f;

  public static final int navigation_empty_icon = 0x7f070320;

  /**
   * The notification_ entries, together with notify_panel_notification_icon_bg, fill 0x7f070329
   * through 0x7f070334 without gaps. notify sorts after notification because 'y' comes after 'i'.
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

  /**
   * From here the values are sparse. psw_eye_selector is 0x7f070338, and search_icon jumps to
   * 0x7f070340.
   */
  public static final int psw_eye_selector = 0x7f070338;

  public static final int search_icon = 0x7f070340;

  public static final int setting_camera = 0x7f070342;

  public static final int setting_photo = 0x7f070343;

  public static final int shape_loading_bg = 0x7f07034f;

  public static final int shape_photo_btn = 0x7f070350;

  public static final int shape_progressbar = 0x7f070351;

  public static final int test_custom_background = 0x7f070362;

  public static final int tooltip_frame_dark = 0x7f0703b9;

  public static final int tooltip_frame_light = 0x7f0703ba;

  /**
   * The nineteen ucrop_ entries fill 0x7f0703bf through 0x7f0703d1 without gaps, in name order.
   * For example, ucrop_shadow_upside (0x7f0703cd) follows ucrop_scale (0x7f0703cc) because 'c'
   * sorts before 'h'.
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
   * The two video_ entries follow a gap after 0x7f0703d1. video_zoom_out_selector, at 0x7f0703d6,
   * is the largest value in the table.
   */
  public static final int video_zoom_in_selector = 0x7f0703d5;

  public static final int video_zoom_out_selector = 0x7f0703d6;

  /**
   * The private constructor is the only constructor, so no other class can create an instance.
   * Together with the final modifier, this means the fields are only ever read through the class
   * name.
   */
  private R$drawable() {}
}
