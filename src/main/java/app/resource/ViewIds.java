/*
 * Holds a fixed table of named int constants that other code reads by name instead of writing the
 * number. The class has no methods and no state that can change, and every one of its 470 members
 * is a public static final int with a literal value, so it works only as a lookup from name to
 * value. Each field is a compile-time constant, so the compiler copies its value into every class
 * that reads it. A value changed here only takes effect in those classes once they are compiled
 * again, not when this class alone is rebuilt.
 */
package app.resource;

/**
 * Declared final so no subclass can add to or shadow the table. Every member is static, so reading
 * a value never needs an instance. Because each value is a constant expression, it can serve as a
 * case label in a switch. Two labels with equal values in one switch would fail to compile.
 */
public final class ViewIds
{
    /**
     * Values here sit just above two billion, near the top of the int range. The largest,
     * wrap_content at 2131298911, is 16184736 below Integer.MAX_VALUE of 2147483647. Adding more
     * than that offset to any value in this table wraps it to a negative number. Narrowing any
     * value to short or char drops its high bits and changes it.
     */
    public static final int accessibility_action_clickable_span = 2131296306;

    /**
     * The numbered series from _0 to _31 is declared, and valued, in string order of the name, not
     * numeric order of the suffix. The suffix therefore cannot be added to the value of _0 to
     * reach a member. _1 is 2131296308 and _10 is 2131296309, one apart, while _2 is 2131296319.
     * To index these by number, list the 32 fields by name in an array.
     */
    public static final int accessibility_custom_action_0 = 2131296307;

    public static final int accessibility_custom_action_1 = 2131296308;

    public static final int accessibility_custom_action_10 = 2131296309;

    public static final int accessibility_custom_action_11 = 2131296310;

    public static final int accessibility_custom_action_12 = 2131296311;

    public static final int accessibility_custom_action_13 = 2131296312;

    public static final int accessibility_custom_action_14 = 2131296313;

    public static final int accessibility_custom_action_15 = 2131296314;

    public static final int accessibility_custom_action_16 = 2131296315;

    public static final int accessibility_custom_action_17 = 2131296316;

    public static final int accessibility_custom_action_18 = 2131296317;

    public static final int accessibility_custom_action_19 = 2131296318;

    /**
     * Follows _19 because the character 1 sorts before 2. Its value 2131296319 is twelve above _0
     * at 2131296307, not two.
     */
    public static final int accessibility_custom_action_2 = 2131296319;

    public static final int accessibility_custom_action_20 = 2131296320;

    public static final int accessibility_custom_action_21 = 2131296321;

    public static final int accessibility_custom_action_22 = 2131296322;

    public static final int accessibility_custom_action_23 = 2131296323;

    public static final int accessibility_custom_action_24 = 2131296324;

    public static final int accessibility_custom_action_25 = 2131296325;

    public static final int accessibility_custom_action_26 = 2131296326;

    public static final int accessibility_custom_action_27 = 2131296327;

    public static final int accessibility_custom_action_28 = 2131296328;

    public static final int accessibility_custom_action_29 = 2131296329;

    /**
     * Same pattern as _2: _3 comes after _29 and holds 2131296330, twenty-three above _0.
     */
    public static final int accessibility_custom_action_3 = 2131296330;

    public static final int accessibility_custom_action_30 = 2131296331;

    public static final int accessibility_custom_action_31 = 2131296332;

    public static final int accessibility_custom_action_4 = 2131296333;

    public static final int accessibility_custom_action_5 = 2131296334;

    public static final int accessibility_custom_action_6 = 2131296335;

    public static final int accessibility_custom_action_7 = 2131296336;

    public static final int accessibility_custom_action_8 = 2131296337;

    /**
     * Last member of the series at 2131296338, which is 31 above _0. The 32 values run without a
     * gap from 2131296307 to 2131296338, and no other constant here falls in that range. A check
     * for value >= 2131296307 and <= 2131296338 therefore matches exactly this series, though not
     * in suffix order.
     */
    public static final int accessibility_custom_action_9 = 2131296338;

