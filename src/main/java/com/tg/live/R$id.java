/*
 * Defines 1132 named int constants, one per identifier name, so that code can write R$id.NAME
 * instead of a raw number. The values start at 2131230720 and rise by exactly one per field in
 * declaration order, ending at 2131231851, so no two fields share a value and any value minus
 * 2131230720 gives the field's position in the list. Names are ordered by plain character code:
 * uppercase letters before the underscore, the underscore before lowercase letters, and digits
 * before all of them. That is why the list is neither in dictionary order nor in numeric order.
 * The class holds no mutable state and has no methods; it is only read.
 */
package com.tg.live;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every field is reached through the class name. The '$' is an ordinary
 * identifier character in Java. References, including imports from other packages, must therefore
 * spell R$id exactly as written, and cannot write R.id as if it were a nested class.
 */
public final class R$id {
  /**
   * Every field is a static final int set from a literal, which makes it a compile-time constant.
   * javac copies the number into each class that reads it, and the field can serve as a case label
   * in a switch. If a value here changes, classes compiled against the old value keep the old
   * number until they are recompiled as well. ALT is index 0, the base from which every later
   * value is offset by its position.
   */
  public static final int ALT = 2131230720;
  
  /**
   * BLOCK is ALT plus one, and that plus-one step holds down the whole list. A value can be
   * checked by counting entries: BOTTOM_START, the sixth field, is 2131230720 + 5 = 2131230725.
   */
  public static final int BLOCK = 2131230721;
  
  public static final int BOTH = 2131230722;
  
  /**
   * BOTTOM (2131230723) and the lowercase bottom further down (2131230851) are separate fields 128
   * apart. Java identifiers are case-sensitive, so picking the wrong case compiles without
   * complaint and silently yields a different number.
   */
  public static final int BOTTOM = 2131230723;
  
  public static final int BOTTOM_END = 2131230724;
  
  public static final int BOTTOM_START = 2131230725;
  
  /**
   * BOTTOM_START precedes BaseQuickAdapter_databinding_support because, at the second character,
   * 'O' (79) is less than 'a' (97). Mixed-case names therefore interleave with all-caps names
   * instead of being grouped by word.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230726;
  
  public static final int BaseQuickAdapter_dragging_support = 2131230727;
  
  public static final int BaseQuickAdapter_swiping_support = 2131230728;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131230729;
  
  /**
   * CTRL follows the last BaseQuickAdapter_ entry because the first characters already differ and
   * 'B' is below 'C'. The four BaseQuickAdapter_ fields take 2131230726 to 2131230729 only because
   * their shared prefix keeps them adjacent in sort order.
   */
  public static final int CTRL = 2131230730;
  
  public static final int FILL = 2131230731;
  
  public static final int FUNCTION = 2131230732;
  
  /**
   * FixedBehind follows FUNCTION because, at the second character, 'U' (85) sorts before 'i'
   * (105). A lookup by value cannot assume that names which look alike sit next to each other.
   */
  public static final int FixedBehind = 2131230733;
  
  public static final int FixedFront = 2131230734;
  
  public static final int ImageView_top_head = 2131230735;
  
  public static final int LEFT = 2131230736;
  
  public static final int META = 2131230737;
  
  public static final int MatchLayout = 2131230738;
  
  /**
   * NONE (2131230739) and the lowercase none (2131231372) are different fields 633 apart. NORMAL
   * and normal also differ by 633, because each pair straddles the same run of names.
   */
  public static final int NONE = 2131230739;
  
  public static final int NORMAL = 2131230740;
  
  /**
   * NO_DEBUG follows NORMAL because the underscore (95) sorts after 'R' (82). Any name that has an
   * underscore at a given position lands after every name with an uppercase letter there.
   */
  public static final int NO_DEBUG = 2131230741;
  
  public static final int RIGHT = 2131230742;
  
  public static final int SELECT = 2131230743;
  
  public static final int SHIFT = 2131230744;
  
  public static final int SHOW_ALL = 2131230745;
  
  public static final int SHOW_PATH = 2131230746;
  
  public static final int SHOW_PROGRESS = 2131230747;
  
  public static final int STROKE = 2131230748;
  
  public static final int SYM = 2131230749;
  
  /**
   * Scale (2131230750) and the lowercase scale (2131231488) differ only in the case of their first
   * letter, yet are unrelated fields 738 apart. The same holds for TRIANGLE and triangle (892
   * apart), so the case of every letter must match the intended field.
   */
  public static final int Scale = 2131230750;
  
  public static final int TOP = 2131230751;
  
  public static final int TOP_END = 2131230752;
  
  public static final int TOP_START = 2131230753;
  
  public static final int TRIANGLE = 2131230754;
  
  /**
   * Translate sorts after TRIANGLE because 'R' (82) is below 'r' (114) at the second character. It
   * is the last name that starts with an uppercase letter, at index 35.
   */
  public static final int Translate = 2131230755;
  
  /**
   * accelerate, index 36 and value 2131230756, is the first all-lowercase name. Every name that
   * begins with a lowercase letter follows every name that begins with an uppercase one, because
   * the whole lowercase range of character codes (97 to 122) lies above the uppercase range (65 to
   * 90).
   */
  public static final int accelerate = 2131230756;
  
  public static final int accessibility_action_clickable_span = 2131230757;
  
  /**
   * The numbered accessibility_custom_action entries are ordered as text, not as numbers. After
   * action_1 (2131230759) come action_10 through action_19, and action_2 only appears at
   * 2131230770. Computing one of these ids as accessibility_custom_action_0 plus n gives the right
   * field only for n of 0 or 1; for n = 2 it lands on action_10.
   */
  public static final int accessibility_custom_action_0 = 2131230758;
  
  public static final int accessibility_custom_action_1 = 2131230759;
  
  public static final int accessibility_custom_action_10 = 2131230760;
  
  public static final int accessibility_custom_action_11 = 2131230761;
  
  public static final int accessibility_custom_action_12 = 2131230762;
  
  public static final int accessibility_custom_action_13 = 2131230763;
  
  public static final int accessibility_custom_action_14 = 2131230764;
  
  public static final int accessibility_custom_action_15 = 2131230765;
  
  public static final int accessibility_custom_action_16 = 2131230766;
  
  public static final int accessibility_custom_action_17 = 2131230767;
  
  public static final int accessibility_custom_action_18 = 2131230768;
  
  public static final int accessibility_custom_action_19 = 2131230769;
  
  /**
   * accessibility_custom_action_2 is action_0 plus 12, not plus 2, because the ten two-digit names
   * starting with '1' sort between action_1 and action_2.
   */
  public static final int accessibility_custom_action_2 = 2131230770;
  
  public static final int accessibility_custom_action_20 = 2131230771;
  
  public static final int accessibility_custom_action_21 = 2131230772;
  
  public static final int accessibility_custom_action_22 = 2131230773;
  
  public static final int accessibility_custom_action_23 = 2131230774;
  
  public static final int accessibility_custom_action_24 = 2131230775;
  
  public static final int accessibility_custom_action_25 = 2131230776;
  
  public static final int accessibility_custom_action_26 = 2131230777;
  
  public static final int accessibility_custom_action_27 = 2131230778;
  
  public static final int accessibility_custom_action_28 = 2131230779;
  
  public static final int accessibility_custom_action_29 = 2131230780;
  
  /**
   * accessibility_custom_action_3 sits at 2131230781, which is action_0 plus 23. The ten names
   * action_20 through action_29, plus action_30 and action_31 after it, push each single-digit
   * entry further along.
   */
  public static final int accessibility_custom_action_3 = 2131230781;
  
  public static final int accessibility_custom_action_30 = 2131230782;
  
  public static final int accessibility_custom_action_31 = 2131230783;
  
  public static final int accessibility_custom_action_4 = 2131230784;
  
  public static final int accessibility_custom_action_5 = 2131230785;
  
  public static final int accessibility_custom_action_6 = 2131230786;
  
  public static final int accessibility_custom_action_7 = 2131230787;
  
  public static final int accessibility_custom_action_8 = 2131230788;
  
  /**
   * The 32 entries numbered 0 to 31 fill the contiguous block 2131230758 to 2131230789 with no
   * other name among them. The block's span is therefore exact even though its internal order is
   * textual: action_9 is the last, 31 above action_0.
   */
  public static final int accessibility_custom_action_9 = 2131230789;
  
  public static final int action0 = 2131230790;
  
  /**
   * actionDown follows action0 because the digit '0' (48) sorts before 'D' (68). actionUp
   * (2131230793) then precedes action_bar because 'U' (85) is below '_' (95).
   */
  public static final int actionDown = 2131230791;
  
  public static final int actionDownUp = 2131230792;
  
  public static final int actionUp = 2131230793;
  
  /**
   * The action_ names run from action_bar at 2131230794 to action_text at 2131230810, and actions
   * follows at 2131230811. A name always comes before any longer name that starts with it, while
   * here the underscore of action_ sorts before the 's' of actions.
   */
  public static final int action_bar = 2131230794;
  
  public static final int action_bar_activity_content = 2131230795;
  
