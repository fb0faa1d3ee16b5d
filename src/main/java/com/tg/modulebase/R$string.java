/*
 * Maps each string resource name to the integer ID it was given at build time, so code can pass a
 * constant such as app_name to Context.getString or Resources.getString and get back the text for
 * the current configuration. Each field is a static final int set from a literal, so it is a
 * compile-time constant that javac copies into every class that reads it, and nothing here is
 * computed at run time. The numbers only resolve against the resource table they were generated
 * with, so these values and that table must stay in step.
 */
package com.tg.modulebase;

/**
 * Final and never instantiated, the class serves only as a namespace; callers read its fields
 * statically and never need an object.
 */
public final class R$string {
  /**
   * In this class the IDs rise with the field names in ASCII order, with uppercase letters sorting
   * before lowercase, which is why N_A, the TrackType_ names and the VideoView_ names hold the
   * lowest values.
   */
  public static final int N_A = 0x7f100000;

  /**
   * The TrackType_ IDs run in steps of one, 0x7f100001 to 0x7f100006, only because their names
   * sort next to each other. Code that picks one of them from a track type should name each
   * constant rather than add an offset to TrackType_audio, since nothing here ties that arithmetic
   * to the meaning.
   */
  public static final int TrackType_audio = 0x7f100001;

  public static final int TrackType_metadata = 0x7f100002;

  public static final int TrackType_subtitle = 0x7f100003;

  public static final int TrackType_timedtext = 0x7f100004;

  public static final int TrackType_unknown = 0x7f100005;

  public static final int TrackType_video = 0x7f100006;

  /**
   * These follow the TrackType_ names because 'V' sorts after 'T'. Their shared prefix keeps them
   * together, and within it the ar_ names come first, then error_, player_ and render_.
   */
  public static final int VideoView_ar_16_9_fit_parent = 0x7f100007;

  public static final int VideoView_ar_4_3_fit_parent = 0x7f100008;

  public static final int VideoView_ar_aspect_fill_parent = 0x7f100009;

  public static final int VideoView_ar_aspect_fit_parent = 0x7f10000a;

  public static final int VideoView_ar_aspect_wrap_content = 0x7f10000b;

  public static final int VideoView_ar_match_parent = 0x7f10000c;

  public static final int VideoView_error_text_invalid_progressive_playback = 0x7f10000e;

  public static final int VideoView_player_AndroidMediaPlayer = 0x7f100010;

  public static final int VideoView_player_IjkExoMediaPlayer = 0x7f100011;

  public static final int VideoView_player_IjkMediaPlayer = 0x7f100012;

  public static final int VideoView_render_none = 0x7f100014;

  public static final int VideoView_render_surface_view = 0x7f100015;

  public static final int VideoView_render_texture_view = 0x7f100016;

  /**
   * a_cache sorts after every name that starts with an uppercase letter, since 'a' (0x61) follows
   * 'V' (0x56) in ASCII, so its ID, 0x7f100018, is larger than any VideoView_ ID.
   */
  public static final int a_cache = 0x7f100018;

  /**
   * Each lookup with one of these IDs is resolved against the device's current configuration, so
   * the same constant can return different text for different locales without any change to this
   * class.
   */
  public static final int abc_action_bar_home_description = 0x7f100019;

  public static final int abc_action_bar_up_description = 0x7f10001a;

  public static final int abc_action_menu_overflow_description = 0x7f10001b;

  public static final int abc_action_mode_done = 0x7f10001c;

  public static final int abc_activity_chooser_view_see_all = 0x7f10001d;

  public static final int abc_activitychooserview_choose_application = 0x7f10001e;

  public static final int abc_capital_off = 0x7f10001f;

  public static final int abc_capital_on = 0x7f100020;

  public static final int abc_menu_alt_shortcut_label = 0x7f100021;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f100022;

  public static final int abc_menu_delete_shortcut_label = 0x7f100023;

  public static final int abc_menu_enter_shortcut_label = 0x7f100024;

