/*
 * Maps 563 string entry names to int identifiers, one public constant per name, with values
 * running without gaps from 0x7f100000 to 0x7f100232. The names appear sorted by character code,
 * and each value is the previous one plus one, so a name's position in the sorted order fixes its
 * number. No method reads or changes state; callers only read fields and pass the numbers on. Each
 * field is a static final int with a literal initializer, so the compiler copies its value into
 * every class that uses it, and a changed value reaches only code recompiled against it.
 */
package com.tg.live;

/**
 * Offers only static int fields and no instance behaviour; the final modifier blocks subclasses
 * and the private constructor blocks instances. Values are bound to sorted name order, so
 * inserting or removing a name moves every later value by one, and any hard-coded number elsewhere
 * then points at another entry. Referring to entries only by field name avoids that. All values
 * stay between 2131755008 and 2131755570, which fits well inside a positive Java int.
 */
public final class R$string {
    /**
     * Starts the sequence at offset 0; every later field adds one for each name that sorts before
     * it. For example, app_name is the 59th name in sorted order, so its value is 0x7f100000 + 58,
     * and 58 is 0x3a, giving 0x7f10003a.
     */
    public static final int N_A = 0x7f100000;
    /**
     * Upper-case names sort before lower-case ones because capitals have lower character codes.
     * N_A (N is 78) comes before this TrackType group (T is 84), which comes before the VideoView
     * group (V is 86). The sort is case-sensitive, not alphabetical.
     */
    public static final int TrackType_audio = 0x7f100001;
    public static final int TrackType_metadata = 0x7f100002;
    public static final int TrackType_subtitle = 0x7f100003;
    public static final int TrackType_timedtext = 0x7f100004;
    public static final int TrackType_unknown = 0x7f100005;
    public static final int TrackType_video = 0x7f100006;
    /**
     * Sorting is done on the whole name, so the shared VideoView_ prefix keeps these entries
     * together. Inside the group, the next characters decide the order: the ar_ entries take
     * 0x7f100007 to 0x7f10000c, the error_ entries follow, then player_, then render_.
     */
    public static final int VideoView_ar_16_9_fit_parent = 0x7f100007;
    public static final int VideoView_ar_4_3_fit_parent = 0x7f100008;
    public static final int VideoView_ar_aspect_fill_parent = 0x7f100009;
    public static final int VideoView_ar_aspect_fit_parent = 0x7f10000a;
    public static final int VideoView_ar_aspect_wrap_content = 0x7f10000b;
    public static final int VideoView_ar_match_parent = 0x7f10000c;
    public static final int VideoView_error_button = 0x7f10000d;
    public static final int VideoView_error_text_invalid_progressive_playback = 0x7f10000e;
    public static final int VideoView_error_text_unknown = 0x7f10000f;
    public static final int VideoView_player_AndroidMediaPlayer = 0x7f100010;
    public static final int VideoView_player_IjkExoMediaPlayer = 0x7f100011;
    public static final int VideoView_player_IjkMediaPlayer = 0x7f100012;
    public static final int VideoView_player_none = 0x7f100013;
    public static final int VideoView_render_none = 0x7f100014;
    public static final int VideoView_render_surface_view = 0x7f100015;
    public static final int VideoView_render_texture_view = 0x7f100016;
    /**
     * The underscore has code 95, which sits above the capitals (65 to 90) and below the small
     * letters (97 to 122). That places a name starting with an underscore between the VideoView
     * group and the first lower-case name, giving it offset 0x17 (23), right after
     * VideoView_render_texture_view at 0x16.
     */
    public static final int _0_40 = 0x7f100017;
    /**
     * The underscore in a_cache (95) is lower than the b in abc_ (98), so this entry takes
     * 0x7f100018, just before the abc_ group. Comparison stops at the first differing character,
     * regardless of how long each name is.
     */
    public static final int a_cache = 0x7f100018;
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
    public static final int about_app_name = 0x7f100034;
    public static final int action_sign_in = 0x7f100035;
    public static final int action_sign_in_short = 0x7f100036;
    public static final int agreement1 = 0x7f100037;
    public static final int anchor_enter = 0x7f100038;
    public static final int anchor_level = 0x7f100039;
    public static final int app_name = 0x7f10003a;
    public static final int app_protecol = 0x7f10003b;
    public static final int appbar_scrolling_view_behavior = 0x7f10003c;
    public static final int approach = 0x7f10003d;
    public static final int avatar_illegal = 0x7f10003e;
    public static final int baiwan = 0x7f10003f;
    public static final int banben = 0x7f100040;
    public static final int banner_adapter_null_error = 0x7f100041;
    public static final int base_dialog_loading = 0x7f100042;
    public static final int beibao_card_use_des = 0x7f100043;
    public static final int beibao_effect = 0x7f100044;
    public static final int beibao_use = 0x7f100045;
    public static final int beibao_validity = 0x7f100046;
    public static final int beibao_validity_count_down = 0x7f100047;
    public static final int bing_phone_vercode_err = 0x7f100048;
    public static final int bing_phone_vercode_overdue = 0x7f100049;
    public static final int bit_rate = 0x7f10004a;
    public static final int block = 0x7f10004b;
    public static final int block_chat_content = 0x7f10004c;
    public static final int block_chat_success = 0x7f10004d;
    public static final int bottom_sheet_behavior = 0x7f10004e;
    public static final int bottomsheet_action_expand_halfway = 0x7f10004f;
    public static final int broadcast_protecal = 0x7f100050;
    public static final int brvah_load_complete = 0x7f100051;
    public static final int brvah_load_end = 0x7f100052;
    public static final int brvah_load_failed = 0x7f100053;
    public static final int brvah_loading = 0x7f100054;
    public static final int btn_ok = 0x7f100055;
    public static final int button_apply_default = 0x7f100056;
    public static final int cancel = 0x7f100057;
    public static final int card_failed_to_use = 0x7f100058;
    public static final int card_more_info = 0x7f100059;
    public static final int card_more_than_30_days = 0x7f10005a;
    public static final int change_password_failed = 0x7f10005b;
    public static final int change_password_success = 0x7f10005c;
    public static final int change_set_success = 0x7f10005d;
    public static final int character_counter_content_description = 0x7f10005e;
    public static final int character_counter_overflowed_content_description = 0x7f10005f;
    public static final int character_counter_pattern = 0x7f100060;
    public static final int chat = 0x7f100061;
    public static final int chip_text = 0x7f100062;
    public static final int clear_text_end_icon_content_description = 0x7f100063;
    public static final int close = 0x7f100064;
    /**
     * The com_ entries all sort before the common_ entries, because at the fourth character the
     * underscore (95) is lower than m (109). The last com_ entry takes 0x7f10007b and the first
     * common_ entry takes 0x7f10007c, with no gap.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f100065;
    public static final int com_facebook_image_download_unknown_error = 0x7f100066;
    public static final int com_facebook_internet_permission_error_message = 0x7f100067;
    public static final int com_facebook_internet_permission_error_title = 0x7f100068;
    public static final int com_facebook_like_button_liked = 0x7f100069;
    public static final int com_facebook_like_button_not_liked = 0x7f10006a;
    public static final int com_facebook_loading = 0x7f10006b;
    public static final int com_facebook_loginview_cancel_action = 0x7f10006c;
    public static final int com_facebook_loginview_log_in_button = 0x7f10006d;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f10006e;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f10006f;
    public static final int com_facebook_loginview_log_out_action = 0x7f100070;
    public static final int com_facebook_loginview_log_out_button = 0x7f100071;
    public static final int com_facebook_loginview_logged_in_as = 0x7f100072;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f100073;
    public static final int com_facebook_send_button_text = 0x7f100074;
    public static final int com_facebook_share_button_text = 0x7f100075;
    public static final int com_facebook_smart_device_instructions = 0x7f100076;
    public static final int com_facebook_smart_device_instructions_or = 0x7f100077;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f100078;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f100079;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f10007a;
    public static final int com_facebook_tooltip_default = 0x7f10007b;
    public static final int common_google_play_services_enable_button = 0x7f10007c;
    public static final int common_google_play_services_enable_text = 0x7f10007d;
    public static final int common_google_play_services_enable_title = 0x7f10007e;
    public static final int common_google_play_services_install_button = 0x7f10007f;
    public static final int common_google_play_services_install_text = 0x7f100080;
    public static final int common_google_play_services_install_title = 0x7f100081;
    public static final int common_google_play_services_notification_channel_name = 0x7f100082;
    public static final int common_google_play_services_notification_ticker = 0x7f100083;
    public static final int common_google_play_services_unknown_issue = 0x7f100084;
    public static final int common_google_play_services_unsupported_text = 0x7f100085;
    public static final int common_google_play_services_update_button = 0x7f100086;
    public static final int common_google_play_services_update_text = 0x7f100087;
    public static final int common_google_play_services_update_title = 0x7f100088;
    public static final int common_google_play_services_updating_text = 0x7f100089;
    public static final int common_google_play_services_wear_update_text = 0x7f10008a;
    public static final int common_loading = 0x7f10008b;
    public static final int common_open_on_phone = 0x7f10008c;
    public static final int common_signin_button_text = 0x7f10008d;
    public static final int common_signin_button_text_long = 0x7f10008e;
    public static final int common_use = 0x7f10008f;
    public static final int confirm = 0x7f100090;
    public static final int confirm_goumai = 0x7f100091;
    public static final int copy = 0x7f100092;
    public static final int copyright = 0x7f100093;
    public static final int data_error = 0x7f100094;
    /**
     * Numbered suffixes are compared as text, not as numbers. So date_start_1 is 0x7f100095, then
     * 10, 11 and 12 take 0x96, 0x97 and 0x98, and only then does date_start_2 get 0x99.
     * Date_start_9 ends up last at 0x7f1000a0. Code that computes an identifier as date_start_1
     * plus a numeric offset would land on the wrong entry for every suffix from 2 upward.
     */
    public static final int date_start_1 = 0x7f100095;
    public static final int date_start_10 = 0x7f100096;
    public static final int date_start_11 = 0x7f100097;
    public static final int date_start_12 = 0x7f100098;
    public static final int date_start_2 = 0x7f100099;
    public static final int date_start_3 = 0x7f10009a;
    public static final int date_start_4 = 0x7f10009b;
    public static final int date_start_5 = 0x7f10009c;
    public static final int date_start_6 = 0x7f10009d;
    public static final int date_start_7 = 0x7f10009e;
    public static final int date_start_8 = 0x7f10009f;
    public static final int date_start_9 = 0x7f1000a0;
    /**
     * A name that is a strict prefix of another sorts first, so day (0x7f1000a1) comes before day_
     * (0x7f1000a2). Both are separate constants with distinct values, even though the names differ
     * only by a trailing underscore.
     */
    public static final int day = 0x7f1000a1;
    public static final int day_ = 0x7f1000a2;
    public static final int define_roundedimageview = 0x7f1000a3;
    public static final int defualt_signature = 0x7f1000a4;
    public static final int edit_profile = 0x7f1000a5;
    public static final int edit_profile_tip = 0x7f1000a6;
    public static final int effect_goumai = 0x7f1000a7;
    public static final int empty_view_hint = 0x7f1000a8;
    public static final int enter_room_ride_card_suc = 0x7f1000a9;
    public static final int error_icon_content_description = 0x7f1000aa;
    public static final int error_view_hint = 0x7f1000ab;
    public static final int exit = 0x7f1000ac;
    public static final int expand_button_title = 0x7f1000ad;
    public static final int experience_card = 0x7f1000ae;
    public static final int experiencecard_help_content = 0x7f1000af;
    public static final int experiencecard_help_top = 0x7f1000b0;
    public static final int exposed_dropdown_menu_content_description = 0x7f1000b1;
    public static final int fab_transformation_scrim_behavior = 0x7f1000b2;
    public static final int fab_transformation_sheet_behavior = 0x7f1000b3;
    public static final int facebook_app_id = 0x7f1000b4;
    public static final int facebook_app_id_logger = 0x7f1000b5;
    public static final int fans = 0x7f1000b6;
    public static final int fb_login_protocol_scheme = 0x7f1000b7;
    public static final int female = 0x7f1000b8;
    public static final int fgh_mask_bottom = 0x7f1000b9;
    public static final int fgh_mask_top_pull = 0x7f1000ba;
    public static final int fgh_mask_top_release = 0x7f1000bb;
    public static final int fgh_text_game_over = 0x7f1000bc;
    public static final int fgh_text_loading = 0x7f1000bd;
    public static final int fgh_text_loading_failed = 0x7f1000be;
    public static final int fgh_text_loading_finish = 0x7f1000bf;
    public static final int first_charge_generous_gift = 0x7f1000c0;
    public static final int follow = 0x7f1000c1;
    public static final int follow_tips_content = 0x7f1000c2;
    public static final int forgot_password = 0x7f1000c3;
    public static final int fps = 0x7f1000c4;
    public static final int gerenming = 0x7f1000c5;
    public static final int gift = 0x7f1000c6;
    public static final int gift_send = 0x7f1000c7;
    public static final int gift_send_btn = 0x7f1000c8;
    public static final int gift_sign_des = 0x7f1000c9;
    public static final int gift_sign_des_ai = 0x7f1000ca;
    public static final int gift_sign_des_global = 0x7f1000cb;
    public static final int gift_sign_des_hot = 0x7f1000cc;
    public static final int gift_sign_des_lucky = 0x7f1000cd;
    public static final int gift_sign_des_title = 0x7f1000ce;
    public static final int gift_sign_des_vip = 0x7f1000cf;
    public static final int gift_week_rank = 0x7f1000d0;
    public static final int gongxi = 0x7f1000d1;
    public static final int goods_mai_suc = 0x7f1000d2;
    public static final int gt3_geetest_analyzing = 0x7f1000d3;
    public static final int gt3_geetest_checking = 0x7f1000d4;
    public static final int gt3_geetest_click = 0x7f1000d5;
    public static final int gt3_geetest_closed = 0x7f1000d6;
    public static final int gt3_geetest_http_error = 0x7f1000d7;
    public static final int gt3_geetest_http_timeout = 0x7f1000d8;
    public static final int gt3_geetest_pass = 0x7f1000d9;
    public static final int gt3_geetest_please_verify = 0x7f1000da;
    public static final int gt3_geetest_success = 0x7f1000db;
    public static final int gt3_geetest_support = 0x7f1000dc;
    public static final int gt3_geetest_try_again = 0x7f1000dd;
    public static final int gt3_request_data_error = 0x7f1000de;
    public static final int gt3_request_net_erroe = 0x7f1000df;
    /**
     * Digits (48 to 57) sort below the underscore (95). That is why guanzhu is 0xe0, guanzhu1 and
     * guanzhu2 are 0xe1 and 0xe2, and guanzhu_cancle comes after them at 0xe3. The same rule
     * orders the jubao, niname, shenhe and photo families further down.
     */
    public static final int guanzhu = 0x7f1000e0;
    public static final int guanzhu1 = 0x7f1000e1;
    public static final int guanzhu2 = 0x7f1000e2;
    public static final int guanzhu_cancle = 0x7f1000e3;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1000e4;
    public static final int hot_game = 0x7f1000e5;
    public static final int icon_content_description = 0x7f1000e6;
    public static final int ijkplayer_dummy = 0x7f1000e7;
    public static final int img_is_upload_service = 0x7f1000e8;
    public static final int indicator_color_error = 0x7f1000e9;
    public static final int input_id_error = 0x7f1000ea;
    public static final int input_verification_code_tip = 0x7f1000eb;
    public static final int inroom = 0x7f1000ec;
    public static final int invalid_password = 0x7f1000ed;
    public static final int invalid_username = 0x7f1000ee;
    public static final int is_using = 0x7f1000ef;
    public static final int item_view_role_description = 0x7f1000f0;
    public static final int join_Live = 0x7f1000f1;
    /**
     * This run of eleven names shows all three ordering rules at once. The bare name jubao (0xf2)
     * comes first as a prefix, then the single-digit suffixes 1 to 7 (0xf3 to 0xf9), then
     * jubao_long (0xfa) and jubao_ok (0xfb) after the underscore. With suffixes of one digit only,
     * text order matches numeric order here, unlike the date_start group.
     */
    public static final int jubao = 0x7f1000f2;
    public static final int jubao1 = 0x7f1000f3;
    public static final int jubao2 = 0x7f1000f4;
    public static final int jubao3 = 0x7f1000f5;
    public static final int jubao4 = 0x7f1000f6;
    public static final int jubao5 = 0x7f1000f7;
    public static final int jubao6 = 0x7f1000f8;
    public static final int jubao7 = 0x7f1000f9;
    public static final int jubao_long = 0x7f1000fa;
    public static final int jubao_ok = 0x7f1000fb;
    public static final int library_roundedimageview_author = 0x7f1000fc;
    public static final int library_roundedimageview_authorWebsite = 0x7f1000fd;
    public static final int library_roundedimageview_isOpenSource = 0x7f1000fe;
    public static final int library_roundedimageview_libraryDescription = 0x7f1000ff;
    public static final int library_roundedimageview_libraryName = 0x7f100100;
    public static final int library_roundedimageview_libraryVersion = 0x7f100101;
    public static final int library_roundedimageview_libraryWebsite = 0x7f100102;
    public static final int library_roundedimageview_licenseId = 0x7f100103;
    public static final int library_roundedimageview_repositoryLink = 0x7f100104;
    public static final int livinglogin_edt_password_hint = 0x7f100105;
    public static final int livinglogin_edt_username_hint = 0x7f100106;
    public static final int livinglogin_title = 0x7f100107;
    public static final int livingmain_str_jubao_suc = 0x7f100108;
    public static final int livingregist_txt_nick = 0x7f100109;
    public static final int load_cost = 0x7f10010a;
    public static final int load_no_more_data = 0x7f10010b;
    public static final int loading_text = 0x7f10010c;
    /**
     * The bare login is 0x7f10010d and login3 is 0x10e. The login_error entries start at 0x10f
     * because the digit 3 (51) sorts below the underscore.
     */
    public static final int login = 0x7f10010d;
    public static final int login3 = 0x7f10010e;
    public static final int login_error = 0x7f10010f;
    public static final int login_error1 = 0x7f100110;
    public static final int login_error2 = 0x7f100111;
    public static final int login_error3 = 0x7f100112;
    public static final int login_error_frozen_liang = 0x7f100113;
    public static final int login_failed = 0x7f100114;
    public static final int login_input_phone_hint = 0x7f100115;
    public static final int login_input_phone_tip = 0x7f100116;
    public static final int login_phone_num = 0x7f100117;
    public static final int login_pwd_forget = 0x7f100118;
    public static final int login_pwd_hint = 0x7f100119;
    public static final int login_region = 0x7f10011a;
    public static final int main_follow = 0x7f10011b;
    public static final int main_hot = 0x7f10011c;
    public static final int main_new = 0x7f10011d;
    public static final int main_newstart = 0x7f10011e;
    public static final int main_search_hint_id = 0x7f10011f;
    public static final int main_search_hint_new = 0x7f100120;
    public static final int main_search_hint_nickname = 0x7f100121;
    public static final int make_up_bill_tip = 0x7f100122;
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
    public static final int media_information = 0x7f100139;
    public static final int messenger_send_button_text = 0x7f10013a;
    /**
     * The double underscore in mi__selected_ puts these three entries (0x13b to 0x13d) ahead of
     * mi_bit_rate (0x13e). At the fourth character, the underscore (95) compares lower than b
     * (98).
     */
    public static final int mi__selected_audio_track = 0x7f10013b;
    public static final int mi__selected_subtitle_track = 0x7f10013c;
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
    public static final int modify_nickname = 0x7f10014c;
    public static final int month = 0x7f10014d;
    public static final int moresetting_txt_handclean = 0x7f10014e;
    public static final int moresettingmydata_txt_age = 0x7f10014f;
    public static final int moresettingmydata_txt_id = 0x7f100150;
    public static final int moresettingmydata_txt_sex = 0x7f100151;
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
    public static final int multi_language = 0x7f100175;
    public static final int name_new = 0x7f100176;
    public static final int next = 0x7f100177;
    public static final int nick_name = 0x7f100178;
    public static final int nick_name_colons = 0x7f100179;
    public static final int nickname_illegal = 0x7f10017a;
    /**
     * Niname, niname1, niname_long and niname_nom take 0x17b to 0x17e in that order. The bare name
     * comes first, the digit suffix second, and the underscore suffixes last, ordered by their own
     * letters (l before n).
     */
    public static final int niname = 0x7f10017b;
    public static final int niname1 = 0x7f10017c;
    public static final int niname_long = 0x7f10017d;
    public static final int niname_nom = 0x7f10017e;
    public static final int no_camear_permission = 0x7f10017f;
    public static final int no_mic_permission = 0x7f100180;
    public static final int no_network = 0x7f100181;
    public static final int no_network_view_hint = 0x7f100182;
    public static final int nonetwork = 0x7f100183;
    public static final int not_set = 0x7f100184;
    public static final int only_3_card_one_day = 0x7f100185;
    public static final int only_guizu_can_mai = 0x7f100186;
    public static final int other_method = 0x7f100187;
    public static final int other_reason = 0x7f100188;
    public static final int password_length = 0x7f100189;
    public static final int password_toggle_content_description = 0x7f10018a;
    public static final int path_password_eye = 0x7f10018b;
    public static final int path_password_eye_mask_strike_through = 0x7f10018c;
    public static final int path_password_eye_mask_visible = 0x7f10018d;
    public static final int path_password_strike_through = 0x7f10018e;
    public static final int percent = 0x7f10018f;
    public static final int permission_cancel = 0x7f100190;
    public static final int permission_message_permission_failed = 0x7f100191;
    public static final int permission_message_permission_rationale = 0x7f100192;
    public static final int permission_resume = 0x7f100193;
    public static final int permission_setting = 0x7f100194;
    public static final int permission_title_permission_failed = 0x7f100195;
    public static final int permission_title_permission_rationale = 0x7f100196;
    public static final int phone = 0x7f100197;
    public static final int phone_registered = 0x7f100198;
    public static final int phone_save_tip = 0x7f100199;
    public static final int photo = 0x7f10019a;
    public static final int photo1 = 0x7f10019b;
    public static final int please_input_correct_phone = 0x7f10019c;
    public static final int please_input_user_id = 0x7f10019d;
    public static final int pref_key_enable_background_play = 0x7f10019e;
    public static final int pref_key_enable_detached_surface_texture = 0x7f10019f;
    public static final int pref_key_enable_no_view = 0x7f1001a0;
    public static final int pref_key_enable_surface_view = 0x7f1001a1;
    public static final int pref_key_enable_texture_view = 0x7f1001a2;
    public static final int pref_key_last_directory = 0x7f1001a3;
    public static final int pref_key_pixel_format = 0x7f1001a4;
    public static final int pref_key_player = 0x7f1001a5;
    public static final int pref_key_using_media_codec = 0x7f1001a6;
    public static final int pref_key_using_media_codec_auto_rotate = 0x7f1001a7;
    public static final int pref_key_using_opensl_es = 0x7f1001a8;
    public static final int preference_copied = 0x7f1001a9;
    public static final int press_again_exit = 0x7f1001aa;
    public static final int privacy_settings = 0x7f1001ab;
    public static final int private_protecal = 0x7f1001ac;
    public static final int prompt_email = 0x7f1001ad;
    public static final int prompt_password = 0x7f1001ae;
    public static final int pull_to_refresh_footer_pull_label = 0x7f1001af;
    public static final int pwd = 0x7f1001b0;
    public static final int qian = 0x7f1001b1;
    public static final int ranked_fans = 0x7f1001b2;
    public static final int recent = 0x7f1001b3;
    public static final int recharge_network = 0x7f1001b4;
    public static final int recommend = 0x7f1001b5;
    public static final int refresh = 0x7f1001b6;
    public static final int register = 0x7f1001b7;
    public static final int register_protecol = 0x7f1001b8;
    public static final int remove_block = 0x7f1001b9;
    public static final int remove_block_chat_success = 0x7f1001ba;
    /**
     * Report_1 through report_6 take 0x1bb to 0x1c0. Report_qi and report_title follow at 0x1c1
     * and 0x1c2, since every digit sorts below every lower-case letter.
     */
    public static final int report_1 = 0x7f1001bb;
    public static final int report_2 = 0x7f1001bc;
    public static final int report_3 = 0x7f1001bd;
    public static final int report_4 = 0x7f1001be;
    public static final int report_5 = 0x7f1001bf;
    public static final int report_6 = 0x7f1001c0;
    public static final int report_qi = 0x7f1001c1;
    public static final int report_title = 0x7f1001c2;
    public static final int resend = 0x7f1001c3;
    public static final int ride_enter_room_tip = 0x7f1001c4;
    public static final int ride_tip_info = 0x7f1001c5;
    public static final int sample = 0x7f1001c6;
    public static final int say_somthing = 0x7f1001c7;
    public static final int search = 0x7f1001c8;
    public static final int search_info = 0x7f1001c9;
    public static final int search_menu_title = 0x7f1001ca;
    public static final int search_no = 0x7f1001cb;
    public static final int seek_cost = 0x7f1001cc;
    public static final int seek_load_cost = 0x7f1001cd;
    public static final int select_region = 0x7f1001ce;
    public static final int send = 0x7f1001cf;
    public static final int send_error_info = 0x7f1001d0;
    public static final int send_suc_info = 0x7f1001d1;
    public static final int server_client_id = 0x7f1001d2;
    public static final int set = 0x7f1001d3;
    public static final int set_language = 0x7f1001d4;
    public static final int set_suc = 0x7f1001d5;
    public static final int settings = 0x7f1001d6;
    /**
     * Shenhe, shenhe3, shenhe7 and shenhe_fail take four consecutive values from 0x7f1001d7. The
     * values leave no gaps even where the numeric suffixes do, because numbering follows the names
     * that are present, not the numbers inside them.
     */
    public static final int shenhe = 0x7f1001d7;
    public static final int shenhe3 = 0x7f1001d8;
    public static final int shenhe7 = 0x7f1001d9;
    public static final int shenhe_fail = 0x7f1001da;
    public static final int shiyi = 0x7f1001db;
    public static final int shop_more_discount = 0x7f1001dc;
    public static final int shopping_center = 0x7f1001dd;
    public static final int show_info = 0x7f1001de;
    public static final int show_login_title = 0x7f1001df;
    public static final int sign_up = 0x7f1001e0;
    public static final int signature1 = 0x7f1001e1;
    public static final int sms_limit = 0x7f1001e2;
    public static final int song1 = 0x7f1001e3;
    public static final int sort_beibao = 0x7f1001e4;
    public static final int sort_gift = 0x7f1001e5;
    public static final int sort_shop = 0x7f1001e6;
    public static final int special_right = 0x7f1001e7;
    public static final int srl_component_falsify = 0x7f1001e8;
    public static final int srl_content_empty = 0x7f1001e9;
    public static final int srl_footer_failed = 0x7f1001ea;
    public static final int srl_footer_finish = 0x7f1001eb;
    public static final int srl_footer_loading = 0x7f1001ec;
    public static final int srl_footer_nothing = 0x7f1001ed;
    public static final int srl_footer_pulling = 0x7f1001ee;
    public static final int srl_footer_refreshing = 0x7f1001ef;
    public static final int srl_footer_release = 0x7f1001f0;
    public static final int status_bar_notification_info_overflow = 0x7f1001f1;
    public static final int status_layout_error_network = 0x7f1001f2;
    public static final int status_layout_error_request = 0x7f1001f3;
    public static final int status_layout_no_data = 0x7f1001f4;
    public static final int summary_collapsed_preference_list = 0x7f1001f5;
    public static final int tcp_speed = 0x7f1001f6;
    public static final int text_custom5 = 0x7f1001f7;
    public static final int tishi1 = 0x7f1001f8;
    public static final int title_dashboard = 0x7f1001f9;
    public static final int title_home = 0x7f1001fa;
    public static final int title_mygrade = 0x7f1001fb;
    public static final int title_notifications = 0x7f1001fc;
    public static final int to_self = 0x7f1001fd;
    public static final int toggle_player = 0x7f1001fe;
    public static final int toggle_ratio = 0x7f1001ff;
    public static final int toggle_render = 0x7f100200;
    public static final int touxiang = 0x7f100201;
    public static final int tracks = 0x7f100202;
    public static final int tuichu = 0x7f100203;
    public static final int ucrop_crop = 0x7f100204;
    public static final int ucrop_error_input_data_is_absent = 0x7f100205;
    public static final int ucrop_label_edit_photo = 0x7f100206;
    public static final int ucrop_label_original = 0x7f100207;
    public static final int ucrop_menu_crop = 0x7f100208;
    public static final int ucrop_mutate_exception_hint = 0x7f100209;
    public static final int ucrop_rotate = 0x7f10020a;
    public static final int ucrop_scale = 0x7f10020b;
    public static final int un_using = 0x7f10020c;
    public static final int use_next_time = 0x7f10020d;
    public static final int user_confirm = 0x7f10020e;
    /**
     * The user_count entries are numbered by position, so they take 0x20f to 0x213 one after
     * another, whatever their suffixes are. User_level follows at 0x214 because l sorts after c.
     */
    public static final int user_count1 = 0x7f10020f;
    public static final int user_count3 = 0x7f100210;
    public static final int user_count5 = 0x7f100211;
    public static final int user_count6 = 0x7f100212;
    public static final int user_count7 = 0x7f100213;
    public static final int user_level = 0x7f100214;
    public static final int user_protecal = 0x7f100215;
    public static final int username = 0x7f100216;
    /**
     * The digit 7 (55) sorts below the underscore (95), so both v7_ entries (0x217 and 0x218) come
     * before v_cache at 0x219, even though v7 reads as the longer prefix.
     */
    public static final int v7_preference_off = 0x7f100217;
    public static final int v7_preference_on = 0x7f100218;
    public static final int v_cache = 0x7f100219;
    public static final int vdec = 0x7f10021a;
    public static final int vip_card_self_user_suc = 0x7f10021b;
    public static final int vip_card_small_than_self = 0x7f10021c;
    public static final int virsion = 0x7f10021d;
    public static final int wallet = 0x7f10021e;
    public static final int wan = 0x7f10021f;
    public static final int weibo_app_key = 0x7f100220;
    public static final int weibo_app_secret = 0x7f100221;
    public static final int welcome = 0x7f100222;
    public static final int xlistview_footer_hint_normal = 0x7f100223;
    public static final int xlistview_footer_hint_ready = 0x7f100224;
    public static final int xlistview_header_hint_loading = 0x7f100225;
    public static final int xlistview_header_hint_normal = 0x7f100226;
    public static final int xlistview_header_hint_ready = 0x7f100227;
    public static final int xlistview_header_last_time = 0x7f100228;
    /**
     * From here to the end, names starting with y and z close the table. Year is 0x229, yi is
     * 0x22a, and the zhibo group starts at 0x22b.
     */
    public static final int year = 0x7f100229;
    public static final int yi = 0x7f10022a;
    public static final int zhibo = 0x7f10022b;
    public static final int zhibo_end = 0x7f10022c;
    public static final int zhibo_fensi_title = 0x7f10022d;
    public static final int zhibo_guanzhu_title = 0x7f10022e;
    public static final int zhibo_over = 0x7f10022f;
    public static final int ziliao = 0x7f100230;
    public static final int zishu = 0x7f100231;
    /**
     * Holds the highest value in the table, 0x7f100232, which is 0x7f100000 plus 562 and marks the
     * 563rd name. Zishu sorts just before it as its prefix. A name added after this one in sorted
     * order would take 0x7f100233 and leave all existing values unchanged.
     */
    public static final int zishu_100 = 0x7f100232;

    /**
     * Nothing in the class calls this constructor, so the class is never instantiated. Together
     * with final, this leaves static reads of the fields as the only way to use the class. Because
     * the fields are compile-time constants, they can also serve as case labels in a switch, and
     * since no two share a value, such labels never collide.
     */
    private R$string() {
    }
}