  public static final int action_bar_container = 2131230796;
  
  public static final int action_bar_root = 2131230797;
  
  public static final int action_bar_spinner = 2131230798;
  
  public static final int action_bar_subtitle = 2131230799;
  
  public static final int action_bar_title = 2131230800;
  
  public static final int action_container = 2131230801;
  
  public static final int action_context_bar = 2131230802;
  
  public static final int action_divider = 2131230803;
  
  public static final int action_image = 2131230804;
  
  public static final int action_menu_divider = 2131230805;
  
  public static final int action_menu_presenter = 2131230806;
  
  public static final int action_mode_bar = 2131230807;
  
  public static final int action_mode_bar_stub = 2131230808;
  
  public static final int action_mode_close_button = 2131230809;
  
  public static final int action_text = 2131230810;
  
  public static final int actions = 2131230811;
  
  public static final int activity_chooser_view_content = 2131230812;
  
  public static final int acwc = 2131230813;
  
  public static final int add = 2131230814;
  
  public static final int adjust_height = 2131230815;
  
  public static final int adjust_width = 2131230816;
  
  /**
   * alertTitle follows adjust_width because 'l' (108) is above 'd' (100) at the second character.
   * Within one word, a capital letter in the middle of a name does not affect order until that
   * character position is reached.
   */
  public static final int alertTitle = 2131230817;
  
  public static final int aligned = 2131230818;
  
  public static final int all = 2131230819;
  
  public static final int allStates = 2131230820;
  
  public static final int always = 2131230821;
  
  public static final int anchor_img = 2131230822;
  
  public static final int anchor_left = 2131230823;
  
  public static final int anchor_right = 2131230824;
  
  public static final int animateToEnd = 2131230825;
  
  public static final int animateToStart = 2131230826;
  
  public static final int antiClockwise = 2131230827;
  
  public static final int anticipate = 2131230828;
  
  public static final int arc = 2131230829;
  
  public static final int asConfigured = 2131230830;
  
  public static final int async = 2131230831;
  
  public static final int auto = 2131230832;
  
  public static final int autoComplete = 2131230833;
  
  public static final int autoCompleteToEnd = 2131230834;
  
  public static final int autoCompleteToStart = 2131230835;
  
  public static final int automatic = 2131230836;
  
  public static final int avatar = 2131230837;
  
  public static final int award_guizu = 2131230838;
  
  /**
   * banner precedes banner_data_key, banner_pos_key and banner_web because a shorter name that is
   * a prefix of a longer one always comes first. The four fields take 2131230839 to 2131230842 in
   * that order.
   */
  public static final int banner = 2131230839;
  
  public static final int banner_data_key = 2131230840;
  
  public static final int banner_pos_key = 2131230841;
  
  public static final int banner_web = 2131230842;
  
  public static final int barrier = 2131230843;
  
  public static final int baseline = 2131230844;
  
  public static final int beginOnFirstDraw = 2131230845;
  
  public static final int beginning = 2131230846;
  
  public static final int bestChoice = 2131230847;
  
  public static final int bg_gift_img = 2131230848;
  
  public static final int blocking = 2131230849;
  
  public static final int bold = 2131230850;
  
  public static final int bottom = 2131230851;
  
  public static final int bounce = 2131230852;
  
  public static final int bounceBoth = 2131230853;
  
  public static final int bounceEnd = 2131230854;
  
  public static final int bounceStart = 2131230855;
  
  public static final int box_count = 2131230856;
  
  public static final int browser_actions_header_text = 2131230857;
  
  public static final int browser_actions_menu_item_icon = 2131230858;
  
  public static final int browser_actions_menu_item_text = 2131230859;
  
  public static final int browser_actions_menu_items = 2131230860;
  
  public static final int browser_actions_menu_view = 2131230861;
  
  public static final int btnCancel = 2131230862;
  
  public static final int btnOK = 2131230863;
  
  public static final int btn_confirm = 2131230864;
  
  public static final int btn_next = 2131230865;
  
  public static final int btn_onle_set = 2131230866;
  
  public static final int btn_send_gif = 2131230867;
  
  public static final int button = 2131230868;
  
  public static final int buttonPanel = 2131230869;
  
  public static final int cache_measures = 2131230870;
  
  public static final int cancel_action = 2131230871;
  
  /**
   * cancel_btn (2131230872) and cancel_button (2131230873) are distinct fields with distinct
   * values, as are tvCancel (2131231648), tv_cancel (2131231665) and tv_cancle (2131231666). None
   * is an alias of another, so code must name the exact field whose id it expects.
   */
  public static final int cancel_btn = 2131230872;
  
  public static final int cancel_button = 2131230873;
  
  public static final int carryVelocity = 2131230874;
  
  public static final int center = 2131230875;
  
  public static final int centerCrop = 2131230876;
  
  public static final int centerInside = 2131230877;
  
  public static final int center_horizontal = 2131230878;
  
  public static final int center_vertical = 2131230879;
  
  public static final int chain = 2131230880;
  
  public static final int chains = 2131230881;
  
  public static final int checkbox = 2131230882;
  
  public static final int checked = 2131230883;
  
  public static final int chip = 2131230884;
  
  public static final int chip1 = 2131230885;
  
  public static final int chip2 = 2131230886;
  
  public static final int chip3 = 2131230887;
  
  public static final int chip_group = 2131230888;
  
  public static final int chkbox_eye = 2131230889;
  
  public static final int chronometer = 2131230890;
  
  public static final int circleIndicator = 2131230891;
  
  public static final int circle_center = 2131230892;
  
  /**
   * cl_goods_root precedes clamp because the underscore (95) sorts before 'a' (97). In general '_'
   * lies between the uppercase and lowercase ranges, so 'cl_' names come after any 'clA'..'clZ'
   * name and before any 'cla'..'clz' name.
   */
  public static final int cl_goods_root = 2131230893;
  
  public static final int cl_guide = 2131230894;
  
  public static final int cl_hour_content = 2131230895;
  
  /**
   * cl_root (2131230896), cly_root (2131230912) and cly_rootlayout (2131230913) are three separate
   * fields. The last two are adjacent only because one name is a prefix of the other.
   */
  public static final int cl_root = 2131230896;
  
  public static final int clamp = 2131230897;
  
  public static final int clear_text = 2131230898;
  
  public static final int clip_horizontal = 2131230899;
  
  public static final int clip_vertical = 2131230900;
  
  public static final int clockwise = 2131230901;
  
  public static final int close_photo_set = 2131230902;
  
  public static final int closest = 2131230903;
  
  /**
   * clyLiveRoot and clyRootLayout come before every cly_ name because uppercase letters sort below
   * the underscore; clyLiveRoot precedes clyRootLayout since 'L' (76) is below 'R' (82).
   */
  public static final int clyLiveRoot = 2131230904;
  
  public static final int clyRootLayout = 2131230905;
  
  public static final int cly_anchor_info = 2131230906;
  
  public static final int cly_beibao = 2131230907;
  
  public static final int cly_big_sort = 2131230908;
  
  public static final int cly_content = 2131230909;
  
  public static final int cly_gesture_gift_des = 2131230910;
  
  public static final int cly_gift = 2131230911;
  
  public static final int cly_root = 2131230912;
  
  public static final int cly_rootlayout = 2131230913;
  
  public static final int collapseActionView = 2131230914;
  
  /**
   * The ten com_facebook_ entries occupy 2131230915 to 2131230924 only because they share a
   * prefix. The numbering itself carries no grouping, so a new name sorting among them would split
   * the run.
   */
  public static final int com_facebook_body_frame = 2131230915;
  
  public static final int com_facebook_button_xout = 2131230916;
  
  public static final int com_facebook_device_auth_instructions = 2131230917;
  
  public static final int com_facebook_fragment_container = 2131230918;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131230919;
  
  public static final int com_facebook_smart_instructions_0 = 2131230920;
  
  public static final int com_facebook_smart_instructions_or = 2131230921;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230922;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131230923;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230924;
  
  /**
   * confirm_btn (2131230925) and confirm_button (2131230926) mirror the cancel pair: two
   * independent fields, one apart only through sort order.
   */
  public static final int confirm_btn = 2131230925;
  
  public static final int confirm_button = 2131230926;
  
  public static final int confirmation_code = 2131230927;
  
  public static final int constraint = 2131230928;
  
  public static final int constraintLayout = 2131230929;
  
  public static final int container = 2131230930;
  
  public static final int content = 2131230931;
  
  public static final int contentList = 2131230932;
  
  public static final int contentPanel = 2131230933;
  
  public static final int content_view = 2131230934;
  
  public static final int contiguous = 2131230935;
  
  public static final int continuousVelocity = 2131230936;
  
  public static final int controls_shadow = 2131230937;
  
  public static final int controls_wrapper = 2131230938;
  
  public static final int coordinator = 2131230939;
  
  public static final int cos = 2131230940;
  
  public static final int counterclockwise = 2131230941;
  
  public static final int ctvLogin = 2131230942;
  
  public static final int ctvRegister = 2131230943;
  
  public static final int currentState = 2131230944;
  