    /**
     * Its value 2131296339 is one above accessibility_custom_action_9, which closes the series
     * above.
     */
    public static final int action0 = 2131296339;

    public static final int action_bar = 2131296340;

    public static final int action_bar_activity_content = 2131296341;

    public static final int action_bar_container = 2131296342;

    public static final int action_bar_root = 2131296343;

    public static final int action_bar_spinner = 2131296344;

    public static final int action_bar_subtitle = 2131296345;

    public static final int action_bar_title = 2131296346;

    /**
     * Values are not contiguous. No constant here takes 2131296347, which lies between
     * action_bar_title at 2131296346 and this field at 2131296348. A neighbour cannot be found by
     * adding 1 to a value.
     */
    public static final int action_container = 2131296348;

    public static final int action_context_bar = 2131296349;

    public static final int action_divider = 2131296350;

    public static final int action_image = 2131296352;

    public static final int action_menu_divider = 2131296353;

    public static final int action_menu_presenter = 2131296354;

    public static final int action_mode_bar = 2131296355;

    public static final int action_mode_bar_stub = 2131296356;

    public static final int action_mode_close_button = 2131296357;

    /**
     * The gap widens here. action_mode_close_button holds 2131296357 and this field holds
     * 2131296362, so the four values between them are unnamed in this table.
     */
    public static final int action_text = 2131296362;

    public static final int actions = 2131296363;

    public static final int activity_chooser_view_content = 2131296365;

    public static final int add = 2131296366;

    public static final int adjust_height = 2131296367;

    public static final int adjust_width = 2131296368;

    public static final int alertTitle = 2131296369;

    /**
     * From here on, gaps between adjacent fields are often larger. alertTitle is 2131296369 and
     * appbar is 2131296377, eight apart.
     */
    public static final int appbar = 2131296377;

    public static final int async = 2131296384;

    public static final int auto = 2131296388;

    public static final int barcode_scanner = 2131296392;

    public static final int blocking = 2131296398;

    public static final int bottom = 2131296399;

    /**
     * buttonPanel at 2131296466 is 67 above bottom at 2131296399, one of the wider gaps in this
     * part of the table.
     */
    public static final int buttonPanel = 2131296466;

    public static final int calligraphy_tag_id = 2131296471;

    public static final int cancel_action = 2131296473;

    public static final int center = 2131296487;

    /**
     * The chart_ fields are not consecutive. chart_department is 2131296493, two above
     * chart_category at 2131296491, and chart_storage jumps to 2131296502 after chart_increase at
     * 2131296497.
     */
    public static final int chart_category = 2131296491;

    public static final int chart_department = 2131296493;

    public static final int chart_document = 2131296494;

    public static final int chart_document_usage = 2131296495;

    public static final int chart_group = 2131296496;

    public static final int chart_increase = 2131296497;

    public static final int chart_storage = 2131296502;

    public static final int check_document = 2131296505;

    public static final int check_full_text = 2131296507;

    public static final int check_is_digital = 2131296508;

    public static final int checkbox = 2131296515;

    public static final int checked = 2131296523;

    public static final int chip = 2131296524;

    public static final int chip_group = 2131296532;

    public static final int chronometer = 2131296557;

    public static final int collapsing_toolbar = 2131296568;

    public static final int container = 2131296573;

    public static final int content = 2131296574;

    public static final int contentPanel = 2131296575;

    public static final int coordinator = 2131296577;

    public static final int custom = 2131296586;

    public static final int customPanel = 2131296587;

    public static final int cut = 2131296590;

    public static final int dark = 2131296595;

    public static final int decor_content_parent = 2131296616;

    public static final int default_activity_button = 2131296618;

    public static final int design_bottom_sheet = 2131296621;

    public static final int design_menu_item_action_area = 2131296622;

    public static final int design_menu_item_action_area_stub = 2131296623;

    public static final int design_menu_item_text = 2131296624;

    public static final int design_navigation_view = 2131296625;

    public static final int dialog_button = 2131296626;

    public static final int drawerPane = 2131296642;

    public static final int drawer_layout_dms = 2131296644;

    public static final int edit_query = 2131296651;