  public static final int abc_menu_function_shortcut_label = 0x7f100025;

  public static final int abc_menu_meta_shortcut_label = 0x7f100026;

  public static final int abc_menu_shift_shortcut_label = 0x7f100027;

  public static final int abc_menu_space_shortcut_label = 0x7f100028;

  public static final int abc_menu_sym_shortcut_label = 0x7f100029;

  public static final int abc_prepend_shortcut_label = 0x7f10002a;

  public static final int abc_search_hint = 0x7f10002b;

  public static final int abc_searchview_description_clear = 0x7f10002c;

  public static final int abc_searchview_description_query = 0x7f10002d;

  public static final int abc_searchview_description_search = 0x7f10002e;

  public static final int abc_searchview_description_submit = 0x7f10002f;

  public static final int abc_searchview_description_voice = 0x7f100030;

  public static final int abc_shareactionprovider_share_with = 0x7f100031;

  public static final int abc_shareactionprovider_share_with_application = 0x7f100032;

  public static final int abc_toolbar_collapse_description = 0x7f100033;

  public static final int agreement1 = 0x7f100037;

  public static final int anchor_enter = 0x7f100038;

  /**
   * Because the value is inlined at compile time, a class built against an older copy of this file
   * keeps the old number for app_name until it is recompiled, and it then reads whatever string
   * has that number in the packaged table. Given a number from a log,
   * Resources.getResourceEntryName turns it back into a name, for example 0x7f10003a into app_name
   * for the table this file matches.
   */
  public static final int app_name = 0x7f10003a;

  public static final int appbar_scrolling_view_behavior = 0x7f10003c;

  public static final int baiwan = 0x7f10003f;

  public static final int base_dialog_loading = 0x7f100042;

  public static final int bottom_sheet_behavior = 0x7f10004e;

  public static final int bottomsheet_action_expand_halfway = 0x7f10004f;

  public static final int brvah_load_complete = 0x7f100051;

  public static final int brvah_load_end = 0x7f100052;

  public static final int brvah_load_failed = 0x7f100053;

  public static final int brvah_loading = 0x7f100054;

  /**
   * Resources.getString throws Resources.NotFoundException when the loaded table has no entry for
   * the ID, which is how a mismatch between these constants and the packaged resources usually
   * shows up at run time.
   */
  public static final int cancel = 0x7f100057;

  public static final int character_counter_content_description = 0x7f10005e;

  public static final int character_counter_overflowed_content_description = 0x7f10005f;

  public static final int character_counter_pattern = 0x7f100060;

  public static final int chip_text = 0x7f100062;

  public static final int clear_text_end_icon_content_description = 0x7f100063;

  public static final int common_loading = 0x7f10008b;

  public static final int common_use = 0x7f10008f;

  public static final int confirm = 0x7f100090;

  public static final int data_error = 0x7f100094;

  /**
   * Names sort as text, not as numbers: date_start_1 is 0x7f100095, the next ID, 0x7f100096,
   * belongs to date_start_10, and date_start_2 only comes at 0x7f100099. So date_start_1 + 1
   * yields date_start_10, not date_start_2, and code that picks one of these from a number from 1
   * to 12 must list the constants explicitly, for example in an array ordered 1 to 12.
   */
  public static final int date_start_1 = 0x7f100095;

  public static final int date_start_10 = 0x7f100096;

  public static final int date_start_11 = 0x7f100097;

  public static final int date_start_12 = 0x7f100098;

  /**
   * date_start_2 to date_start_9 do run consecutively, 0x7f100099 to 0x7f1000a0, but the two-digit
   * names before them break any simple formula that starts from date_start_1.
   */
  public static final int date_start_2 = 0x7f100099;

  public static final int date_start_3 = 0x7f10009a;

  public static final int date_start_4 = 0x7f10009b;

  public static final int date_start_5 = 0x7f10009c;

  public static final int date_start_6 = 0x7f10009d;