  public static final int custom = 2131230945;
  
  public static final int customPanel = 2131230946;
  
  public static final int cut = 2131230947;
  
  public static final int cvPhoneLogin = 2131230948;
  
  /**
   * dViewPager sorts after cvPhoneLogin and before danmu_all_guizu because 'V' (86) is less than
   * 'a' (97) at the second character.
   */
  public static final int dViewPager = 2131230949;
  
  public static final int danmu_all_guizu = 2131230950;
  
  public static final int danmu_big_guizu = 2131230951;
  
  public static final int danmu_tou_bg = 2131230952;
  
  public static final int dark = 2131230953;
  
  public static final int dataBinding = 2131230954;
  
  public static final int date_picker_actions = 2131230955;
  
  public static final int decelerate = 2131230956;
  
  public static final int decelerateAndComplete = 2131230957;
  
  public static final int decor_content_parent = 2131230958;
  
  public static final int defaultStrategy = 2131230959;
  
  public static final int default_activity_button = 2131230960;
  
  public static final int deltaRelative = 2131230961;
  
  public static final int dependency_ordering = 2131230962;
  
  public static final int design_bottom_sheet = 2131230963;
  
  public static final int design_menu_item_action_area = 2131230964;
  
  public static final int design_menu_item_action_area_stub = 2131230965;
  
  public static final int design_menu_item_text = 2131230966;
  
  public static final int design_navigation_view = 2131230967;
  
  public static final int dialog_button = 2131230968;
  
  public static final int dimensions = 2131230969;
  
  public static final int direct = 2131230970;
  
  public static final int disableHome = 2131230971;
  
  public static final int disableIntraAutoTransition = 2131230972;
  
  public static final int disablePostScroll = 2131230973;
  
  public static final int disableScroll = 2131230974;
  
  public static final int disjoint = 2131230975;
  
  public static final int display_always = 2131230976;
  
  public static final int dl_main = 2131230977;
  
  public static final int dragAnticlockwise = 2131230978;
  
  public static final int dragClockwise = 2131230979;
  
  public static final int dragDown = 2131230980;
  
  public static final int dragEnd = 2131230981;
  
  public static final int dragLeft = 2131230982;
  
  public static final int dragRight = 2131230983;
  
  public static final int dragStart = 2131230984;
  
  public static final int dragUp = 2131230985;
  
  public static final int dropdown_menu = 2131230986;
  
  public static final int easeIn = 2131230987;
  
  public static final int easeInOut = 2131230988;
  
  public static final int easeOut = 2131230989;
  
  public static final int east = 2131230990;
  
  public static final int ed_enter = 2131230991;
  
  public static final int edit_query = 2131230992;
  
  public static final int edt_phone = 2131230993;
  
  public static final int edt_pwd = 2131230994;
  
  public static final int edt_search = 2131230995;
  
  public static final int elastic = 2131230996;
  
  /**
   * empty_retry_view, empty_view and empty_view_tv take 2131230997 to 2131230999. The matching
   * error_ trio sits at 2131231005 to 2131231007 and the no_network_ trio at 2131231368 to
   * 2131231370, so the three sets are tied by name only, never by a fixed numeric offset.
   */
  public static final int empty_retry_view = 2131230997;
  
  public static final int empty_view = 2131230998;
  
  public static final int empty_view_tv = 2131230999;
  
  /**
   * end precedes endToStart and end_padder because it is a prefix of both. endToStart then
   * precedes end_padder because 'T' (84) is below '_' (95).
   */
  public static final int end = 2131231000;
  
  public static final int endToStart = 2131231001;
  
  public static final int end_padder = 2131231002;
  
  public static final int enterAlways = 2131231003;
  
  public static final int enterAlwaysCollapsed = 2131231004;
  
  public static final int error_retry_view = 2131231005;
  
  public static final int error_view = 2131231006;
  
  public static final int error_view_tv = 2131231007;
  
  public static final int et_input = 2131231008;
  
  public static final int et_input_id = 2131231009;
  
  public static final int et_report = 2131231010;
  
  public static final int et_search = 2131231011;
  
  public static final int et_zhibo_nicheng = 2131231012;
  
  public static final int exitUntilCollapsed = 2131231013;
  
  public static final int expand_activities_button = 2131231014;
  
  public static final int expanded_menu = 2131231015;
  
  public static final int fade = 2131231016;
  
  public static final int fansNum = 2131231017;
  
  public static final int fansText = 2131231018;
  
  /**
   * fill (2131231019) is a different field from FILL (2131230731), 288 positions away.
   */
  public static final int fill = 2131231019;
  
  public static final int fill_horizontal = 2131231020;
  
  public static final int fill_vertical = 2131231021;
  
  public static final int filled = 2131231022;
  
  public static final int fitBottomStart = 2131231023;
  
  public static final int fitCenter = 2131231024;
  
  public static final int fitEnd = 2131231025;
  
  public static final int fitStart = 2131231026;
  
  public static final int fitToContents = 2131231027;
  
  public static final int fitXY = 2131231028;
  
  public static final int fixed = 2131231029;
  
  /**
   * fl_beibao follows fixed because 'l' (108) comes after 'i' (105) at the second character. The
   * ten fl_ entries then run from 2131231030 to 2131231039 before flip, since '_' sorts below 'i'.
   */
  public static final int fl_beibao = 2131231030;
  
  public static final int fl_cainum = 2131231031;
  
  public static final int fl_floating_barrage = 2131231032;
  
  public static final int fl_left = 2131231033;
  
  public static final int fl_level = 2131231034;
  
  public static final int fl_main = 2131231035;
  
  public static final int fl_store = 2131231036;
  
  public static final int fl_user_enter_room = 2131231037;
  
  public static final int fl_zhibo_set = 2131231038;
  
  public static final int fl_zhouxing = 2131231039;
  
  public static final int flip = 2131231040;
  
  public static final int floating = 2131231041;
  
  public static final int fly_avatar = 2131231042;
  
  public static final int fly_content = 2131231043;
  
  public static final int fly_goumai = 2131231044;
  
  public static final int fly_send_gift = 2131231045;
  
  public static final int fly_video_cover = 2131231046;
  
  public static final int focusCrop = 2131231047;
  
  public static final int followNum = 2131231048;
  
  public static final int followText = 2131231049;
  
  public static final int forever = 2131231050;
  
  public static final int fragment_container_view_tag = 2131231051;
  
  public static final int fresh = 2131231052;
  
  public static final int frost = 2131231053;
  
  public static final int geetest_view = 2131231054;
  
  public static final int ghost_view = 2131231055;
  
  public static final int ghost_view_holder = 2131231056;
  
  public static final int gift_bi_note = 2131231057;
  
  public static final int gift_bi_note_other = 2131231058;
  
  public static final int glide_custom_view_target_tag = 2131231059;
  
  public static final int gone = 2131231060;
  
  public static final int graph = 2131231061;
  
  public static final int graph_wrap = 2131231062;
  
  public static final int group_1 = 2131231063;
  
  public static final int group_2 = 2131231064;
  
  public static final int group_divider = 2131231065;
  
  public static final int grouping = 2131231066;
  
  public static final int groups = 2131231067;
  
  /**
   * The fifteen gt3_ entries fill 2131231068 to 2131231082 in three runs, ot, then success, then
   * wait, ordered by the word after the prefix. Within a run, gt3_wait_tv2 precedes gt3_wait_tvvv
   * because '2' (50) sorts before 'v'.
   */
  public static final int gt3_ot_iv = 2131231068;
  
  public static final int gt3_ot_llll = 2131231069;
  
  public static final int gt3_ot_tv1 = 2131231070;
  
  public static final int gt3_ot_tvvv = 2131231071;
  
  public static final int gt3_ot_view3 = 2131231072;
  
  public static final int gt3_success_iv = 2131231073;
  
  public static final int gt3_success_lll = 2131231074;
  
  public static final int gt3_success_tv1 = 2131231075;
  
  public static final int gt3_success_tvvv = 2131231076;
  
  public static final int gt3_success_view2 = 2131231077;
  
  public static final int gt3_wait_iv = 2131231078;
  
  public static final int gt3_wait_ll = 2131231079;
  
  public static final int gt3_wait_tv2 = 2131231080;
  
  public static final int gt3_wait_tvvv = 2131231081;
  
  public static final int gt3_wait_view1 = 2131231082;
  
  public static final int guideline = 2131231083;
  
  public static final int gzjf_level_send = 2131231084;
  
  public static final int h_line = 2131231085;
  
  public static final int hardware = 2131231086;
  
  public static final int header_title = 2131231087;
  
  public static final int help_top = 2131231088;
  
  public static final int hideable = 2131231089;
  
  public static final int home = 2131231090;
  
  public static final int homeAsUp = 2131231091;
  
  public static final int home_rank = 2131231092;
  
  public static final int home_search = 2131231093;
  
  public static final int home_tab = 2131231094;
  
  public static final int home_vp = 2131231095;
  
  public static final int honorRequest = 2131231096;
  
  public static final int horizontal = 2131231097;
  
  public static final int horizontal_only = 2131231098;
  