    /**
     * The edt_ fields span 2131296654 to 2131296726 with holes. For example, nothing here takes
     * the values from 2131296666 to 2131296690, between edt_content and edt_note.
     */
    public static final int edt_approver = 2131296654;

    public static final int edt_card_id = 2131296655;

    public static final int edt_code = 2131296656;

    /**
     * The five numbered codes hold consecutive values from 2131296657 to 2131296661, right after
     * edt_code at 2131296656. For this series only, edt_code_01 + (n - 1) equals the field for n
     * from 1 to 5; n = 3 gives 2131296659, matching edt_code_03. The rule stops at 5, because
     * edt_confirm_password follows at 2131296664.
     */
    public static final int edt_code_01 = 2131296657;

    public static final int edt_code_02 = 2131296658;

    public static final int edt_code_03 = 2131296659;

    public static final int edt_code_04 = 2131296660;

    public static final int edt_code_05 = 2131296661;

    public static final int edt_confirm_password = 2131296664;

    public static final int edt_content = 2131296665;

    public static final int edt_note = 2131296691;

    public static final int edt_organization = 2131296696;

    public static final int edt_page = 2131296697;

    public static final int edt_password = 2131296699;

    public static final int edt_place_delivery = 2131296701;

    public static final int edt_purpose = 2131296702;

    public static final int edt_qrcode = 2131296703;

    public static final int edt_referral = 2131296707;

    public static final int edt_renewal_days = 2131296708;

    public static final int edt_renewal_time = 2131296709;

    public static final int edt_search = 2131296712;

    public static final int edt_server = 2131296713;

    public static final int edt_user = 2131296723;

    public static final int edt_user_name = 2131296724;

    public static final int edt_user_transfer = 2131296725;

    public static final int edt_username = 2131296726;

    public static final int empty = 2131296729;

    public static final int end = 2131296731;

    public static final int end_padder = 2131296734;

    public static final int expand_activities_button = 2131296744;

    public static final int expanded_menu = 2131296746;

    public static final int fade = 2131296758;

    public static final int fill = 2131296766;

    public static final int filled = 2131296769;

    public static final int fixed = 2131296771;

    public static final int forever = 2131296778;

    /**
     * The fr_ fields are close but not contiguous. fr_borrowing_document is 2131296779 and
     * fr_document_detail is 2131296782, while fr_more at 2131296785 skips 2131296784.
     */
    public static final int fr_borrowing_document = 2131296779;

    public static final int fr_document_detail = 2131296782;

    public static final int fr_document_dialog = 2131296783;

    public static final int fr_more = 2131296785;

    public static final int fr_my_document = 2131296786;

    public static final int fr_new_document = 2131296787;

    public static final int ghost_view = 2131296793;

    public static final int glide_custom_view_target_tag = 2131296795;

    public static final int gone = 2131296797;

    public static final int graphicOverlay = 2131296798;

    public static final int group_divider = 2131296799;

    public static final int header = 2131296804;

    public static final int home = 2131296806;

    public static final int icon = 2131296812;

    public static final int icon_group = 2131296813;

    public static final int icon_only = 2131296814;

    public static final int image = 2131296816;

    /**
     * img_approve at 2131296859 is 43 above image at 2131296816. The img_ fields that follow keep
     * rising, up to img_update at 2131297000, with gaps between most neighbours.
     */
    public static final int img_approve = 2131296859;

    public static final int img_arrow = 2131296862;

    public static final int img_avatar = 2131296870;

    public static final int img_back = 2131296878;

    public static final int img_back_chart = 2131296879;

    public static final int img_barcode = 2131296880;

    public static final int img_cancel = 2131296882;

    public static final int img_delete = 2131296899;

    public static final int img_home = 2131296920;

    public static final int img_home_menu = 2131296921;

    public static final int img_icon = 2131296924;

    public static final int img_icon_dms = 2131296926;

    public static final int img_logo = 2131296938;

    public static final int img_more = 2131296948;

    public static final int img_more_info = 2131296949;

    public static final int img_re_show = 2131296973;

    public static final int img_register = 2131296975;

    public static final int img_registration_list = 2131296976;

    public static final int img_renewal = 2131296980;

