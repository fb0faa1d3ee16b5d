/*
 * Maps each mipmap image name to the integer id that Android resource lookups such as getDrawable
 * or setImageResource take. Every field is a public static final int set from a literal, so Java
 * treats it as a constant and copies the number into any class that reads it when that class is
 * compiled. An id packs three parts: a high byte of 0x7f for the app package, a next byte of 0x0d
 * for the mipmap type, and a 16-bit entry index. The 213 entries run from index 0x0000 to 0x00d4
 * without a gap, numbered in lexical order of their names.
 */
package com.tg.live;

/**
 * The class is final and has only static members, so it works purely as a namespace and can't be
 * subclassed.
 */
public final class R$mipmap {
    /**
     * Index 0x0000 goes to the lexically first name, and each later name takes the next index with
     * no gap.
     */
    public static final int all_room_head_1 = 0x7f0d0000;
    public static final int anchor_apply = 0x7f0d0001;
    public static final int authenticate_dialog_close = 0x7f0d0002;
    /**
     * The author_levelup_icon series maps level n to 0x7f0d0002 + n, so level 5 gives 0x7f0d0007;
     * the offset holds only for n from 1 to 8.
     */
    public static final int author_levelup_icon_1 = 0x7f0d0003;
    public static final int author_levelup_icon_2 = 0x7f0d0004;
    public static final int author_levelup_icon_3 = 0x7f0d0005;
    public static final int author_levelup_icon_4 = 0x7f0d0006;
    public static final int author_levelup_icon_5 = 0x7f0d0007;
    public static final int author_levelup_icon_6 = 0x7f0d0008;
    public static final int author_levelup_icon_7 = 0x7f0d0009;
    public static final int author_levelup_icon_8 = 0x7f0d000a;
    public static final int btn_charts_in = 0x7f0d000b;
    public static final int btn_entrance = 0x7f0d000c;
    public static final int btn_follow = 0x7f0d000d;
    public static final int bubble = 0x7f0d000e;
    /**
     * Lexical order breaks numeric order in this series. Names are compared character by
     * character, so _1 comes first, then _10 to _15, and then _2 to _9.
     */
    public static final int competition_level_0 = 0x7f0d000f;
    public static final int competition_level_1 = 0x7f0d0010;
    /**
     * For example, competition_level_10 is 0x7f0d0011 and level 2 is 0x7f0d0017. Adding n to level
     * 0's 0x7f0d000f gives the right id only for n of 0 or 1.
     */
    public static final int competition_level_10 = 0x7f0d0011;
    public static final int competition_level_11 = 0x7f0d0012;
    public static final int competition_level_12 = 0x7f0d0013;
    public static final int competition_level_13 = 0x7f0d0014;
    public static final int competition_level_14 = 0x7f0d0015;
    public static final int competition_level_15 = 0x7f0d0016;
    public static final int competition_level_2 = 0x7f0d0017;
    public static final int competition_level_3 = 0x7f0d0018;
    public static final int competition_level_4 = 0x7f0d0019;
    public static final int competition_level_5 = 0x7f0d001a;
    public static final int competition_level_6 = 0x7f0d001b;
    public static final int competition_level_7 = 0x7f0d001c;
    public static final int competition_level_8 = 0x7f0d001d;
    public static final int competition_level_9 = 0x7f0d001e;
    public static final int family_tou_bg = 0x7f0d001f;
    public static final int giftpack_bg = 0x7f0d0020;
    public static final int giftpack_btn_open = 0x7f0d0021;
    public static final int googleg_color = 0x7f0d0022;
    public static final int gt3logogray = 0x7f0d0023;
    public static final int gt3logogreen = 0x7f0d0024;
    public static final int gt3logored = 0x7f0d0025;
    /**
     * gzjc_bg n = 0x7f0d0025 + n for n from 1 to 7. gzjc_gy follows at 0x7f0d002d because 'g'
     * sorts after the digits.
     */
    public static final int gzjc_bg1 = 0x7f0d0026;
    public static final int gzjc_bg2 = 0x7f0d0027;
    public static final int gzjc_bg3 = 0x7f0d0028;
    public static final int gzjc_bg4 = 0x7f0d0029;
    public static final int gzjc_bg5 = 0x7f0d002a;
    public static final int gzjc_bg6 = 0x7f0d002b;
    public static final int gzjc_bg7 = 0x7f0d002c;
    public static final int gzjc_gy = 0x7f0d002d;
    public static final int help_icon_left = 0x7f0d002e;
    public static final int help_icon_right = 0x7f0d002f;
    public static final int help_icon_up = 0x7f0d0030;
    public static final int huiyuan = 0x7f0d0031;
    /**
     * Every ic_ name comes before every icon_ name because '_' (0x5f) sorts below 'o' (0x6f). The
     * last ic_ entry, ic_zhouxing at 0x7f0d003d, sits just before icon_anchor_dialog_send1.
     */
    public static final int ic_gift_sign_ai = 0x7f0d0032;
    public static final int ic_gift_sign_global = 0x7f0d0033;
    public static final int ic_gift_sign_hot = 0x7f0d0034;
    public static final int ic_gift_sign_lucky = 0x7f0d0035;
    public static final int ic_gift_sign_tip = 0x7f0d0036;
    public static final int ic_gift_sign_vip = 0x7f0d0037;
    public static final int ic_hot_game = 0x7f0d0038;
    public static final int ic_launcher = 0x7f0d0039;
    public static final int ic_launcher_circular = 0x7f0d003a;
    public static final int ic_limiting_room_logo = 0x7f0d003b;
    public static final int ic_vip_room_logo = 0x7f0d003c;
    public static final int ic_zhouxing = 0x7f0d003d;
    /**
     * icon_anchor_dialog_send n = 0x7f0d003d + n for n from 1 to 8. The icon_user_dialog_send
     * series further down has the same shape.
     */
    public static final int icon_anchor_dialog_send1 = 0x7f0d003e;
    public static final int icon_anchor_dialog_send2 = 0x7f0d003f;
    public static final int icon_anchor_dialog_send3 = 0x7f0d0040;
    public static final int icon_anchor_dialog_send4 = 0x7f0d0041;
    public static final int icon_anchor_dialog_send5 = 0x7f0d0042;
    public static final int icon_anchor_dialog_send6 = 0x7f0d0043;
    public static final int icon_anchor_dialog_send7 = 0x7f0d0044;
    public static final int icon_anchor_dialog_send8 = 0x7f0d0045;
    /**
     * icon_authorlevel_chat n = 0x7f0d0045 + n, so level 8 is 0x7f0d004d.
     */
    public static final int icon_authorlevel_chat_1 = 0x7f0d0046;
    public static final int icon_authorlevel_chat_2 = 0x7f0d0047;
    public static final int icon_authorlevel_chat_3 = 0x7f0d0048;
    public static final int icon_authorlevel_chat_4 = 0x7f0d0049;
    public static final int icon_authorlevel_chat_5 = 0x7f0d004a;
    public static final int icon_authorlevel_chat_6 = 0x7f0d004b;
    public static final int icon_authorlevel_chat_7 = 0x7f0d004c;
    public static final int icon_authorlevel_chat_8 = 0x7f0d004d;
    /**
     * The icon_bN_top names precede the icon_big_bN_top names because the digits 1 to 7 sort below
     * 'i'. For n from 1 to 7, icon_b n _top = 0x7f0d004d + n and icon_big_b n _top = 0x7f0d0054 +
     * n.
     */
    public static final int icon_b1_top = 0x7f0d004e;
    public static final int icon_b2_top = 0x7f0d004f;
    public static final int icon_b3_top = 0x7f0d0050;
    public static final int icon_b4_top = 0x7f0d0051;
    public static final int icon_b5_top = 0x7f0d0052;
    public static final int icon_b6_top = 0x7f0d0053;
    public static final int icon_b7_top = 0x7f0d0054;
    public static final int icon_big_b1_top = 0x7f0d0055;
    public static final int icon_big_b2_top = 0x7f0d0056;
    public static final int icon_big_b3_top = 0x7f0d0057;
    public static final int icon_big_b4_top = 0x7f0d0058;
    public static final int icon_big_b5_top = 0x7f0d0059;
    public static final int icon_big_b6_top = 0x7f0d005a;
    public static final int icon_big_b7_top = 0x7f0d005b;
    public static final int icon_chaoji = 0x7f0d005c;
    /**
     * A name without a suffix sorts before the same name with one. So icon_click_send takes
     * 0x7f0d005d and icon_click_send1 takes the next index, and icon_liang and peck_default follow
     * the same rule.
     */
    public static final int icon_click_send = 0x7f0d005d;
    public static final int icon_click_send1 = 0x7f0d005e;
    public static final int icon_connect_mic = 0x7f0d005f;
    public static final int icon_fengcai = 0x7f0d0060;
    public static final int icon_goods_default = 0x7f0d0061;
    public static final int icon_guan = 0x7f0d0062;
    /**
     * icon_gui_vc n = 0x7f0d0062 + n for n from 1 to 7.
     */
    public static final int icon_gui_vc1 = 0x7f0d0063;
    public static final int icon_gui_vc2 = 0x7f0d0064;
    public static final int icon_gui_vc3 = 0x7f0d0065;
    public static final int icon_gui_vc4 = 0x7f0d0066;
    public static final int icon_gui_vc5 = 0x7f0d0067;
    public static final int icon_gui_vc6 = 0x7f0d0068;
    public static final int icon_gui_vc7 = 0x7f0d0069;
    public static final int icon_hour_list_bottom = 0x7f0d006a;
    public static final int icon_hour_list_head = 0x7f0d006b;
    public static final int icon_kong = 0x7f0d006c;
    public static final int icon_language_selected = 0x7f0d006d;
    /**
     * icon_level n = 0x7f0d006d + n, so level 3 is 0x7f0d0070.
     */
    public static final int icon_level_1 = 0x7f0d006e;
    public static final int icon_level_2 = 0x7f0d006f;
    public static final int icon_level_3 = 0x7f0d0070;
    public static final int icon_level_4 = 0x7f0d0071;
    public static final int icon_level_5 = 0x7f0d0072;
    public static final int icon_level_6 = 0x7f0d0073;
    public static final int icon_level_7 = 0x7f0d0074;
    public static final int icon_level_8 = 0x7f0d0075;
    public static final int icon_liang = 0x7f0d0076;
    public static final int icon_liang_experi = 0x7f0d0077;
    public static final int icon_locked = 0x7f0d0078;
    public static final int icon_mine_edit = 0x7f0d0079;
    /**
     * icon_new_anchor n = 0x7f0d0079 + n for n from 1 to 8.
     */
    public static final int icon_new_anchor_1 = 0x7f0d007a;
    public static final int icon_new_anchor_2 = 0x7f0d007b;
    public static final int icon_new_anchor_3 = 0x7f0d007c;
    public static final int icon_new_anchor_4 = 0x7f0d007d;
    public static final int icon_new_anchor_5 = 0x7f0d007e;
    public static final int icon_new_anchor_6 = 0x7f0d007f;
    public static final int icon_new_anchor_7 = 0x7f0d0080;
    public static final int icon_new_anchor_8 = 0x7f0d0081;
    /**
     * This series has only three entries, at indices 0x82 to 0x84.
     */
    public static final int icon_online_1 = 0x7f0d0082;
    public static final int icon_online_2 = 0x7f0d0083;
    public static final int icon_online_3 = 0x7f0d0084;
    public static final int icon_rank = 0x7f0d0085;
    public static final int icon_search = 0x7f0d0086;
    public static final int icon_send_balance = 0x7f0d0087;
    public static final int icon_send_first = 0x7f0d0088;
    public static final int icon_send_second = 0x7f0d0089;
    /**
     * The icon_sg_ names come after both icon_sex_ names because 'e' sorts below 'g'.
     */
    public static final int icon_sex_boy = 0x7f0d008a;
    public static final int icon_sex_girl = 0x7f0d008b;
    public static final int icon_sg_close = 0x7f0d008c;
    public static final int icon_sg_hoder = 0x7f0d008d;
    public static final int icon_sg_more = 0x7f0d008e;
    public static final int icon_sg_open = 0x7f0d008f;
    public static final int icon_shopping = 0x7f0d0090;
    public static final int icon_shou = 0x7f0d0091;
    public static final int icon_show_pwd = 0x7f0d0092;
    /**
     * icon_user_dialog_send n = 0x7f0d0092 + n for n from 1 to 8.
     */
    public static final int icon_user_dialog_send1 = 0x7f0d0093;
    public static final int icon_user_dialog_send2 = 0x7f0d0094;
    public static final int icon_user_dialog_send3 = 0x7f0d0095;
    public static final int icon_user_dialog_send4 = 0x7f0d0096;
    public static final int icon_user_dialog_send5 = 0x7f0d0097;
    public static final int icon_user_dialog_send6 = 0x7f0d0098;
    public static final int icon_user_dialog_send7 = 0x7f0d0099;
    public static final int icon_user_dialog_send8 = 0x7f0d009a;
    /**
     * icon_user_level_cyclo n = 0x7f0d009a + n, so level 8 is 0x7f0d00a2.
     */
    public static final int icon_user_level_cyclo_1 = 0x7f0d009b;
    public static final int icon_user_level_cyclo_2 = 0x7f0d009c;
    public static final int icon_user_level_cyclo_3 = 0x7f0d009d;
    public static final int icon_user_level_cyclo_4 = 0x7f0d009e;
    public static final int icon_user_level_cyclo_5 = 0x7f0d009f;
    public static final int icon_user_level_cyclo_6 = 0x7f0d00a0;
    public static final int icon_user_level_cyclo_7 = 0x7f0d00a1;
    public static final int icon_user_level_cyclo_8 = 0x7f0d00a2;
    /**
     * icon_userlevel_chat n = 0x7f0d00a2 + n. These names sort after icon_user_level_cyclo because
     * '_' sorts below 'l' at the character after "icon_user".
     */
    public static final int icon_userlevel_chat_1 = 0x7f0d00a3;
    public static final int icon_userlevel_chat_2 = 0x7f0d00a4;
    public static final int icon_userlevel_chat_3 = 0x7f0d00a5;
    public static final int icon_userlevel_chat_4 = 0x7f0d00a6;
    public static final int icon_userlevel_chat_5 = 0x7f0d00a7;
    public static final int icon_userlevel_chat_6 = 0x7f0d00a8;
    public static final int icon_userlevel_chat_7 = 0x7f0d00a9;
    public static final int icon_userlevel_chat_8 = 0x7f0d00aa;
    public static final int icon_video_close = 0x7f0d00ab;
    public static final int icon_vip_tag = 0x7f0d00ac;
    public static final int icon_xun = 0x7f0d00ad;
    public static final int iv_back_light = 0x7f0d00ae;
    /**
     * levelup n = 0x7f0d00ae + n for n from 1 to 8.
     */
    public static final int levelup_1 = 0x7f0d00af;
    public static final int levelup_2 = 0x7f0d00b0;
    public static final int levelup_3 = 0x7f0d00b1;
    public static final int levelup_4 = 0x7f0d00b2;
    public static final int levelup_5 = 0x7f0d00b3;
    public static final int levelup_6 = 0x7f0d00b4;
    public static final int levelup_7 = 0x7f0d00b5;
    public static final int levelup_8 = 0x7f0d00b6;
    public static final int lianghao_dongxiao = 0x7f0d00b7;
    public static final int living_login_img_username = 0x7f0d00b8;
    public static final int new_my_gongxian = 0x7f0d00b9;
    public static final int new_my_level = 0x7f0d00ba;
    public static final int peck_default = 0x7f0d00bb;
    public static final int peck_default_c = 0x7f0d00bc;
    /**
     * ranking_list_1 to _3 take the consecutive ids 0x7f0d00bd to 0x7f0d00bf.
     */
    public static final int ranking_list_1 = 0x7f0d00bd;
    public static final int ranking_list_2 = 0x7f0d00be;
    public static final int ranking_list_3 = 0x7f0d00bf;
    public static final int suspend_image_xiaqi = 0x7f0d00c0;
    /**
     * The shorter name sorts first, so swipe_right gets 0x7f0d00c1 and swipe_right_or_left gets
     * 0x7f0d00c2.
     */
    public static final int swipe_right = 0x7f0d00c1;
    public static final int swipe_right_or_left = 0x7f0d00c2;
    public static final int swipe_up_or_down = 0x7f0d00c3;
    public static final int system_note_dot = 0x7f0d00c4;
    public static final int system_note_dot_bg = 0x7f0d00c5;
    /**
     * top3_bg and the unsuffixed top3_icon take 0xc6 and 0xc7, ahead of top3_icon_1 to _3 at 0xc8
     * to 0xca. This gives top3_icon_n = 0x7f0d00c7 + n.
     */
    public static final int top3_bg = 0x7f0d00c6;
    public static final int top3_icon = 0x7f0d00c7;
    public static final int top3_icon_1 = 0x7f0d00c8;
    public static final int top3_icon_2 = 0x7f0d00c9;
    public static final int top3_icon_3 = 0x7f0d00ca;
    /**
     * user_levelup_icon n = 0x7f0d00ca + n, so level 8 gives 0x7f0d00d2.
     */
    public static final int user_levelup_icon_1 = 0x7f0d00cb;
    public static final int user_levelup_icon_2 = 0x7f0d00cc;
    public static final int user_levelup_icon_3 = 0x7f0d00cd;
    public static final int user_levelup_icon_4 = 0x7f0d00ce;
    public static final int user_levelup_icon_5 = 0x7f0d00cf;
    public static final int user_levelup_icon_6 = 0x7f0d00d0;
    public static final int user_levelup_icon_7 = 0x7f0d00d1;
    public static final int user_levelup_icon_8 = 0x7f0d00d2;
    public static final int zhibo_show_log = 0x7f0d00d3;
    /**
     * This is the highest index, 0x00d4 = 212, which together with index 0 accounts for all 213
     * fields.
     */
    public static final int zhubolikai = 0x7f0d00d4;

    /**
     * The constructor is private and empty, so no instance can be made.
     */
    private R$mipmap() {
    }
}