  public static final int icon = 2131231099;
  
  public static final int icon_frame = 2131231100;
  
  public static final int icon_group = 2131231101;
  
  public static final int icon_only = 2131231102;
  
  public static final int id = 2131231103;
  
  public static final int id_line_line = 2131231104;
  
  public static final int ifRoom = 2131231105;
  
  public static final int ignore = 2131231106;
  
  public static final int ignoreRequest = 2131231107;
  
  public static final int ijk_tuijianview = 2131231108;
  
  /**
   * image precedes imageView and its numbered variants because it is their prefix. imageView11 to
   * imageView17 come before imageView3 because digits compare one character at a time, so
   * imageView1 is 2131231111 while imageView3 is 2131231119. image_level_recive follows imageView6
   * because 'V' (86) is below '_' (95).
   */
  public static final int image = 2131231109;
  
  public static final int imageView = 2131231110;
  
  public static final int imageView1 = 2131231111;
  
  public static final int imageView11 = 2131231112;
  
  public static final int imageView12 = 2131231113;
  
  public static final int imageView13 = 2131231114;
  
  public static final int imageView14 = 2131231115;
  
  public static final int imageView15 = 2131231116;
  
  public static final int imageView16 = 2131231117;
  
  public static final int imageView17 = 2131231118;
  
  public static final int imageView3 = 2131231119;
  
  public static final int imageView6 = 2131231120;
  
  public static final int image_level_recive = 2131231121;
  
  public static final int image_level_send = 2131231122;
  
  public static final int image_view_crop = 2131231123;
  
  public static final int image_view_logo = 2131231124;
  
  public static final int image_view_state_aspect_ratio = 2131231125;
  
  public static final int image_view_state_rotate = 2131231126;
  
  public static final int image_view_state_scale = 2131231127;
  
  public static final int immediateStop = 2131231128;
  
  public static final int immersion_fits_layout_overlap = 2131231129;
  
  public static final int immersion_navigation_bar_view = 2131231130;
  
  public static final int immersion_status_bar_view = 2131231131;
  
  public static final int included = 2131231132;
  
  public static final int info = 2131231133;
  
  public static final int inline = 2131231134;
  
  public static final int inputExtractAccessories = 2131231135;
  
  public static final int inputExtractAction = 2131231136;
  
  public static final int input_info = 2131231137;
  
  public static final int invisible = 2131231138;
  
  public static final int inward = 2131231139;
  
  public static final int italic = 2131231140;
  
  public static final int item_touch_helper_previous_elevation = 2131231141;
  
  /**
   * iv_500x_fire (2131231142) is the first iv_ name because a digit after the prefix sorts before
   * every letter. The iv_ run continues up to iv_zhibo_charts_in at 2131231240.
   */
  public static final int iv_500x_fire = 2131231142;
  
  public static final int iv_all_room_bg = 2131231143;
  
  public static final int iv_anchor_avatar = 2131231144;
  
  public static final int iv_anchor_state_peo = 2131231145;
  
  public static final int iv_anchor_status = 2131231146;
  
  public static final int iv_avatar = 2131231147;
  
  public static final int iv_award_bg = 2131231148;
  
  public static final int iv_back = 2131231149;
  
  public static final int iv_bg = 2131231150;
  
  public static final int iv_bg_guizu = 2131231151;
  
  public static final int iv_chat = 2131231152;
  
  public static final int iv_check = 2131231153;
  
  public static final int iv_chuansong_bg = 2131231154;
  
  public static final int iv_clear_search = 2131231155;
  
  /**
   * iv_clicc_chong (2131231156) and iv_clicc_chong1 (2131231157) are adjacent but unrelated
   * fields. Adding 1 to a value reaches the next name in sort order, not a field connected to the
   * first in any other way.
   */
  public static final int iv_clicc_chong = 2131231156;
  
  public static final int iv_clicc_chong1 = 2131231157;
  
  public static final int iv_clicc_first = 2131231158;
  
  public static final int iv_clicc_first1 = 2131231159;
  
  public static final int iv_clicc_send = 2131231160;
  
  public static final int iv_clicc_send1 = 2131231161;
  
  public static final int iv_close = 2131231162;
  
  public static final int iv_close_enjoy = 2131231163;
  
  public static final int iv_coin = 2131231164;
  
  public static final int iv_connectmic = 2131231165;
  
  public static final int iv_danmu_all_room = 2131231166;
  
  public static final int iv_danmu_award = 2131231167;
  
  public static final int iv_danmu_award_low = 2131231168;
  
  public static final int iv_danmu_award_normal = 2131231169;
  
  public static final int iv_empty = 2131231170;
  
  public static final int iv_facebook = 2131231171;
  
  public static final int iv_family_tou_bg = 2131231172;
  
  public static final int iv_follow = 2131231173;
  
  public static final int iv_geetest_logo = 2131231174;
  
  public static final int iv_gift = 2131231175;
  
  public static final int iv_gift1 = 2131231176;
  
  public static final int iv_gift_big = 2131231177;
  
  public static final int iv_gift_img = 2131231178;
  
  public static final int iv_google = 2131231179;
  
  public static final int iv_guan = 2131231180;
  
  public static final int iv_guanli = 2131231181;
  
  public static final int iv_gui = 2131231182;
  
  public static final int iv_guide = 2131231183;
  
  public static final int iv_guide1 = 2131231184;
  
  public static final int iv_guide2 = 2131231185;
  
  public static final int iv_guide3 = 2131231186;
  
  public static final int iv_guide_ex = 2131231187;
  
  public static final int iv_guizu = 2131231188;
  
  public static final int iv_gzjf_shan = 2131231189;
  
  public static final int iv_icon = 2131231190;
  
  public static final int iv_is_vip = 2131231191;
  
  public static final int iv_jiage_img = 2131231192;
  
  public static final int iv_left = 2131231193;
  
  public static final int iv_level = 2131231194;
  
  public static final int iv_liang = 2131231195;
  
  public static final int iv_lianghao = 2131231196;
  
  public static final int iv_limiting_room = 2131231197;
  
  public static final int iv_location = 2131231198;
  
  public static final int iv_logo = 2131231199;
  
  public static final int iv_main_back = 2131231200;
  
  public static final int iv_main_photo = 2131231201;
  
  public static final int iv_onle_tou = 2131231202;
  
  public static final int iv_over_bg = 2131231203;
  
  public static final int iv_per_pic = 2131231204;
  
  public static final int iv_per_pic_qi = 2131231205;
  
  public static final int iv_phone = 2131231206;
  
  public static final int iv_phone_clear = 2131231207;
  
  public static final int iv_popul = 2131231208;
  
  public static final int iv_receive = 2131231209;
  
  public static final int iv_right = 2131231210;
  
  public static final int iv_room_locked = 2131231211;
  
  public static final int iv_search = 2131231212;
  
  public static final int iv_search_delete = 2131231213;
  
  public static final int iv_search_tou = 2131231214;
  
  public static final int iv_selected = 2131231215;
  
  public static final int iv_send = 2131231216;
  
  public static final int iv_send_recycler_peo = 2131231217;
  
  public static final int iv_sign = 2131231218;
  
  public static final int iv_status_icon = 2131231219;
  
  public static final int iv_status_text = 2131231220;
  
  public static final int iv_tab_icon = 2131231221;
  
  public static final int iv_top3_flash = 2131231222;
  
  public static final int iv_top3_icon = 2131231223;
  
  public static final int iv_tou = 2131231224;
  
  public static final int iv_txt_bg = 2131231225;
  
  public static final int iv_u_sign = 2131231226;
  
  public static final int iv_up = 2131231227;
  
  public static final int iv_user_avator = 2131231228;
  
  public static final int iv_user_from = 2131231229;
  
  public static final int iv_user_list = 2131231230;
  
  public static final int iv_user_top_rank = 2131231231;
  
  public static final int iv_userid = 2131231232;
  
  public static final int iv_video_cover = 2131231233;
  
  public static final int iv_vip_room = 2131231234;
  
  public static final int iv_wukong = 2131231235;
  
  public static final int iv_xiaoshou = 2131231236;
  
  public static final int iv_yindao1 = 2131231237;
  
  public static final int iv_yindao2 = 2131231238;
  
  public static final int iv_yindao3 = 2131231239;
  
  public static final int iv_zhibo_charts_in = 2131231240;
  
  /**
   * jumpToEnd at 2131231241 closes the gap after the iv_ run. Its index, 521, is 2131231241 minus
   * 2131230720, the same offset rule that holds for every field.
   */
  public static final int jumpToEnd = 2131231241;
  
  public static final int jumpToStart = 2131231242;
  
  public static final int labeled = 2131231243;
  
  public static final int large = 2131231244;
  
  public static final int lay_re = 2131231245;
  
  public static final int layout = 2131231246;
  
  public static final int layout_aspect_ratio = 2131231247;
  
  public static final int layout_rotate_wheel = 2131231248;
  
  public static final int layout_scale_wheel = 2131231249;
  
  public static final int left = 2131231250;
  
  public static final int leftToRight = 2131231251;
  