    public static final int img_rotate_left = 2131296983;

    public static final int img_rotate_right = 2131296984;

    public static final int img_search = 2131296985;

    public static final int img_show = 2131296989;

    public static final int img_update = 2131297000;

    public static final int info = 2131297013;

    public static final int invisible = 2131297017;

    public static final int italic = 2131297019;

    public static final int item_touch_helper_previous_elevation = 2131297026;

    public static final int labeled = 2131297032;

    public static final int largeLabel = 2131297033;

    public static final int lay_down = 2131297034;

    /**
     * layout_empty at 2131297145 is 111 above lay_down at 2131297034. The three layout_ fields are
     * spread out: 2131297145, 2131297189 and 2131297239.
     */
    public static final int layout_empty = 2131297145;

    public static final int layout_main = 2131297189;

    public static final int layout_status = 2131297239;

    public static final int left = 2131297279;

    public static final int light = 2131297283;

    public static final int line1 = 2131297285;

    public static final int line3 = 2131297287;

    public static final int listMode = 2131297303;

    public static final int list_item = 2131297304;

    /**
     * The ln_ fields run from 2131297307 to 2131297383. Some neighbours are consecutive, such as
     * ln_action and ln_approve at 2131297307 and 2131297308, and others are not, such as
     * ln_approver at 2131297309 and ln_author at 2131297312.
     */
    public static final int ln_action = 2131297307;

    public static final int ln_approve = 2131297308;

    public static final int ln_approver = 2131297309;

    public static final int ln_author = 2131297312;

    public static final int ln_borrowing = 2131297314;

    public static final int ln_borrowing_screen = 2131297315;

    public static final int ln_bottom = 2131297316;

    public static final int ln_catelogy = 2131297318;

    public static final int ln_choose = 2131297319;

    public static final int ln_content = 2131297322;

    public static final int ln_date_end = 2131297327;

    public static final int ln_date_handle = 2131297328;

    public static final int ln_date_return = 2131297329;

    public static final int ln_detail = 2131297333;

    public static final int ln_digital = 2131297334;

    public static final int ln_error = 2131297340;

    public static final int ln_expried = 2131297341;

    public static final int ln_expried_date = 2131297342;

    public static final int ln_home = 2131297345;

    public static final int ln_info = 2131297346;

    public static final int ln_info_sender = 2131297347;

    public static final int ln_loading = 2131297349;

    public static final int ln_logout = 2131297351;

    public static final int ln_main = 2131297352;

    public static final int ln_menu_first = 2131297353;

    public static final int ln_menu_second = 2131297354;

    /**
     * The three ln_more_chart fields hold consecutive values 2131297356 to 2131297358. Each is
     * exactly 185 below the tv_more_chart field with the same suffix: 2131298541 minus 2131297356
     * is 185. That offset holds only for these three pairs.
     */
    public static final int ln_more_chart_01 = 2131297356;

    public static final int ln_more_chart_02 = 2131297357;

    public static final int ln_more_chart_03 = 2131297358;

    public static final int ln_more_info = 2131297359;

    public static final int ln_no_data = 2131297361;

    public static final int ln_organization = 2131297363;

    public static final int ln_registration = 2131297364;

    public static final int ln_registration_document = 2131297365;

    public static final int ln_setting = 2131297369;

    public static final int ln_statiscal = 2131297372;

    public static final int ln_time = 2131297375;

    public static final int ln_title = 2131297376;

    public static final int ln_top = 2131297377;

    public static final int ln_user_tranfer = 2131297383;

    public static final int masked = 2131297391;

    public static final int media_actions = 2131297440;

    public static final int menu_user = 2131297443;

    public static final int message = 2131297444;

    public static final int mini = 2131297446;

    public static final int more_progress = 2131297457;

    public static final int mtrl_card_checked_layer_id = 2131297466;

    public static final int mtrl_child_content_container = 2131297467;

    public static final int mtrl_internal_children_alpha_tag = 2131297468;

    public static final int multiply = 2131297478;

    public static final int nav_view = 2131297487;

    public static final int navigation_header_container = 2131297488;

    public static final int none = 2131297494;