  public static final int date_start_7 = 0x7f10009e;

  public static final int date_start_8 = 0x7f10009f;

  public static final int date_start_9 = 0x7f1000a0;

  /**
   * day (0x7f1000a1) directly follows date_start_9 (0x7f1000a0) because at the third character 'y'
   * sorts after 't'.
   */
  public static final int day = 0x7f1000a1;

  public static final int define_roundedimageview = 0x7f1000a3;

  public static final int empty_view_hint = 0x7f1000a8;

  public static final int error_icon_content_description = 0x7f1000aa;

  public static final int error_view_hint = 0x7f1000ab;

  public static final int exposed_dropdown_menu_content_description = 0x7f1000b1;

  public static final int fab_transformation_scrim_behavior = 0x7f1000b2;

  public static final int fab_transformation_sheet_behavior = 0x7f1000b3;

  public static final int fans = 0x7f1000b6;

  public static final int female = 0x7f1000b8;

  public static final int follow = 0x7f1000c1;

  public static final int fps = 0x7f1000c4;

  public static final int gongxi = 0x7f1000d1;

  public static final int guanzhu1 = 0x7f1000e1;

  public static final int guanzhu2 = 0x7f1000e2;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000e4;

  public static final int hot_game = 0x7f1000e5;

  public static final int icon_content_description = 0x7f1000e6;

  public static final int img_is_upload_service = 0x7f1000e8;

  public static final int inroom = 0x7f1000ec;

  public static final int item_view_role_description = 0x7f1000f0;

  public static final int join_Live = 0x7f1000f1;

  /**
   * Field names must be valid Java identifiers, so resource names use underscores between words;
   * at run time a lookup uses only the number, never the field name.
   */
  public static final int library_roundedimageview_author = 0x7f1000fc;

  public static final int library_roundedimageview_authorWebsite = 0x7f1000fd;

  public static final int library_roundedimageview_isOpenSource = 0x7f1000fe;

  public static final int library_roundedimageview_libraryDescription = 0x7f1000ff;

  public static final int library_roundedimageview_libraryName = 0x7f100100;

  public static final int library_roundedimageview_libraryVersion = 0x7f100101;

  public static final int library_roundedimageview_libraryWebsite = 0x7f100102;

  public static final int library_roundedimageview_licenseId = 0x7f100103;

  public static final int library_roundedimageview_repositoryLink = 0x7f100104;

  public static final int load_no_more_data = 0x7f10010b;

  public static final int loading_text = 0x7f10010c;

  /**
   * A name that is a prefix of another sorts first, so login (0x7f10010d) comes before
   * login_input_phone_hint (0x7f100115) and the other login_ names.
   */
  public static final int login = 0x7f10010d;

  public static final int login_input_phone_hint = 0x7f100115;

  public static final int login_input_phone_tip = 0x7f100116;

  public static final int login_phone_num = 0x7f100117;

  public static final int login_pwd_forget = 0x7f100118;

  public static final int login_pwd_hint = 0x7f100119;

  public static final int login_region = 0x7f10011a;

  public static final int male = 0x7f100123;

  public static final int mars = 0x7f100124;

  public static final int material_clock_display_divider = 0x7f100125;

  public static final int material_clock_toggle_content_description = 0x7f100126;

  public static final int material_hour_selection = 0x7f100127;

  public static final int material_hour_suffix = 0x7f100128;

  public static final int material_minute_selection = 0x7f100129;

  public static final int material_minute_suffix = 0x7f10012a;

  public static final int material_motion_easing_accelerated = 0x7f10012b;

  public static final int material_motion_easing_decelerated = 0x7f10012c;

  public static final int material_motion_easing_emphasized = 0x7f10012d;

  public static final int material_motion_easing_linear = 0x7f10012e;

  public static final int material_motion_easing_standard = 0x7f10012f;

  public static final int material_slider_range_end = 0x7f100130;

  public static final int material_slider_range_start = 0x7f100131;