  public static final int legacy = 2131231252;
  
  public static final int levelInfo = 2131231253;
  
  public static final int light = 2131231254;
  
  public static final int line = 2131231255;
  
  public static final int line1 = 2131231256;
  
  public static final int line3 = 2131231257;
  
  public static final int linear = 2131231258;
  
  public static final int linearLayout = 2131231259;
  
  public static final int linear_jishu = 2131231260;
  
  public static final int linear_level = 2131231261;
  
  public static final int linear_nick = 2131231262;
  
  public static final int listMode = 2131231263;
  
  public static final int list_item = 2131231264;
  
  public static final int ll_dia_album = 2131231265;
  
  public static final int ll_dia_camera = 2131231266;
  
  public static final int ll_family_name = 2131231267;
  
  public static final int ll_gender = 2131231268;
  
  public static final int ll_look_gongxian = 2131231269;
  
  public static final int ll_look_zhouxing = 2131231270;
  
  public static final int ll_name = 2131231271;
  
  public static final int ll_search_fen_n = 2131231272;
  
  public static final int ll_search_fen_s = 2131231273;
  
  public static final int ll_tap = 2131231274;
  
  public static final int ll_user_protecal = 2131231275;
  
  public static final int ll_video_container = 2131231276;
  
  public static final int lly_network_error = 2131231277;
  
  /**
   * The four load_more_ fields take 2131231278 to 2131231281, ordered complete, end, fail, loading
   * by the letter after load_more_load_ or load_more_.
   */
  public static final int load_more_load_complete_view = 2131231278;
  
  public static final int load_more_load_end_view = 2131231279;
  
  public static final int load_more_load_fail_view = 2131231280;
  
  public static final int load_more_loading_view = 2131231281;
  
  public static final int loading_progress = 2131231282;
  
  public static final int loading_text = 2131231283;
  
  public static final int loading_view = 2131231284;
  
  public static final int loopView1 = 2131231285;
  
  public static final int loopView2 = 2131231286;
  
  public static final int loopView3 = 2131231287;
  
  /**
   * lottie_layer_name is followed by mLoadingTextView, mProgressBar, mVideoView and mViewPagerH,
   * all before masked. After the shared 'm', each of those four has an uppercase letter, which
   * sorts below 'a'. mVideoView precedes mViewPagerH because 'd' (100) is below 'e' (101).
   */
  public static final int lottie_layer_name = 2131231288;
  
  public static final int mLoadingTextView = 2131231289;
  
  public static final int mProgressBar = 2131231290;
  
  public static final int mVideoView = 2131231291;
  
  public static final int mViewPagerH = 2131231292;
  
  public static final int masked = 2131231293;
  
  public static final int match_constraint = 2131231294;
  
  public static final int match_parent = 2131231295;
  
  public static final int material_clock_display = 2131231296;
  
  public static final int material_clock_face = 2131231297;
  
  public static final int material_clock_hand = 2131231298;
  
  public static final int material_clock_period_am_button = 2131231299;
  
  public static final int material_clock_period_pm_button = 2131231300;
  
  public static final int material_clock_period_toggle = 2131231301;
  
  public static final int material_hour_text_input = 2131231302;
  
  public static final int material_hour_tv = 2131231303;
  
  public static final int material_label = 2131231304;
  
  public static final int material_minute_text_input = 2131231305;
  
  public static final int material_minute_tv = 2131231306;
  
  public static final int material_textinput_timepicker = 2131231307;
  
  public static final int material_timepicker_cancel_button = 2131231308;
  
  public static final int material_timepicker_container = 2131231309;
  
  public static final int material_timepicker_edit_text = 2131231310;
  
  public static final int material_timepicker_mode_button = 2131231311;
  
  public static final int material_timepicker_ok_button = 2131231312;
  
  public static final int material_timepicker_view = 2131231313;
  
  public static final int material_value_index = 2131231314;
  
  public static final int media_actions = 2131231315;
  
  public static final int menu_crop = 2131231316;
  
  public static final int menu_loader = 2131231317;
  
  public static final int message = 2131231318;
  
  public static final int messenger_send_button = 2131231319;
  
  public static final int middle = 2131231320;
  
  public static final int mineInfo = 2131231321;
  
  public static final int mini = 2131231322;
  
  public static final int mirror = 2131231323;
  
  public static final int month_grid = 2131231324;
  
  public static final int month_navigation_bar = 2131231325;
  
  public static final int month_navigation_fragment_toggle = 2131231326;
  
  public static final int month_navigation_next = 2131231327;
  
  public static final int month_navigation_previous = 2131231328;
  
  public static final int month_title = 2131231329;
  
  public static final int motion_base = 2131231330;
  
  /**
   * The 23 mtrl_ fields span 2131231331 to 2131231353. The sub-groups mtrl_calendar_, mtrl_picker_
   * and mtrl_view_ stay contiguous only through sorting, not through any separate numbering.
   */
  public static final int mtrl_anchor_parent = 2131231331;
  
  public static final int mtrl_calendar_day_selector_frame = 2131231332;
  
  public static final int mtrl_calendar_days_of_week = 2131231333;
  
  public static final int mtrl_calendar_frame = 2131231334;
  
  public static final int mtrl_calendar_main_pane = 2131231335;
  
  public static final int mtrl_calendar_months = 2131231336;
  
  public static final int mtrl_calendar_selection_frame = 2131231337;
  
  public static final int mtrl_calendar_text_input_frame = 2131231338;
  
  public static final int mtrl_calendar_year_selector_frame = 2131231339;
  
  public static final int mtrl_card_checked_layer_id = 2131231340;
  
  public static final int mtrl_child_content_container = 2131231341;
  
  public static final int mtrl_internal_children_alpha_tag = 2131231342;
  
  public static final int mtrl_motion_snapshot_view = 2131231343;
  
  public static final int mtrl_picker_fullscreen = 2131231344;
  
  public static final int mtrl_picker_header = 2131231345;
  
  public static final int mtrl_picker_header_selection_text = 2131231346;
  
  public static final int mtrl_picker_header_title_and_selection = 2131231347;
  
  public static final int mtrl_picker_header_toggle = 2131231348;
  
  public static final int mtrl_picker_text_input_date = 2131231349;
  
  public static final int mtrl_picker_text_input_range_end = 2131231350;
  
  public static final int mtrl_picker_text_input_range_start = 2131231351;
  
  public static final int mtrl_picker_title_text = 2131231352;
  
  public static final int mtrl_view_tag_bottom_padding = 2131231353;
  
  public static final int multiply = 2131231354;
  
  public static final int name = 2131231355;
  
  public static final int navigation_bar_item_icon_view = 2131231356;
  
  public static final int navigation_bar_item_labels_group = 2131231357;
  
  public static final int navigation_bar_item_large_label_view = 2131231358;
  
  public static final int navigation_bar_item_small_label_view = 2131231359;
  
  public static final int navigation_header_container = 2131231360;
  
  public static final int never = 2131231361;
  
  public static final int neverCompleteToEnd = 2131231362;
  
  public static final int neverCompleteToStart = 2131231363;
  
  public static final int never_display = 2131231364;
  
  public static final int night = 2131231365;
  
  public static final int noScroll = 2131231366;
  
  public static final int noState = 2131231367;
  
  public static final int no_network_retry_view = 2131231368;
  
  public static final int no_network_view = 2131231369;
  
  public static final int no_network_view_tv = 2131231370;
  
  /**
   * nonExistent precedes none because 'E' (69) is below 'e' (101) at the fourth character, so the
   * two names are neighbours (2131231371 and 2131231372) despite their different case patterns.
   */
  public static final int nonExistent = 2131231371;
  
  public static final int none = 2131231372;
  
  public static final int normal = 2131231373;
  
  public static final int north = 2131231374;
  
  public static final int notification_background = 2131231375;
  
  public static final int notification_main_column = 2131231376;
  
  public static final int notification_main_column_container = 2131231377;
  
  public static final int numbers = 2131231378;
  
  public static final int off = 2131231379;
  
  public static final int on = 2131231380;
  
  public static final int onAttachStateChangeListener = 2131231381;
  
  public static final int onDateChanged = 2131231382;
  
  public static final int open_graph = 2131231383;
  
  public static final int outline = 2131231384;
  
  public static final int outward = 2131231385;
  
  public static final int overshoot = 2131231386;
  
  public static final int packed = 2131231387;
  
  public static final int page = 2131231388;
  
  public static final int parallax = 2131231389;
  
  public static final int parent = 2131231390;
  
  public static final int parentPanel = 2131231391;
  
  public static final int parentRelative = 2131231392;
  
  public static final int parent_matrix = 2131231393;
  
  public static final int password_toggle = 2131231394;
  
  public static final int path = 2131231395;
  
  public static final int pathRelative = 2131231396;
  
  public static final int pb_web_loading = 2131231397;
  
  public static final int peekHeight = 2131231398;
  
  public static final int percent = 2131231399;
  
  public static final int pin = 2131231400;
  
  public static final int position = 2131231401;
  
  public static final int postLayout = 2131231402;
  