    public static final int normal = 2131297495;

    public static final int notification_background = 2131297496;

    public static final int notification_main_column = 2131297498;

    public static final int notification_main_column_container = 2131297499;

    public static final int off = 2131297502;

    public static final int on = 2131297504;

    public static final int outline = 2131297507;

    public static final int packed = 2131297513;

    public static final int parallax = 2131297515;

    public static final int parent = 2131297516;

    public static final int parentPanel = 2131297517;

    public static final int parent_matrix = 2131297519;

    public static final int pdf_view = 2131297525;

    public static final int percent = 2131297528;

    public static final int pin = 2131297533;

    public static final int preview = 2131297540;

    public static final int progress_bar = 2131297545;

    public static final int progress_circular = 2131297547;

    public static final int progress_horizontal = 2131297548;

    public static final int progressbar = 2131297552;

    public static final int ptr_layout = 2131297554;

    public static final int pull_out = 2131297555;

    public static final int radio = 2131297557;

    /**
     * rb_approve, rb_reject and rb_transfer take consecutive values 2131297558 to 2131297560. A
     * range check over those bounds matches only these three fields in this table.
     */
    public static final int rb_approve = 2131297558;

    public static final int rb_reject = 2131297559;

    public static final int rb_transfer = 2131297560;

    public static final int right = 2131297614;

    public static final int right_icon = 2131297615;

    public static final int right_side = 2131297616;

    public static final int rounded = 2131297621;

    /**
     * The rv_ fields range from 2131297628 to 2131297671. Adjacent ones can be far apart; rv_icon
     * at 2131297645 and rv_my_document at 2131297654 are nine apart.
     */
    public static final int rv_base_dialog = 2131297628;

    public static final int rv_borrowing_document = 2131297629;

    public static final int rv_child_menu = 2131297631;

    public static final int rv_document = 2131297635;

    public static final int rv_file = 2131297639;

    public static final int rv_history = 2131297642;

    public static final int rv_icon = 2131297645;

    public static final int rv_my_document = 2131297654;

    public static final int rv_new_document = 2131297656;

    public static final int rv_search_result = 2131297667;

    public static final int rv_statiscal_dms = 2131297668;

    public static final int rv_view_document = 2131297671;

    public static final int save_non_transition_alpha = 2131297674;

    public static final int sc_overlay = 2131297678;

    public static final int scale = 2131297679;

    public static final int screen = 2131297680;

    public static final int scroll = 2131297681;

    public static final int scrollIndicatorDown = 2131297682;

    public static final int scrollIndicatorUp = 2131297683;

    public static final int scrollView = 2131297684;

    public static final int scrollable = 2131297688;

    public static final int search_badge = 2131297690;

    public static final int search_bar = 2131297691;

    public static final int search_button = 2131297692;

    public static final int search_close_btn = 2131297693;

    public static final int search_edit_frame = 2131297694;

    public static final int search_go_btn = 2131297695;

    public static final int search_mag_icon = 2131297696;

    public static final int search_plate = 2131297697;

    public static final int search_src_text = 2131297698;

    public static final int search_voice_btn = 2131297699;

    public static final int select_dialog_listview = 2131297704;

    public static final int selected = 2131297706;

    public static final int shortcut = 2131297709;

    public static final int slide = 2131297716;

    public static final int smallLabel = 2131297717;

    public static final int snackbar_action = 2131297718;

    public static final int snackbar_text = 2131297719;

    /**
     * This field breaks the ascending order of its neighbours. It holds 2131297803 yet is declared
     * before sp_deparment at 2131297737 and the other sp_ fields that follow. Code that collects
     * these values must sort them before any binary search, not rely on declaration order.
     */
    public static final int spacer = 2131297803;

    public static final int sp_deparment = 2131297737;

    public static final int sp_document_type = 2131297743;

    public static final int sp_group = 2131297748;

    public static final int sp_language = 2131297755;

    public static final int sp_registration_form = 2131297770;

    public static final int sp_search_type = 2131297777;

    public static final int sp_time = 2131297783;