  public static final int material_timepicker_am = 0x7f100132;

  public static final int material_timepicker_clock_mode_description = 0x7f100133;

  public static final int material_timepicker_hour = 0x7f100134;

  public static final int material_timepicker_minute = 0x7f100135;

  public static final int material_timepicker_pm = 0x7f100136;

  public static final int material_timepicker_select_time = 0x7f100137;

  public static final int material_timepicker_text_input_mode_description = 0x7f100138;

  /**
   * The double underscore puts mi__selected_audio_track and mi__selected_video_track ahead of the
   * single-underscore names such as mi_bit_rate (0x7f10013e), because '_' (0x5F) sorts before 'b'
   * (0x62).
   */
  public static final int mi__selected_audio_track = 0x7f10013b;

  public static final int mi__selected_video_track = 0x7f10013d;

  public static final int mi_bit_rate = 0x7f10013e;

  public static final int mi_channels = 0x7f10013f;

  public static final int mi_codec = 0x7f100140;

  public static final int mi_frame_rate = 0x7f100141;

  public static final int mi_language = 0x7f100142;

  public static final int mi_length = 0x7f100143;

  public static final int mi_media = 0x7f100144;

  public static final int mi_pixel_format = 0x7f100145;

  public static final int mi_player = 0x7f100146;

  public static final int mi_profile_level = 0x7f100147;

  public static final int mi_resolution = 0x7f100148;

  public static final int mi_sample_rate = 0x7f100149;

  public static final int mi_stream_fmt1 = 0x7f10014a;

  public static final int mi_type = 0x7f10014b;

  public static final int month = 0x7f10014d;