  public static final int probar_loading = 2131231403;
  
  public static final int progress_bar = 2131231404;
  
  public static final int progress_circular = 2131231405;
  
  public static final int progress_horizontal = 2131231406;
  
  public static final int radio = 2131231407;
  
  public static final int ratio = 2131231408;
  
  /**
   * rbtn_id and rbtn_nickname precede the rdobtn_ group because 'b' (98) is below 'd' (100) at the
   * second character. rdogp_sex (2131231416) then follows all five rdobtn_ fields because 'g' is
   * above 'b'.
   */
  public static final int rbtn_id = 2131231409;
  
  public static final int rbtn_nickname = 2131231410;
  
  public static final int rdobtn_beibao = 2131231411;
  
  public static final int rdobtn_female = 2131231412;
  
  public static final int rdobtn_gift = 2131231413;
  
  public static final int rdobtn_male = 2131231414;
  
  public static final int rdobtn_shop = 2131231415;
  
  public static final int rdogp_sex = 2131231416;
  
  public static final int rectangles = 2131231417;
  
  public static final int recy_people_tj = 2131231418;
  
  /**
   * recycler_view (2131231419) and recyclerview (2131231420) are adjacent, separate fields; the
   * underscore (95) sorts before 'v' (118).
   */
  public static final int recycler_view = 2131231419;
  
  public static final int recyclerview = 2131231420;
  
  public static final int rela_500_content_ubb = 2131231421;
  
  public static final int rela_con = 2131231422;
  
  public static final int rela_guiz_bg = 2131231423;
  
  public static final int rela_head_bg = 2131231424;
  
  public static final int rela_logo = 2131231425;
  
  public static final int rela_noty_dong = 2131231426;
  
  public static final int rela_sear = 2131231427;
  
  public static final int rela_system_note = 2131231428;
  
  public static final int rela_top_peo = 2131231429;
  
  public static final int rela_web = 2131231430;
  
  public static final int repeat = 2131231431;
  
  public static final int restart = 2131231432;
  
  public static final int reverse = 2131231433;
  
  public static final int reverseSawtooth = 2131231434;
  
  public static final int rg_big_sort = 2131231435;
  
  public static final int rg_search = 2131231436;
  
  /**
   * right (2131231437) and RIGHT (2131230742) are 695 apart. The case-only pairs for LEFT and left
   * and for TOP and top follow the same pattern, so each must be referenced with the exact case
   * intended.
   */
  public static final int right = 2131231437;
  
  public static final int rightToLeft = 2131231438;
  
  public static final int right_icon = 2131231439;
  
  public static final int right_side = 2131231440;
  
  public static final int ripple = 2131231441;
  
  public static final int riv_head_over = 2131231442;
  
  public static final int riv_no1_anchor = 2131231443;
  
  public static final int riv_user_head = 2131231444;
  
  /**
   * rl_1 to rl_6 sit at 2131231445 to 2131231450. Here digit order and value order agree, because
   * every suffix in the run is a single digit.
   */
  public static final int rl_1 = 2131231445;
  
  public static final int rl_2 = 2131231446;
  
  public static final int rl_3 = 2131231447;
  
  public static final int rl_4 = 2131231448;
  
  public static final int rl_5 = 2131231449;
  
  public static final int rl_6 = 2131231450;
  
  public static final int rl_age = 2131231451;
  
  public static final int rl_firstPay = 2131231452;
  
  public static final int rl_func = 2131231453;
  
  public static final int rl_gender = 2131231454;
  
  public static final int rl_gift = 2131231455;
  
  public static final int rl_head = 2131231456;
  
  public static final int rl_hour_content = 2131231457;
  
  public static final int rl_level = 2131231458;
  
  public static final int rl_my_tou = 2131231459;
  
  public static final int rl_niname = 2131231460;
  
  public static final int rl_privacy_setting = 2131231461;
  
  public static final int rl_qian = 2131231462;
  
  public static final int rl_user_linetop = 2131231463;
  
  public static final int rl_yindao1 = 2131231464;
  
  public static final int rl_yindao2 = 2131231465;
  
  public static final int rl_yindao3 = 2131231466;
  
  public static final int rly_danmu_content = 2131231467;
  
  public static final int rly_multi_language = 2131231468;
  
  public static final int rly_search_tou = 2131231469;
  
  public static final int rly_tupian = 2131231470;
  
  public static final int room_banner = 2131231471;
  
  public static final int rotate_scroll_wheel = 2131231472;
  
  public static final int round_send_pro_duobao_list = 2131231473;
  
  public static final int rounded = 2131231474;
  
  public static final int row_index_key = 2131231475;
  
  public static final int rtv_msg_tip = 2131231476;
  
  /**
   * rvGift (2131231477) precedes rv_audience because 'G' (71) is below '_' (95). The seven rv_
   * fields then run to rv_ride_price_list at 2131231484.
   */
  public static final int rvGift = 2131231477;
  
  public static final int rv_audience = 2131231478;
  
  public static final int rv_chat_message = 2131231479;
  
  public static final int rv_gift = 2131231480;
  
  public static final int rv_goods_list = 2131231481;
  
  public static final int rv_more_anchor = 2131231482;
  
  public static final int rv_region = 2131231483;
  
  public static final int rv_ride_price_list = 2131231484;
  
  public static final int save_non_transition_alpha = 2131231485;
  
  public static final int save_overlay_view = 2131231486;
  
  public static final int sawtooth = 2131231487;
  
  /**
   * scale here differs from Scale near the top only by case. A switch that lists both as case
   * labels compiles, because their values differ.
   */
  public static final int scale = 2131231488;
  
  public static final int scale_scroll_wheel = 2131231489;
  
  public static final int screen = 2131231490;
  
  public static final int scroll = 2131231491;
  
  public static final int scrollIndicatorDown = 2131231492;
  
  public static final int scrollIndicatorUp = 2131231493;
  
  public static final int scrollView = 2131231494;
  
  public static final int scrollable = 2131231495;
  
  public static final int sdv_gift_img = 2131231496;
  
  public static final int sdv_gift_sign = 2131231497;
  
  public static final int sdv_icon_goods = 2131231498;
  
  public static final int sdv_ride_img = 2131231499;
  
  public static final int sdv_sg = 2131231500;
  
  public static final int search_badge = 2131231501;
  
  public static final int search_bar = 2131231502;
  
  public static final int search_button = 2131231503;
  
  public static final int search_close_btn = 2131231504;
  
  public static final int search_edit_frame = 2131231505;
  
  public static final int search_go_btn = 2131231506;
  
  public static final int search_mag_icon = 2131231507;
  
  public static final int search_plate = 2131231508;
  
  public static final int search_src_text = 2131231509;
  
  public static final int search_voice_btn = 2131231510;
  
  public static final int seekbar = 2131231511;
  
  public static final int seekbar_value = 2131231512;
  
  public static final int select_dialog_listview = 2131231513;
  
  public static final int selected = 2131231514;
  
  public static final int selection_type = 2131231515;
  
  public static final int ser_fresh = 2131231516;
  
  public static final int ser_recycler_view = 2131231517;
  
  public static final int sharedValueSet = 2131231518;
  
  public static final int sharedValueUnset = 2131231519;
  
  public static final int shortcut = 2131231520;
  
  public static final int showCustom = 2131231521;
  
  public static final int showHome = 2131231522;
  
  public static final int showTitle = 2131231523;
  
  public static final int sidebar = 2131231524;
  
  public static final int sign_in_with = 2131231525;
  
  public static final int sin = 2131231526;
  
  public static final int skipCollapsed = 2131231527;
  
  public static final int skipped = 2131231528;
  
  public static final int slide = 2131231529;
  
  public static final int slidingTabLayout = 2131231530;
  
  public static final int small = 2131231531;
  
  public static final int snackbar_action = 2131231532;
  
  public static final int snackbar_text = 2131231533;
  
  public static final int snap = 2131231534;
  
  public static final int snapMargins = 2131231535;
  
  public static final int software = 2131231536;
  
  public static final int sort_left = 2131231537;
  
  /**
   * soucong (2131231538) precedes soucong_c (2131231539) because it is its prefix.
   */
  public static final int soucong = 2131231538;
  
  public static final int soucong_c = 2131231539;
  
  public static final int south = 2131231540;
  
  public static final int spacer = 2131231541;
  
  public static final int special_effects_controller_view_tag = 2131231542;
  
  public static final int special_video = 2131231543;
  
  public static final int spinner = 2131231544;
  
  public static final int spline = 2131231545;
  
  public static final int split_action_bar = 2131231546;
  
  public static final int spread = 2131231547;
  
  public static final int spread_inside = 2131231548;
  
  public static final int spring = 2131231549;
  
  public static final int square = 2131231550;
  
  public static final int src_atop = 2131231551;
  
  public static final int src_in = 2131231552;
  
  public static final int src_over = 2131231553;
  
  public static final int srl_classics_arrow = 2131231554;
  
  public static final int srl_classics_progress = 2131231555;
  
  public static final int srl_classics_title = 2131231556;
  
  public static final int srl_tag = 2131231557;
  