    /**
     * At 2131297806 this field is three above spacer, so spacer fits numerically between sp_time
     * at 2131297783 and this field.
     */
    public static final int spiner = 2131297806;

    public static final int split_action_bar = 2131297826;

    public static final int spread = 2131297827;

    public static final int spread_inside = 2131297828;

    public static final int src_atop = 2131297830;

    public static final int src_in = 2131297831;

    public static final int src_over = 2131297832;

    public static final int standard = 2131297833;

    public static final int start = 2131297834;

    public static final int status_bar_latest_event_content = 2131297840;

    public static final int stretch = 2131297841;

    public static final int submenuarrow = 2131297842;

    public static final int submit_area = 2131297843;

    public static final int swipe = 2131297857;

    public static final int tabMode = 2131297900;

    /**
     * tag_accessibility_actions through tag_screen_reader_focusable take the five consecutive
     * values 2131297904 to 2131297908. tag_transition_group then jumps to 2131297912, so nothing
     * here takes 2131297909 to 2131297911.
     */
    public static final int tag_accessibility_actions = 2131297904;

    public static final int tag_accessibility_clickable_spans = 2131297905;

    public static final int tag_accessibility_heading = 2131297906;

    public static final int tag_accessibility_pane_title = 2131297907;

    public static final int tag_screen_reader_focusable = 2131297908;

    public static final int tag_transition_group = 2131297912;

    public static final int tag_unhandled_key_event_manager = 2131297913;

    public static final int tag_unhandled_key_listeners = 2131297914;

    public static final int text = 2131297917;

    public static final int text1 = 2131297918;

    public static final int text2 = 2131297919;

    public static final int textSpacerNoButtons = 2131297972;

    public static final int textSpacerNoTitle = 2131297973;

    public static final int textTitle = 2131297980;

    /**
     * At 2131298306 this field is 326 above textTitle at 2131297980, and no constant here lies
     * between those two values.
     */
    public static final int text_view = 2131298306;

    public static final int textinput_counter = 2131298396;

    public static final int textinput_error = 2131298397;

    public static final int textinput_helper_text = 2131298398;

    public static final int time = 2131298405;

    public static final int title = 2131298407;

    public static final int titleDividerNoCustom = 2131298408;

    public static final int title_template = 2131298409;

    public static final int toolbar = 2131298414;

    public static final int toolbar_home = 2131298415;

    public static final int top = 2131298416;

    public static final int topLayout = 2131298417;

    public static final int topPanel = 2131298418;

    public static final int touch_outside = 2131298420;

    /**
     * The five transition_ fields take consecutive values from 2131298423 to 2131298427, ending
     * just before tv_action at 2131298434.
     */
    public static final int transition_current_scene = 2131298423;

    public static final int transition_layout_save = 2131298424;

    public static final int transition_position = 2131298425;

    public static final int transition_scene_layoutid_cache = 2131298426;

    public static final int transition_transform = 2131298427;

    /**
     * The tv_ fields form the longest run of one prefix, from 2131298434 to tv_ware_house at
     * 2131298645. They have frequent gaps, so the position of a field in this block says nothing
     * about its value.
     */
    public static final int tv_action = 2131298434;

    public static final int tv_approve = 2131298435;

    public static final int tv_approver = 2131298436;

    public static final int tv_author = 2131298441;

    public static final int tv_back_login = 2131298443;

    public static final int tv_bin = 2131298444;

    public static final int tv_borrow = 2131298445;

    public static final int tv_borrowing = 2131298446;

    public static final int tv_box = 2131298447;

    public static final int tv_category = 2131298450;

    public static final int tv_check = 2131298451;

    public static final int tv_choose_date = 2131298456;

    public static final int tv_clear = 2131298462;

    public static final int tv_code = 2131298463;

    public static final int tv_content = 2131298465;

    public static final int tv_coppy = 2131298467;

    public static final int tv_create_date = 2131298478;

    public static final int tv_date = 2131298481;

    public static final int tv_date_borowed = 2131298482;

    public static final int tv_date_end = 2131298483;

    public static final int tv_date_handle = 2131298485;

    public static final int tv_date_pay = 2131298488;

    public static final int tv_date_register = 2131298489;