  /**
   * Each resource class uses its own range: plurals IDs begin 0x7f0e, raw 0x7f0f, strings 0x7f10
   * and XML 0x7f13, so a constant from one class never equals one from another.
   * mtrl_badge_content_description exists only in R$plurals and is read with getQuantityString,
   * while these mtrl_ IDs go to getString.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f100152;

  public static final int mtrl_chip_close_icon_content_description = 0x7f100153;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f100154;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f100155;

  public static final int mtrl_picker_a11y_next_month = 0x7f100156;

  public static final int mtrl_picker_a11y_prev_month = 0x7f100157;

  public static final int mtrl_picker_announce_current_selection = 0x7f100158;

  public static final int mtrl_picker_cancel = 0x7f100159;

  public static final int mtrl_picker_confirm = 0x7f10015a;

  public static final int mtrl_picker_date_header_selected = 0x7f10015b;

  public static final int mtrl_picker_date_header_title = 0x7f10015c;

  public static final int mtrl_picker_date_header_unselected = 0x7f10015d;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f10015e;

  public static final int mtrl_picker_invalid_format = 0x7f10015f;

  public static final int mtrl_picker_invalid_format_example = 0x7f100160;

  public static final int mtrl_picker_invalid_format_use = 0x7f100161;

  public static final int mtrl_picker_invalid_range = 0x7f100162;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f100163;

  public static final int mtrl_picker_out_of_range = 0x7f100164;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f100165;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f100166;

  public static final int mtrl_picker_range_header_selected = 0x7f100167;

  public static final int mtrl_picker_range_header_title = 0x7f100168;

  public static final int mtrl_picker_range_header_unselected = 0x7f100169;

  public static final int mtrl_picker_save = 0x7f10016a;

  public static final int mtrl_picker_text_input_date_hint = 0x7f10016b;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f10016c;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f10016d;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f10016e;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f10016f;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f100170;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100171;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f100172;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f100173;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f100174;

  public static final int next = 0x7f100177;

  public static final int niname1 = 0x7f10017c;

  public static final int niname_nom = 0x7f10017e;

  public static final int no_camear_permission = 0x7f10017f;

  public static final int no_mic_permission = 0x7f100180;

  public static final int no_network = 0x7f100181;

  public static final int no_network_view_hint = 0x7f100182;

  public static final int nonetwork = 0x7f100183;

  public static final int other_method = 0x7f100187;

  public static final int password_toggle_content_description = 0x7f10018a;

  public static final int path_password_eye = 0x7f10018b;

  public static final int path_password_eye_mask_strike_through = 0x7f10018c;

  public static final int path_password_eye_mask_visible = 0x7f10018d;

  public static final int path_password_strike_through = 0x7f10018e;

  public static final int permission_cancel = 0x7f100190;

  public static final int permission_message_permission_failed = 0x7f100191;

  public static final int permission_message_permission_rationale = 0x7f100192;

  public static final int permission_resume = 0x7f100193;

  public static final int permission_setting = 0x7f100194;

  public static final int permission_title_permission_failed = 0x7f100195;

  public static final int permission_title_permission_rationale = 0x7f100196;

  public static final int phone = 0x7f100197;

  public static final int phone_save_tip = 0x7f100199;

  public static final int photo = 0x7f10019a;

  public static final int photo1 = 0x7f10019b;

  public static final int pull_to_refresh_footer_pull_label = 0x7f1001af;

  public static final int qian = 0x7f1001b1;

  public static final int ranked_fans = 0x7f1001b2;

  public static final int refresh = 0x7f1001b6;

  public static final int register = 0x7f1001b7;

  public static final int register_protecol = 0x7f1001b8;

  public static final int ride_enter_room_tip = 0x7f1001c4;

  public static final int search = 0x7f1001c8;

  public static final int search_menu_title = 0x7f1001ca;

  public static final int select_region = 0x7f1001ce;

  public static final int set = 0x7f1001d3;

  public static final int shiyi = 0x7f1001db;

  public static final int shopping_center = 0x7f1001dd;

  public static final int signature1 = 0x7f1001e1;

  public static final int song1 = 0x7f1001e3;

  public static final int status_bar_notification_info_overflow = 0x7f1001f1;

  public static final int status_layout_error_network = 0x7f1001f2;

  public static final int status_layout_error_request = 0x7f1001f3;

  public static final int status_layout_no_data = 0x7f1001f4;

  public static final int text_custom5 = 0x7f1001f7;

  public static final int title_mygrade = 0x7f1001fb;

  public static final int tuichu = 0x7f100203;

  public static final int ucrop_crop = 0x7f100204;

  public static final int ucrop_error_input_data_is_absent = 0x7f100205;

  public static final int ucrop_label_edit_photo = 0x7f100206;

  public static final int ucrop_label_original = 0x7f100207;

  public static final int ucrop_menu_crop = 0x7f100208;

  public static final int ucrop_mutate_exception_hint = 0x7f100209;

  public static final int ucrop_rotate = 0x7f10020a;

  public static final int ucrop_scale = 0x7f10020b;

  public static final int v_cache = 0x7f100219;

  public static final int vdec = 0x7f10021a;

  public static final int wallet = 0x7f10021e;

  public static final int wan = 0x7f10021f;

  /**
   * As compile-time constants, these fields, like every other one here, can serve as case labels
   * in a switch on a resource ID.
   */
  public static final int xlistview_footer_hint_normal = 0x7f100223;

  public static final int xlistview_footer_hint_ready = 0x7f100224;

  public static final int xlistview_header_hint_loading = 0x7f100225;

  public static final int xlistview_header_hint_normal = 0x7f100226;

  public static final int xlistview_header_hint_ready = 0x7f100227;

  public static final int xlistview_header_last_time = 0x7f100228;

  public static final int year = 0x7f100229;

  public static final int yi = 0x7f10022a;

  public static final int zhibo_fensi_title = 0x7f10022d;

  /**
   * This field has the highest ID in the class, 0x7f10022e, because its name sorts last among the
   * string names.
   */
  public static final int zhibo_guanzhu_title = 0x7f10022e;

  /**
   * As the only constructor, this private one blocks instantiation, so all access goes through the
   * static fields.
   */
  private R$string() {}
}