  public static final int standard = 2131231558;
  
  public static final int start = 2131231559;
  
  public static final int startHorizontal = 2131231560;
  
  public static final int startToEnd = 2131231561;
  
  public static final int startVertical = 2131231562;
  
  public static final int state_aspect_ratio = 2131231563;
  
  public static final int state_rotate = 2131231564;
  
  public static final int state_scale = 2131231565;
  
  public static final int staticLayout = 2131231566;
  
  public static final int staticPostLayout = 2131231567;
  
  public static final int status_bar_latest_event_content = 2131231568;
  
  public static final int stop = 2131231569;
  
  public static final int stretch = 2131231570;
  
  public static final int stub_enter_gui = 2131231571;
  
  public static final int stub_enter_rid = 2131231572;
  
  public static final int stub_ride_enter = 2131231573;
  
  public static final int stub_top3_enter = 2131231574;
  
  public static final int submenuarrow = 2131231575;
  
  public static final int submit_area = 2131231576;
  
  public static final int supportScrollUp = 2131231577;
  
  public static final int switchWidget = 2131231578;
  
  public static final int tabMode = 2131231579;
  
  public static final int tab_text = 2131231580;
  
  public static final int table = 2131231581;
  
  /**
   * The thirteen tag_ entries run from 2131231582 to 2131231594, ordered by the text after tag_.
   * tag_on_apply_window_listener therefore sits between the accessibility group and
   * tag_on_receive_content_listener.
   */
  public static final int tag_accessibility_actions = 2131231582;
  
  public static final int tag_accessibility_clickable_spans = 2131231583;
  
  public static final int tag_accessibility_heading = 2131231584;
  
  public static final int tag_accessibility_pane_title = 2131231585;
  
  public static final int tag_on_apply_window_listener = 2131231586;
  
  public static final int tag_on_receive_content_listener = 2131231587;
  
  public static final int tag_on_receive_content_mime_types = 2131231588;
  
  public static final int tag_screen_reader_focusable = 2131231589;
  
  public static final int tag_state_description = 2131231590;
  
  public static final int tag_transition_group = 2131231591;
  
  public static final int tag_unhandled_key_event_manager = 2131231592;
  
  public static final int tag_unhandled_key_listeners = 2131231593;
  
  public static final int tag_window_insets_animation_callback = 2131231594;
  
  public static final int test_checkbox_android_button_tint = 2131231595;
  
  public static final int test_checkbox_app_button_tint = 2131231596;
  
  public static final int test_radiobutton_android_button_tint = 2131231597;
  
  public static final int test_radiobutton_app_button_tint = 2131231598;
  
  /**
   * text2 (2131231600) follows text directly and precedes textEnd because '2' (50) is below every
   * letter. textSpacerNoButtons and textSpacerNoTitle then order by 'B' before 'T'.
   */
  public static final int text = 2131231599;
  
  public static final int text2 = 2131231600;
  
  public static final int textEnd = 2131231601;
  
  public static final int textSpacerNoButtons = 2131231602;
  
  public static final int textSpacerNoTitle = 2131231603;
  
  public static final int textStart = 2131231604;
  
  public static final int textTop = 2131231605;
  
  public static final int textView = 2131231606;
  
  public static final int textView1 = 2131231607;
  
  /**
   * textView_guan precedes textWatcher because, at the fifth character, 'V' (86) is below 'W'
   * (87). The underscore after it only matters once that earlier difference is settled.
   */
  public static final int textView_guan = 2131231608;
  
  public static final int textWatcher = 2131231609;
  
  /**
   * text_input_end_icon follows textWatcher because '_' (95) is above 'W' (87) at the fifth
   * character, so every text_ name comes after every textX name with an uppercase X.
   */
  public static final int text_input_end_icon = 2131231610;
  
  public static final int text_input_error_icon = 2131231611;
  
  public static final int text_input_start_icon = 2131231612;
  
  public static final int text_view_crop = 2131231613;
  
  public static final int text_view_rotate = 2131231614;
  
  public static final int text_view_scale = 2131231615;
  
  public static final int textinput_counter = 2131231616;
  
  public static final int textinput_error = 2131231617;
  
  public static final int textinput_helper_text = 2131231618;
  
  public static final int textinput_placeholder = 2131231619;
  
  public static final int textinput_prefix_text = 2131231620;
  
  public static final int textinput_suffix_text = 2131231621;
  
  public static final int time = 2131231622;
  
  public static final int title = 2131231623;
  
  public static final int titleDividerNoCustom = 2131231624;
  
  public static final int titleLayout = 2131231625;
  
  public static final int title_bar = 2131231626;
  
  public static final int title_template = 2131231627;
  
  public static final int title_view = 2131231628;
  
  public static final int titlezhouxing = 2131231629;
  
  public static final int toggle = 2131231630;
  
  /**
   * toolBar (2131231631) precedes toolbar (2131231632) because 'B' (66) is below 'b' (98). As with
   * every case-only pair, the two are independent constants.
   */
  public static final int toolBar = 2131231631;
  
  public static final int toolbar = 2131231632;
  
  public static final int toolbar_title = 2131231633;
  
  /**
   * top (2131231634) and TOP (2131230751) differ by 883.
   */
  public static final int top = 2131231634;
  
  public static final int topPanel = 2131231635;
  
  public static final int top_right_corner = 2131231636;
  
  public static final int touch_outside = 2131231637;
  
  public static final int transitionToEnd = 2131231638;
  
  public static final int transitionToStart = 2131231639;
  
  public static final int transition_current_scene = 2131231640;
  
  public static final int transition_layout_save = 2131231641;
  
  public static final int transition_position = 2131231642;
  
  public static final int transition_scene_layoutid_cache = 2131231643;
  
  public static final int transition_transform = 2131231644;
  
  public static final int transparent = 2131231645;
  
  public static final int triangle = 2131231646;
  
  /**
   * tvBlock, tvCancel, tvConfirm and tvContent precede every tv_ name because their
   * fourth-position characters are uppercase. tv_1 (2131231651) then precedes tv_agree because a
   * digit sorts below any letter.
   */
  public static final int tvBlock = 2131231647;
  
  public static final int tvCancel = 2131231648;
  
  public static final int tvConfirm = 2131231649;
  
  public static final int tvContent = 2131231650;
  
  public static final int tv_1 = 2131231651;
  
  public static final int tv_agree = 2131231652;
  
  public static final int tv_agree_r = 2131231653;
  
  public static final int tv_anchor = 2131231654;
  
  public static final int tv_anchor_name = 2131231655;
  
  public static final int tv_appversion = 2131231656;
  
  public static final int tv_area_code = 2131231657;
  
  public static final int tv_avatar_illegal_tag = 2131231658;
  
  public static final int tv_b = 2131231659;
  
  public static final int tv_beibao_des = 2131231660;
  
  public static final int tv_beibao_validity = 2131231661;
  
  public static final int tv_cai_ani1 = 2131231662;
  
  public static final int tv_cai_ani2 = 2131231663;
  
  public static final int tv_cai_ani3 = 2131231664;
  
  /**
   * tv_cancel (2131231665), tv_cancle (2131231666) and tv_cancle_commit (2131231667) are
   * consecutive: 'e' (101) is below 'l' (108), and tv_cancle is a prefix of tv_cancle_commit.
   */
  public static final int tv_cancel = 2131231665;
  
  public static final int tv_cancle = 2131231666;
  
  public static final int tv_cancle_commit = 2131231667;
  
  public static final int tv_chat = 2131231668;
  
  public static final int tv_confirm = 2131231669;
  
  public static final int tv_contect = 2131231670;
  
  public static final int tv_content = 2131231671;
  
  public static final int tv_content_zj_ubb = 2131231672;
  
  public static final int tv_count = 2131231673;
  
  public static final int tv_date = 2131231674;
  
  public static final int tv_day = 2131231675;
  
  public static final int tv_des = 2131231676;
  
  public static final int tv_family = 2131231677;
  
  public static final int tv_family_name = 2131231678;
  
  public static final int tv_fensi = 2131231679;
  
  public static final int tv_find_pwd = 2131231680;
  
  public static final int tv_firstPay = 2131231681;
  
  public static final int tv_follow = 2131231682;
  
  public static final int tv_follow_num = 2131231683;
  
  public static final int tv_forget_pwd = 2131231684;
  
  public static final int tv_gender_cancel = 2131231685;
  
  public static final int tv_gender_nan = 2131231686;
  
  public static final int tv_gender_nv = 2131231687;
  
  public static final int tv_gift = 2131231688;
  
  public static final int tv_gift_count = 2131231689;
  
  public static final int tv_gift_info = 2131231690;
  
  public static final int tv_gift_name = 2131231691;
  
  public static final int tv_gift_receiver = 2131231692;
  
  public static final int tv_gift_sign_tip = 2131231693;
  
  public static final int tv_gift_value = 2131231694;
  
  public static final int tv_go = 2131231695;
  
  public static final int tv_goods_jiage = 2131231696;
  
  public static final int tv_goods_list = 2131231697;
  
  public static final int tv_goods_more = 2131231698;
  