    public static final int tv_date_return = 2131298490;

    public static final int tv_description = 2131298498;

    public static final int tv_digital = 2131298499;

    public static final int tv_doc_title = 2131298501;

    public static final int tv_document_number = 2131298502;

    public static final int tv_document_type = 2131298503;

    public static final int tv_dot = 2131298504;

    public static final int tv_email = 2131298509;

    public static final int tv_empty_tilte = 2131298510;

    public static final int tv_expried = 2131298511;

    public static final int tv_expried_date = 2131298512;

    public static final int tv_file = 2131298515;

    public static final int tv_file_type = 2131298516;

    public static final int tv_forgot_password = 2131298518;

    public static final int tv_from_date = 2131298519;

    public static final int tv_hard = 2131298523;

    public static final int tv_history = 2131298524;

    public static final int tv_idea = 2131298526;

    public static final int tv_job = 2131298528;

    public static final int tv_list_document = 2131298532;

    public static final int tv_login = 2131298534;

    public static final int tv_management_time = 2131298535;

    public static final int tv_more = 2131298540;

    /**
     * Paired with the ln_more_chart fields above: 2131298541, 2131298542 and 2131298543 are each
     * 185 above 2131297356, 2131297357 and 2131297358.
     */
    public static final int tv_more_chart_01 = 2131298541;

    public static final int tv_more_chart_02 = 2131298542;

    public static final int tv_more_chart_03 = 2131298543;

    public static final int tv_name = 2131298548;

    public static final int tv_number = 2131298554;

    public static final int tv_ok = 2131298555;

    public static final int tv_organization = 2131298556;

    public static final int tv_page = 2131298559;

    public static final int tv_photo = 2131298563;

    public static final int tv_progress = 2131298567;

    public static final int tv_qrcode = 2131298568;

    public static final int tv_read = 2131298569;

    public static final int tv_recorder = 2131298571;

    public static final int tv_register = 2131298572;

    public static final int tv_registration = 2131298573;

    public static final int tv_registration_document = 2131298574;

    public static final int tv_renewal = 2131298577;

    public static final int tv_renewal_count = 2131298578;

    public static final int tv_report_lose = 2131298579;

    public static final int tv_report_lose_count = 2131298580;

    public static final int tv_reset_pass = 2131298581;

    public static final int tv_return = 2131298582;

    public static final int tv_return_date = 2131298583;

    public static final int tv_send_registration = 2131298590;

    public static final int tv_status = 2131298596;

    public static final int tv_sum = 2131298601;

    public static final int tv_sum_document = 2131298602;

    public static final int tv_sum_document_component = 2131298603;

    public static final int tv_sum_new_document = 2131298605;

    public static final int tv_symbol = 2131298609;

    public static final int tv_time = 2131298610;

    public static final int tv_title = 2131298615;

    public static final int tv_title_home = 2131298617;

    public static final int tv_title_menu = 2131298618;

    public static final int tv_to_date = 2131298619;

    public static final int tv_toal = 2131298622;

    public static final int tv_user = 2131298633;

    public static final int tv_user_borrowing = 2131298634;

    public static final int tv_user_name = 2131298638;

    public static final int tv_view_more = 2131298644;

    public static final int tv_ware_house = 2131298645;

    /**
     * At 2131298867 this field is 222 above tv_ware_house at 2131298645, another wide gap with no
     * constant between.
     */
    public static final int unchecked = 2131298867;

    public static final int uniform = 2131298869;

    public static final int unlabeled = 2131298870;

    public static final int up = 2131298871;

    public static final int v_line = 2131298877;

    public static final int view_offset_helper = 2131298888;

    public static final int viewpump_tag_id = 2131298892;

    public static final int visible = 2131298893;

    public static final int wide = 2131298908;

    public static final int wrap = 2131298910;

    /**
     * This is the largest value in the table. The smallest is accessibility_action_clickable_span
     * at 2131296306. A check covering the whole table can use those two bounds, but the span holds
     * 2606 values of which only 470 are named here, so a value inside the range is not proof that
     * a field holds it.
     */
    public static final int wrap_content = 2131298911;
}