  public static final int tv_googs_name = 2131231699;
  
  public static final int tv_goumai = 2131231700;
  
  public static final int tv_guankanrenshu = 2131231701;
  
  public static final int tv_guanzhu_state = 2131231702;
  
  public static final int tv_gzjf_level_send = 2131231703;
  
  public static final int tv_hot = 2131231704;
  
  public static final int tv_input_tip = 2131231705;
  
  public static final int tv_is_using = 2131231706;
  
  public static final int tv_jiage = 2131231707;
  
  public static final int tv_language = 2131231708;
  
  public static final int tv_left = 2131231709;
  
  public static final int tv_letter = 2131231710;
  
  public static final int tv_location = 2131231711;
  
  public static final int tv_look_gongxian = 2131231712;
  
  public static final int tv_look_zhouxing = 2131231713;
  
  public static final int tv_main_age = 2131231714;
  
  public static final int tv_main_gender = 2131231715;
  
  public static final int tv_main_name = 2131231716;
  
  public static final int tv_main_search_null = 2131231717;
  
  public static final int tv_mood = 2131231718;
  
  public static final int tv_name = 2131231719;
  
  public static final int tv_name_from = 2131231720;
  
  public static final int tv_name_from_pre = 2131231721;
  
  public static final int tv_name_gui = 2131231722;
  
  public static final int tv_name_peo = 2131231723;
  
  public static final int tv_nickname_illegal_tag = 2131231724;
  
  public static final int tv_nickname_over = 2131231725;
  
  public static final int tv_nickname_title = 2131231726;
  
  public static final int tv_nikename = 2131231727;
  
  public static final int tv_no1_anchor = 2131231728;
  
  public static final int tv_other_method = 2131231729;
  
  public static final int tv_percent = 2131231730;
  
  public static final int tv_phone = 2131231731;
  
  public static final int tv_phone_code = 2131231732;
  
  public static final int tv_phone_save_tip = 2131231733;
  
  public static final int tv_platform = 2131231734;
  
  public static final int tv_popularity = 2131231735;
  
  public static final int tv_prompt = 2131231736;
  
  public static final int tv_pwd_tip = 2131231737;
  
  public static final int tv_qianming_dia = 2131231738;
  
  public static final int tv_re_title = 2131231739;
  
  public static final int tv_receive = 2131231740;
  
  public static final int tv_receive_name = 2131231741;
  
  public static final int tv_recharge_btn = 2131231742;
  
  public static final int tv_region = 2131231743;
  
  public static final int tv_region_tip = 2131231744;
  
  public static final int tv_renshu_over = 2131231745;
  
  public static final int tv_report = 2131231746;
  
  public static final int tv_report_view = 2131231747;
  
  public static final int tv_resend = 2131231748;
  
  public static final int tv_ride_name = 2131231749;
  
  public static final int tv_ride_time = 2131231750;
  
  public static final int tv_ride_tip = 2131231751;
  
  public static final int tv_search_name = 2131231752;
  
  public static final int tv_search_num = 2131231753;
  
  public static final int tv_send = 2131231754;
  
  public static final int tv_shenhe = 2131231755;
  
  public static final int tv_shenhe1 = 2131231756;
  
  public static final int tv_song = 2131231757;
  
  public static final int tv_tab_title = 2131231758;
  
  public static final int tv_test_geetest = 2131231759;
  
  public static final int tv_test_geetest_cof = 2131231760;
  
  public static final int tv_test_geetest_cord = 2131231761;
  
  public static final int tv_tiaokuan = 2131231762;
  
  public static final int tv_title = 2131231763;
  
  public static final int tv_u = 2131231764;
  
  public static final int tv_u_balance = 2131231765;
  
  public static final int tv_use_self_id = 2131231766;
  
  public static final int tv_user = 2131231767;
  
  public static final int tv_userLevel = 2131231768;
  
  public static final int tv_user_name = 2131231769;
  
  public static final int tv_user_nick = 2131231770;
  
  public static final int tv_user_protecal = 2131231771;
  
  public static final int tv_user_protecal2 = 2131231772;
  
  public static final int tv_value = 2131231773;
  
  public static final int tv_vipLevel = 2131231774;
  
  public static final int tv_wait_message = 2131231775;
  
  public static final int tv_zhibo_set_id = 2131231776;
  
  public static final int tx = 2131231777;
  
  /**
   * ucrop (2131231778) precedes ucrop_frame and ucrop_photobox because it is their prefix, and
   * ucrop_frame precedes ucrop_photobox because 'f' is below 'p'.
   */
  public static final int ucrop = 2131231778;
  
  public static final int ucrop_frame = 2131231779;
  
  public static final int ucrop_photobox = 2131231780;
  
  public static final int unchecked = 2131231781;
  
  public static final int uniform = 2131231782;
  
  public static final int unknown = 2131231783;
  
  public static final int unlabeled = 2131231784;
  
  public static final int up = 2131231785;
  
  public static final int useLogo = 2131231786;
  
  public static final int userHeadImg = 2131231787;
  
  public static final int userId = 2131231788;
  
  public static final int userLevel = 2131231789;
  
  public static final int userNickName = 2131231790;
  
  public static final int userSex = 2131231791;
  
  public static final int user_head = 2131231792;
  
  public static final int user_head_image = 2131231793;
  
  public static final int user_level_image = 2131231794;
  
  public static final int user_level_text = 2131231795;
  
  public static final int user_photo_big = 2131231796;
  
  public static final int user_top_rank = 2131231797;
  
  public static final int v_bg = 2131231798;
  
  public static final int v_center = 2131231799;
  
  public static final int v_head_click_area = 2131231800;
  
  public static final int v_input_bg = 2131231801;
  
  public static final int v_main_bg = 2131231802;
  
  public static final int v_title = 2131231803;
  
  public static final int value = 2131231804;
  
  public static final int vci_code = 2131231805;
  
  public static final int vertical = 2131231806;
  
  public static final int vertical_only = 2131231807;
  
  public static final int videoGiftPlayView = 2131231808;
  
  public static final int video_anchor = 2131231809;
  
  public static final int view_bottom_line = 2131231810;
  
  public static final int view_line = 2131231811;
  
  public static final int view_offset_helper = 2131231812;
  
  public static final int view_over1 = 2131231813;
  
  public static final int view_overlay = 2131231814;
  
  public static final int view_transition = 2131231815;
  
  public static final int view_tree_lifecycle_owner = 2131231816;
  
  public static final int view_tree_saved_state_registry_owner = 2131231817;
  
  public static final int view_tree_view_model_store_owner = 2131231818;
  
  /**
   * All values stay well inside int range. The largest, 2131231851, is about 16.25 million below
   * Integer.MAX_VALUE (2147483647), so adding a small offset to a value cannot overflow.
   */
  public static final int viewpager = 2131231819;
  
  public static final int vipLevel = 2131231820;
  
  public static final int visible = 2131231821;
  
  public static final int visible_removing_fragment_view_tag = 2131231822;
  
  public static final int vpBeiBao = 2131231823;
  
  public static final int vp_gift_info = 2131231824;
  
  public static final int vs_gift_bi_note_other = 2131231825;
  
  public static final int vs_guide_gift = 2131231826;
  
  public static final int west = 2131231827;
  
  public static final int wide = 2131231828;
  
  public static final int withText = 2131231829;
  
  public static final int withinBounds = 2131231830;
  
  public static final int wrap = 2131231831;
  
  public static final int wrap_content = 2131231832;
  
  public static final int wrap_content_constrained = 2131231833;
  
  public static final int wrapper_controls = 2131231834;
  
  public static final int wrapper_reset_rotate = 2131231835;
  
  public static final int wrapper_rotate_by_angle = 2131231836;
  
  public static final int wrapper_states = 2131231837;
  
  public static final int www = 2131231838;
  
  public static final int x_left = 2131231839;
  
  public static final int x_right = 2131231840;
  
  public static final int zero_corner_chip = 2131231841;
  
  public static final int zhibo_convention = 2131231842;
  
  /**
   * The three zhibo_login_ fields are consecutive, 2131231843 to 2131231845, ordered btn before
   * edt, then password before username.
   */
  public static final int zhibo_login_btn_login = 2131231843;
  
  public static final int zhibo_login_edt_password = 2131231844;
  
  public static final int zhibo_login_edt_username = 2131231845;
  
  public static final int zhibo_set_main = 2131231846;
  
  public static final int zhibo_set_tui = 2131231847;
  
  public static final int zhibo_set_us = 2131231848;
  
  public static final int zhibo_sex = 2131231849;
  
  public static final int zj_500_icon_ubb = 2131231850;
  
  /**
   * The last field, index 1131, closes the range at 2131231851. Values follow name order with no
   * gaps, so inserting a name while keeping that pattern means renumbering every field after it.
   * Classes holding inlined copies of the old numbers must then be recompiled too.
   */
  public static final int zj_500_parent_ubb = 2131231851;
  
  /**
   * This private, empty constructor is the only one, so no instance can be created from outside
   * the class; all use goes through the static fields.
   */
  private R$id() {}
}
