/*
 * Maps each view name to an int identifier from one numbering that begins at 2131296256 (hex
 * 0x7f090000) for ALT and climbs by one from declaration to declaration, up to 2131298916 for
 * wv_zoom. Most fields carry their number in the declaration itself, written in decimal except for
 * one stretch in hexadecimal. The rest are declared without a value and receive theirs in the
 * static block at the end, which supplies the numbers left open between their declared neighbours.
 * Nothing is computed: callers read a field by name. The block-assigned fields are read from the
 * initialized class at run time, while the others are compile-time constants.
 */
package app.resources;

// Resource IDs of the app's views.
public final class ViewIds {
    /**
     * Start of the numbering. 2131296256 is 0x7f090000: 0x7f times 16777216 gives 2130706432, and
     * 0x09 times 65536 gives 589824. Subtracting 2131296256 from any field's value gives its
     * offset, so BOTTOM at 2131296257 is offset 1 and wv_zoom at 2131298916 is offset 2660, hex
     * 0xa64. Because this field has a constant initializer, javac copies 2131296256 into each
     * class that reads ViewIds.ALT. A changed value reaches those classes only when they are
     * recompiled.
     */
    public static final int ALT = 2131296256;
    /**
     * Java names are case-sensitive, so BOTTOM (2131296257) and bottom (2131296399) are separate
     * fields whose numbers differ by 142. Both are plain ints, so comparing a view's identifier
     * with the wrong one of the pair just fails to match; no compile or run-time error points at
     * the mix-up.
     */
    public static final int BOTTOM = 2131296257;
    /**
     * BOTTOM_CENTER through BOTTOM_START hold 2131296258 to 2131296262, and TOP_CENTER through
     * TOP_START hold 2131296294 to 2131296298. Inside each group the suffixes follow character
     * order (CENTER, END, LEFT, RIGHT, START), so each TOP_ value is its BOTTOM_ partner plus 36.
     * That follows from where the names fall; the class enforces no such rule.
     */
    public static final int BOTTOM_CENTER = 2131296258;
    public static final int BOTTOM_END = 2131296259;
    public static final int BOTTOM_LEFT = 2131296260;
    public static final int BOTTOM_RIGHT = 2131296261;
    public static final int BOTTOM_START = 2131296262;
    /**
     * CENTER is 2131296263, while lowercase center, center_horizontal and center_vertical take
     * 2131296487, 2131296488 and 2131296489, from 224 above it. Changing a name's case selects a
     * different identifier, not another spelling of the same one.
     */
    public static final int CENTER = 2131296263;
    /**
     * CTRL (2131296264) comes before CrdVw_Container (2131296265) because declarations here follow
     * character codes. Uppercase 'T' is 0x54 and lowercase 'r' is 0x72, so CT sorts ahead of Cr.
     * The same byte order puts each capitalized name in this opening run ahead of accelerate, the
     * first lowercase name.
     */
    public static final int CTRL = 2131296264;
    public static final int CrdVw_Container = 2131296265;
    public static final int CrdVw_RevealContainer = 2131296266;
    /**
     * EdtTxt_SearchEditText (2131296267), editTextSearch (2131296650, set in the static block),
     * edtSearch (2131296653) and edt_search (2131296712, also block-assigned) are four fields with
     * four numbers. Code that looks up a search field must name the exact one it means.
     */
    public static final int EdtTxt_SearchEditText = 2131296267;
    public static final int FLOAT = 2131296268;
    public static final int FUNCTION = 2131296269;
    public static final int FrmLt_EditContainer = 2131296270;
    public static final int FrmLt_SelectedItem = 2131296271;
    /**
     * HORIZONTAL is 2131296272 and horizontal is 2131296808 (0x7f090228), 536 apart;
     * horizontal_view follows the lowercase one at 0x7f090229. The uppercase and lowercase forms
     * of this pair do not share a number.
     */
    public static final int HORIZONTAL = 2131296272;
    /**
     * The Indicator names are not contiguous: HalfLineIndicator 2131296273, LineIndicator
     * 2131296278, NoIndicator 2131296285, NormalIndicator 2131296286, NormalSmallIndicator
     * 2131296287, QuarterLineIndicator 2131296288, SpindleIndicator 2131296292, TriangleIndicator
     * 2131296299. Names such as LEFT and SHIFT fall between them, so scanning that numeric range
     * would also pick up unrelated fields. A list of indicator ids has to name each field.
     */
    public static final int HalfLineIndicator = 2131296273;
    public static final int INTEGER = 2131296274;
    public static final int ImgVw_DoneSearch = 2131296275;
    public static final int ImgVw_StartSearch = 2131296276;
    /**
     * LEFT (2131296277) and left (2131297279) differ by 1002. left_to_right sits one above the
     * lowercase field, at 2131297280.
     */
    public static final int LEFT = 2131296277;
    public static final int LineIndicator = 2131296278;
    public static final int LnrLt_Container = 2131296279;
    public static final int LnrLt_RevealContainer = 2131296280;
    public static final int LnrLt_SearchListContainer = 2131296281;
    public static final int LstVw_SpinnerListView = 2131296282;
    /**
     * ALT 2131296256, CTRL 2131296264, FUNCTION 2131296269, META 2131296283, SHIFT 2131296290 and
     * SYM 2131296291 are spread through the uppercase run by spelling. Only SHIFT and SYM are
     * adjacent, so no arithmetic on one of these values yields another.
     */
    public static final int META = 2131296283;
    /**
     * NORMAL is 2131296284 and normal is 2131297495, 1211 apart. NoIndicator, NormalIndicator and
     * NormalSmallIndicator right after it (2131296285 to 2131296287) share only letters with it,
     * not its value.
     */
    public static final int NORMAL = 2131296284;
    public static final int NoIndicator = 2131296285;
    public static final int NormalIndicator = 2131296286;
    public static final int NormalSmallIndicator = 2131296287;
    public static final int QuarterLineIndicator = 2131296288;
    /**
     * RIGHT is 2131296289, while lowercase right, right_icon, right_side and right_to_left hold
     * 2131297614 to 2131297617. With a gap of 1325, the uppercase and lowercase forms can't be
     * exchanged.
     */
    public static final int RIGHT = 2131296289;
    public static final int SHIFT = 2131296290;
    public static final int SYM = 2131296291;
    public static final int SpindleIndicator = 2131296292;
    /**
     * TOP is 2131296293, directly before TOP_CENTER at 2131296294. Lowercase top is 2131298416,
     * 2123 higher, and topLayout and topPanel follow it before top_to_bottom, because 'L' and 'P'
     * sort ahead of '_'.
     */
    public static final int TOP = 2131296293;
    public static final int TOP_CENTER = 2131296294;
    public static final int TOP_END = 2131296295;
    public static final int TOP_LEFT = 2131296296;
    public static final int TOP_RIGHT = 2131296297;
    public static final int TOP_START = 2131296298;
    public static final int TriangleIndicator = 2131296299;
    public static final int TxtVw_DisplayName = 2131296300;
    public static final int TxtVw_EmptyText = 2131296301;
    public static final int TxtVw_NoSelection = 2131296302;
    /**
     * VERTICAL, 2131296303, is offset 47 and closes the run of 48 names that begin with a capital
     * letter. Lowercase vertical is 2131298880, 2577 further on.
     */
    public static final int VERTICAL = 2131296303;
    /**
     * First lowercase name, at offset 48. ASCII puts capitals (0x41 to 0x5A) before lowercase
     * letters (0x61 to 0x7A), which is why accelerate follows VERTICAL even though a dictionary
     * would place it first.
     */
    public static final int accelerate = 2131296304;
    public static final int accelerateDecelerate = 2131296305;
    /**
     * accessibility_action_clickable_span (2131296306) comes before the
     * accessibility_custom_action_ run because, after the shared prefix, 'a' sorts before 'c'.
     */
    public static final int accessibility_action_clickable_span = 2131296306;
    /**
     * The 32 suffixes 0 to 31 fill 2131296307 to 2131296338 with no gaps, but in string order, not
     * numeric: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So _10 is
     * 2131296309 and _2 is 2131296319. Computing 2131296307 plus the suffix gives the right field
     * only for _0 and _1.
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
    public static final int accessibility_custom_action_3 = 2131296330;
    public static final int accessibility_custom_action_30 = 2131296331;
    public static final int accessibility_custom_action_31 = 2131296332;
    /**
     * _4 through _9 close the run at 2131296333 to 2131296338, so the largest value in the group
     * belongs to _9, not to _31 (2131296332). A loop over the suffixes must read each field by
     * name rather than step through the numbers.
     */
    public static final int accessibility_custom_action_4 = 2131296333;
    public static final int accessibility_custom_action_5 = 2131296334;
    public static final int accessibility_custom_action_6 = 2131296335;
    public static final int accessibility_custom_action_7 = 2131296336;
    public static final int accessibility_custom_action_8 = 2131296337;
    public static final int accessibility_custom_action_9 = 2131296338;
    /**
     * action0 (2131296339) comes before action_bar (2131296340) because the digit '0' (0x30) sorts
     * below '_' (0x5F).
     */
    public static final int action0 = 2131296339;
    public static final int action_bar = 2131296340;
    public static final int action_bar_activity_content = 2131296341;
    public static final int action_bar_container = 2131296342;
    public static final int action_bar_root = 2131296343;
    public static final int action_bar_spinner = 2131296344;
    public static final int action_bar_subtitle = 2131296345;
    public static final int action_bar_title = 2131296346;
    public static final int action_calendar = 2131296347;
    public static final int action_container = 2131296348;
    public static final int action_context_bar = 2131296349;
    public static final int action_divider = 2131296350;
    public static final int action_done = 2131296351;
    public static final int action_image = 2131296352;
    public static final int action_menu_divider = 2131296353;
    public static final int action_menu_presenter = 2131296354;
    public static final int action_mode_bar = 2131296355;
    public static final int action_mode_bar_stub = 2131296356;
    public static final int action_mode_close_button = 2131296357;
    public static final int action_more = 2131296358;
    public static final int action_notification = 2131296359;
    public static final int action_search = 2131296360;
    public static final int action_select = 2131296361;
    public static final int action_text = 2131296362;
    /**
     * actions (2131296363) comes after the action_ names, which end with action_text at
     * 2131296362, because 's' (0x73) follows '_' (0x5F). It is a separate identifier from
     * action_container and from action_bar_container.
     */
    public static final int actions = 2131296363;
    public static final int activity_available_coupons = 2131296364;
    public static final int activity_chooser_view_content = 2131296365;
    public static final int add = 2131296366;
    public static final int adjust_height = 2131296367;
    public static final int adjust_width = 2131296368;
    public static final int alertTitle = 2131296369;
    public static final int all = 2131296370;
    public static final int always = 2131296371;
    public static final int animator = 2131296372;
    public static final int animator_end = 2131296373;
    public static final int anticipate = 2131296374;
    public static final int anticipateOvershoot = 2131296375;
    /**
     * Blank final. There is no value here, so the static block must assign it exactly once, and it
     * does, with 2131296376, the number between anticipateOvershoot (2131296375) and appbar
     * (2131296377). Such a field is not a constant variable: it can't be a switch case label and
     * isn't inlined into callers. Reading it from another class first runs ViewIds' static
     * initializer if that has not happened yet. appbar and appbar_layout (2131296378) are separate
     * fields.
     */
    public static final int app_bar_layout;
    public static final int appbar = 2131296377;
    public static final int appbar_layout = 2131296378;
    public static final int arrow = 2131296379;
    public static final int arrow_end = 2131296380;
    public static final int arrow_icon = 2131296381;
    public static final int arrow_start = 2131296382;
    public static final int asConfigured = 2131296383;
    public static final int async = 2131296384;
    public static final int atc_day = 2131296385;
    public static final int atc_leave_type = 2131296386;
    public static final int attachments_view = 2131296387;
    public static final int auto = 2131296388;
    public static final int avatar = 2131296389;
    public static final int avatar_icon = 2131296390;
    /**
     * barChart gets 2131296391 in the static block, between avatar_icon (2131296390) and
     * barcode_scanner (2131296392). Capital 'C' (0x43) sorts before lowercase 'c', which puts
     * barChart ahead of barcode_scanner. pieChart, pieChart1 and lineChart1 elsewhere have
     * unrelated numbers.
     */
    public static final int barChart;
    public static final int barcode_scanner = 2131296392;
    public static final int barrier = 2131296393;
    public static final int baseline = 2131296394;
    public static final int beginning = 2131296395;
    public static final int bg_bottom_line = 2131296396;
    public static final int bg_cover = 2131296397;
    public static final int blocking = 2131296398;
    /**
     * Lowercase bottom (2131296399) is followed by bottomOverlay (2131296400) and then
     * bottom_to_top (2131296401), because capital 'O' (0x4F) sorts before '_' (0x5F).
     */
    public static final int bottom = 2131296399;
    public static final int bottomOverlay = 2131296400;
    public static final int bottom_to_top = 2131296401;
    public static final int bounce = 2131296402;
    /**
     * btn_action_one, btn_action_three and btn_action_two hold 2131296404, 2131296405 and
     * 2131296406 in spelling order, so three lies between one and two. Adding 1 to btn_action_one
     * lands on btn_action_three, so code that maps a count to these ids needs an explicit table.
     */
    public static final int btn_action = 2131296403;
    public static final int btn_action_one = 2131296404;
    public static final int btn_action_three = 2131296405;
    public static final int btn_action_two = 2131296406;
    public static final int btn_add_costs = 2131296407;
    public static final int btn_add_detail = 2131296408;
    public static final int btn_add_journey = 2131296409;
    public static final int btn_approve = 2131296410;
    public static final int btn_assign = 2131296411;
    public static final int btn_attach = 2131296412;
    public static final int btn_attach_file = 2131296413;
    public static final int btn_cancel = 2131296414;
    public static final int btn_choose_ca = 2131296415;
    public static final int btn_choose_contact = 2131296416;
    public static final int btn_choose_dept = 2131296417;
    public static final int btn_choose_file = 2131296418;
    public static final int btn_choose_partner = 2131296419;
    public static final int btn_choose_processor = 2131296420;
    public static final int btn_choose_secretary = 2131296421;
    public static final int btn_close = 2131296422;
    public static final int btn_del = 2131296423;
    public static final int btn_delete = 2131296424;
    public static final int btn_delete_file = 2131296425;
    public static final int btn_download = 2131296426;
    public static final int btn_edit = 2131296427;
    /**
     * The digit buttons are spread by spelling: btn_one 2131296442, btn_two 2131296459, btn_three
     * 2131296458, btn_four 2131296433, btn_five 2131296431, btn_six 2131296457, btn_seven
     * 2131296455, btn_eight 2131296428, btn_nine 2131296440, btn_zero 2131296462. No arithmetic
     * turns a digit into its button's id; a table keyed by digit is needed.
     */
    public static final int btn_eight = 2131296428;
    public static final int btn_email = 2131296429;
    public static final int btn_expand = 2131296430;
    public static final int btn_five = 2131296431;
    public static final int btn_forward = 2131296432;
    public static final int btn_four = 2131296433;
    public static final int btn_get_ticket = 2131296434;
    public static final int btn_logout = 2131296435;
    public static final int btn_more = 2131296436;
    public static final int btn_next = 2131296437;
    public static final int btn_next_month = 2131296438;
    public static final int btn_next_week = 2131296439;
    public static final int btn_nine = 2131296440;
    public static final int btn_ok = 2131296441;
    public static final int btn_one = 2131296442;
    public static final int btn_option = 2131296443;
    public static final int btn_phone = 2131296444;
    public static final int btn_prev_month = 2131296445;
    public static final int btn_prev_week = 2131296446;
    public static final int btn_refresh = 2131296447;
    public static final int btn_refresh_all = 2131296448;
    public static final int btn_remove = 2131296449;
    public static final int btn_reopen = 2131296450;
    public static final int btn_return = 2131296451;
    public static final int btn_save = 2131296452;
    public static final int btn_search = 2131296453;
    public static final int btn_send = 2131296454;
    public static final int btn_seven = 2131296455;
    public static final int btn_show_page = 2131296456;
    public static final int btn_six = 2131296457;
    public static final int btn_three = 2131296458;
    public static final int btn_two = 2131296459;
    public static final int btn_view = 2131296460;
    /**
     * btn_view_document takes 2131296461 in the static block, between btn_view (2131296460) and
     * btn_zero (2131296462). The two view buttons are distinct fields.
     */
    public static final int btn_view_document;
    public static final int btn_zero = 2131296462;
    public static final int btn_zoom = 2131296463;
    /**
     * but_set_time_range (2131296464) follows btn_zoom (2131296463) because 'u' sorts after 't'.
     * It is not part of the btn_ run, so a btn_ prefix test would not include it.
     */
    public static final int but_set_time_range = 2131296464;
    public static final int button4 = 2131296465;
    public static final int buttonPanel = 2131296466;
    public static final int button_exit = 2131296467;
    public static final int button_save = 2131296468;
    public static final int buttonsContainer = 2131296469;
    public static final int calendar = 2131296470;
    public static final int calligraphy_tag_id = 2131296471;
    public static final int cancel = 2131296472;
    public static final int cancel_action = 2131296473;
    public static final int cancel_button = 2131296474;
    /**
     * cardView (2131296475) and card_view (2131296476) are neighbours with different numbers.
     * Their spellings differ only in case and an underscore, and each names its own identifier.
     */
    public static final int cardView = 2131296475;
    public static final int card_view = 2131296476;
    /**
     * Start of nine blank finals, cbChoose through cb_revoke_all, which the static block fills
     * with 2131296477 to 2131296485 in declaration order. cbChoose (2131296477) and cb_choose
     * (2131296482) are different fields; capital 'C' sorts before '_', so the camelCase names come
     * first.
     */
    public static final int cbChoose;
    public static final int cbFolder;
    public static final int cb_action_one;
    public static final int cb_action_three;
    public static final int cb_action_two;
    public static final int cb_choose;
    public static final int cb_follow;
    public static final int cb_revoke;
    public static final int cb_revoke_all;
    /**
     * cb_use_https resumes direct initialization at 2131296486, one past cb_revoke_all's
     * 2131296485. The checkbox_..._sudungphuongthuchttps fields, at 2131296521 and 2131296522, are
     * separate identifiers.
     */
    public static final int cb_use_https = 2131296486;
    public static final int center = 2131296487;
    public static final int center_horizontal = 2131296488;
    public static final int center_vertical = 2131296489;
    public static final int chains = 2131296490;
    /**
     * The chart_ names run from chart_category at 2131296491 to chart_style at 2131296503, 13
     * consecutive values with no other names between. A range test between those two bounds
     * matches exactly these fields.
     */
    public static final int chart_category = 2131296491;
    public static final int chart_count_time_finish = 2131296492;
    public static final int chart_department = 2131296493;
    public static final int chart_document = 2131296494;
    public static final int chart_document_usage = 2131296495;
    public static final int chart_group = 2131296496;
    public static final int chart_increase = 2131296497;
    public static final int chart_job_count_finish = 2131296498;
    public static final int chart_progress = 2131296499;
    public static final int chart_room = 2131296500;
    public static final int chart_status = 2131296501;
    public static final int chart_storage = 2131296502;
    public static final int chart_style = 2131296503;
    /**
     * checkFollow (2131296504, set in the static block) is distinct from cb_follow (2131296483).
     * Capital 'F' sorts ahead of '_', so checkFollow comes before check_document.
     */
    public static final int checkFollow;
    public static final int check_document = 2131296505;
    /**
     * The check_ day fields follow spelling, not weekday order: check_friday 2131296506,
     * check_monday 2131296509, check_saturday 2131296510, check_sunday 2131296511, check_thursday
     * 2131296512, check_tuesday 2131296513, check_wendnesday 2131296514. check_document,
     * check_full_text and check_is_digital fall among them. The bare day fields later on are
     * separate ids.
     */
    public static final int check_friday = 2131296506;
    public static final int check_full_text = 2131296507;
    public static final int check_is_digital = 2131296508;
    public static final int check_monday = 2131296509;
    public static final int check_saturday = 2131296510;
    public static final int check_sunday = 2131296511;
    public static final int check_thursday = 2131296512;
    public static final int check_tuesday = 2131296513;
    public static final int check_wendnesday = 2131296514;
    public static final int checkbox = 2131296515;
    public static final int checkboxInfo = 2131296516;
    public static final int checkboxSignature = 2131296517;
    public static final int checkboxStamp = 2131296518;
    /**
     * Four blank finals, which the static block assigns 2131296519 to 2131296522. Two of them end
     * in the same suffix under different middle parts (configserver and loginsetting), and they
     * are distinct ids.
     */
    public static final int checkbox_login_configserver_capquyendoctrangthaidienthoai;
    public static final int checkbox_login_configserver_capquyentruycapbonho;
    public static final int checkbox_login_configserver_sudungphuongthuchttps;
    public static final int checkbox_login_loginsetting_sudungphuongthuchttps;
    /**
     * checked is 2131296523, while unchecked is 2131298867, far later because 'u' sorts near the
     * end of the alphabet.
     */
    public static final int checked = 2131296523;
    public static final int chip = 2131296524;
    public static final int chip1 = 2131296525;
    public static final int chip2 = 2131296526;
    public static final int chip3 = 2131296527;
    /**
     * chipInputFilter to chipInputUserReadOnly are blank finals set to 2131296528 through
     * 2131296531. chipInputFilter is not chips_input_filter (2131296539); the camelCase and
     * snake_case names hold separate numbers.
     */
    public static final int chipInputFilter;
    public static final int chipInputUserAssign;
    public static final int chipInputUserProcess;
    public static final int chipInputUserReadOnly;
    public static final int chip_group = 2131296532;
    public static final int chips_departments = 2131296533;
    /**
     * chips_input_assgin (2131296534) and chips_input_assign (2131296535) have different spellings
     * and different ids. A reference to one never matches a view registered under the other.
     */
    public static final int chips_input_assgin = 2131296534;
    public static final int chips_input_assign = 2131296535;
    public static final int chips_input_authorize = 2131296536;
    public static final int chips_input_contact = 2131296537;
    public static final int chips_input_dept = 2131296538;
    public static final int chips_input_filter = 2131296539;
    public static final int chips_input_forward = 2131296540;
    public static final int chips_input_host = 2131296541;
    /**
     * chips_input_label is a blank final assigned 2131296542, between chips_input_host
     * (2131296541) and chips_input_participant (2131296543).
     */
    public static final int chips_input_label;
    public static final int chips_input_participant = 2131296543;
    public static final int chips_input_participant_required = 2131296544;
    public static final int chips_input_partner = 2131296545;
    public static final int chips_input_people_relate = 2131296546;
    public static final int chips_input_process = 2131296547;
    /**
     * chips_input_processor gets 2131296548 from the static block, one above chips_input_process
     * (2131296547). A name that starts with another name sorts right after it.
     */
    public static final int chips_input_processor;
    public static final int chips_input_secretary = 2131296549;
    /**
     * chips_input_type_work is assigned 2131296550 in the static block, between
     * chips_input_secretary (2131296549) and chips_input_who_approve (2131296551).
     */
    public static final int chips_input_type_work;
    public static final int chips_input_who_approve = 2131296551;
    public static final int chips_owner = 2131296552;
    public static final int chips_participants = 2131296553;
    public static final int chips_recycler = 2131296554;
    public static final int chk_add_qa = 2131296555;
    /**
     * chooseDateTimeRange takes 2131296556 in the static block. dateTimeChoose (2131296596),
     * spDateTimeSingleChoose (2131297722) and sp_date_time_choose (2131297736) have similar names
     * but numbers of their own.
     */
    public static final int chooseDateTimeRange;
    public static final int chronometer = 2131296557;
    /**
     * circleUserCreate and circleUserProcess are assigned 2131296558 and 2131296559.
     * cirlePeopleView gets 2131296562 and sorts after circular_bubble because 'c' precedes 'l' at
     * the fourth letter.
     */
    public static final int circleUserCreate;
    public static final int circleUserProcess;
    public static final int circular = 2131296560;
    public static final int circular_bubble = 2131296561;
    public static final int cirlePeopleView;
    public static final int clear_text = 2131296563;
    public static final int clip_horizontal = 2131296564;
    public static final int clip_vertical = 2131296565;
    public static final int collapseActionView = 2131296566;
    public static final int collapsed = 2131296567;
    public static final int collapsing_toolbar = 2131296568;
    public static final int column = 2131296569;
    public static final int column_reverse = 2131296570;
    public static final int confirm_button = 2131296571;
    public static final int connections = 2131296572;
    public static final int container = 2131296573;
    public static final int content = 2131296574;
    public static final int contentPanel = 2131296575;
    public static final int content_frame = 2131296576;
    public static final int coordinator = 2131296577;
    public static final int cos = 2131296578;
    /**
     * cpvAvatar (2131296579, block-assigned) and cpv_avatar (2131296581) are different ids.
     * cpv_author (2131296580) sits between them because capitals sort before '_' and 'u' precedes
     * 'v'.
     */
    public static final int cpvAvatar;
    public static final int cpv_author = 2131296580;
    public static final int cpv_avatar = 2131296581;
    /**
     * cpv_avatar1, cpv_avatar2, cpv_avatar3 and cpv_user_work are blank finals filled with
     * 2131296582 to 2131296585. A digit after a complete name sorts after that name, so the
     * numbered forms follow cpv_avatar.
     */
    public static final int cpv_avatar1;
    public static final int cpv_avatar2;
    public static final int cpv_avatar3;
    public static final int cpv_user_work;
    public static final int custom = 2131296586;
    public static final int customPanel = 2131296587;
    public static final int custom_indicator_by_java = 2131296588;
    public static final int custom_indicator_by_java_code = 2131296589;
    public static final int cut = 2131296590;
    public static final int cv_count = 2131296591;
    /**
     * cv_item gets 2131296592 from the static block, between cv_count (2131296591) and
     * cvp_assign_child_1 (2131296593).
     */
    public static final int cv_item;
    public static final int cvp_assign_child_1 = 2131296593;
    public static final int cvp_assign_child_2 = 2131296594;
    public static final int dark = 2131296595;
    public static final int dateTimeChoose = 2131296596;
    public static final int date_picker_actions = 2131296597;
    public static final int date_picker_day = 2131296598;
    public static final int date_picker_day_end = 2131296599;
    public static final int date_picker_duration_days = 2131296600;
    public static final int date_picker_duration_days_et = 2131296601;
    public static final int date_picker_duration_layout = 2131296602;
    public static final int date_picker_header = 2131296603;
    public static final int date_picker_header_end = 2131296604;
    public static final int date_picker_month = 2131296605;
    public static final int date_picker_month_and_day = 2131296606;
    /**
     * date_picker_month_and_day1 (2131296607) comes before date_picker_month_and_day_end
     * (2131296608) because '1' (0x31) sorts below '_' (0x5F). The same places the _end1 form
     * (2131296609) right after _end.
     */
    public static final int date_picker_month_and_day1 = 2131296607;
    public static final int date_picker_month_and_day_end = 2131296608;
    public static final int date_picker_month_and_day_end1 = 2131296609;
    public static final int date_picker_month_end = 2131296610;
    public static final int date_picker_year = 2131296611;
    public static final int date_picker_year_end = 2131296612;
    public static final int day_picker_selected_date_layout = 2131296613;
    public static final int day_picker_selected_date_layout_end = 2131296614;
    public static final int decelerate = 2131296615;
    public static final int decor_content_parent = 2131296616;
    public static final int decrement = 2131296617;
    public static final int default_activity_button = 2131296618;
    public static final int delete_button = 2131296619;
    public static final int deltaRelative = 2131296620;
    public static final int design_bottom_sheet = 2131296621;
    public static final int design_menu_item_action_area = 2131296622;
    public static final int design_menu_item_action_area_stub = 2131296623;
    public static final int design_menu_item_text = 2131296624;
    public static final int design_navigation_view = 2131296625;
    public static final int dialog_button = 2131296626;
    public static final int dialpad = 2131296627;
    public static final int dimensions = 2131296628;
    public static final int direct = 2131296629;
    public static final int disableHome = 2131296630;
    public static final int display = 2131296631;
    public static final int divider = 2131296632;
    public static final int done_background = 2131296633;
    public static final int dot = 2131296634;
    public static final int dragDown = 2131296635;
    public static final int dragLeft = 2131296636;
    public static final int dragRight = 2131296637;
    public static final int dragUp = 2131296638;
    public static final int drawView = 2131296639;
    public static final int draw_signature = 2131296640;
    /**
     * drawerLayout_menu (2131296641), drawerPane (2131296642), drawer_layout (2131296643) and
     * drawer_layout_dms (2131296644) are consecutive but separate ids. Capitals sort before '_',
     * which puts the camelCase names first.
     */
    public static final int drawerLayout_menu = 2131296641;
    public static final int drawerPane = 2131296642;
    public static final int drawer_layout = 2131296643;
    public static final int drawer_layout_dms = 2131296644;
    public static final int dropdown_menu = 2131296645;
    public static final int dynamic = 2131296646;
    public static final int easeIn = 2131296647;
    public static final int easeInOut = 2131296648;
    public static final int easeOut = 2131296649;
    /**
     * editTextSearch is a blank final set to 2131296650, just before edit_query (2131296651),
     * because capital 'T' precedes '_'.
     */
    public static final int editTextSearch;
    public static final int edit_query = 2131296651;
    public static final int edittext_input = 2131296652;
    public static final int edtSearch = 2131296653;
    public static final int edt_approver = 2131296654;
    public static final int edt_card_id = 2131296655;
    public static final int edt_code = 2131296656;
    /**
     * edt_code_01 to edt_code_05 hold 2131296657 to 2131296661, and edt_code is 2131296656.
     * Zero-padding makes string order match numeric order, so edt_code_0N equals 2131296656 plus
     * N. The unpadded accessibility_custom_action_ run does not follow this rule.
     */
    public static final int edt_code_01 = 2131296657;
    public static final int edt_code_02 = 2131296658;
    public static final int edt_code_03 = 2131296659;
    public static final int edt_code_04 = 2131296660;
    public static final int edt_code_05 = 2131296661;
    public static final int edt_comment = 2131296662;
    /**
     * edt_conclusion is assigned 2131296663 in the static block, between edt_comment (2131296662)
     * and edt_confirm_password (2131296664).
     */
    public static final int edt_conclusion;
    public static final int edt_confirm_password = 2131296664;
    /**
     * edt_content and edt_content_process take 2131296665 and 2131296666 from the static block.
     * edt_count_page, next at 2131296667, keeps its declared value.
     */
    public static final int edt_content;
    public static final int edt_content_process;
    public static final int edt_count_page = 2131296667;
    public static final int edt_date = 2131296668;
    public static final int edt_date_end = 2131296669;
    public static final int edt_date_start = 2131296670;
    public static final int edt_departure_time = 2131296671;
    /**
     * edt_description receives 2131296672 in the static block, one above edt_departure_time
     * (2131296671).
     */
    public static final int edt_description;
    public static final int edt_digital_pass = 2131296673;
    public static final int edt_find = 2131296674;
    public static final int edt_from_date = 2131296675;
    public static final int edt_from_location = 2131296676;
    public static final int edt_guest = 2131296677;
    public static final int edt_input = 2131296678;
    public static final int edt_input_conversation = 2131296679;
    public static final int edt_input_signature = 2131296680;
    /**
     * edt_key_word (2131296681) and edt_keyword (2131296682) differ only by an underscore and are
     * distinct ids; '_' (0x5F) sorts before 'w'.
     */
    public static final int edt_key_word = 2131296681;
    public static final int edt_keyword = 2131296682;
    public static final int edt_location = 2131296683;
    public static final int edt_location_from = 2131296684;
    public static final int edt_location_to = 2131296685;
    public static final int edt_message = 2131296686;
    public static final int edt_mind = 2131296687;
    /**
     * edt_name receives 2131296688, which is 0x7f0901b0, in the static block. It is the last field
     * before the declarations switch from decimal to hexadecimal literals.
     */
    public static final int edt_name;
  /**
   * Hexadecimal stretch. 0x7f0901b1 is 0x7f090000 plus 0x1b1 (433), so 2131296256 plus 433 gives
   * 2131296689, one above edt_name. Hex and decimal literals with the same value compile to the
   * same int constant. Every literal here starts with 0x7f, so it stays below Integer.MAX_VALUE
   * (0x7fffffff) and none is negative.
   */
  public static final int edt_name_procedure = 0x7f0901b1;
  public static final int edt_new_password = 0x7f0901b2;
  public static final int edt_note = 0x7f0901b3;
  public static final int edt_num_page = 0x7f0901b4;
  public static final int edt_number = 0x7f0901b5;
  /**
   * edt_offer is blank here; the static block assigns 2131296694, which is 0x7f0901b6, the slot
   * between edt_number (0x7f0901b5) and edt_old_password (0x7f0901b7).
   */
  public static final int edt_offer;
  public static final int edt_old_password = 0x7f0901b7;
  public static final int edt_organization = 0x7f0901b8;
  public static final int edt_page = 0x7f0901b9;
  public static final int edt_participants = 0x7f0901ba;
  /**
   * edt_password and edt_percent_complete receive 2131296699 and 2131296700 (0x7f0901bb and
   * 0x7f0901bc), the two slots between edt_participants (0x7f0901ba) and edt_place_delivery
   * (0x7f0901bd).
   */
  public static final int edt_password;
  public static final int edt_percent_complete;
  public static final int edt_place_delivery = 0x7f0901bd;
  public static final int edt_purpose = 0x7f0901be;
  public static final int edt_qrcode = 0x7f0901bf;
  public static final int edt_quantity = 0x7f0901c0;
  /**
   * edt_reason and edt_reason_return take 2131296705 and 2131296706, that is 0x7f0901c1 and
   * 0x7f0901c2. For example, 0x1c1 is 449, and 2131296256 plus 449 is 2131296705, so the decimal
   * and hex values continue one numbering.
   */
  public static final int edt_reason;
  public static final int edt_reason_return;
  public static final int edt_referral = 0x7f0901c3;
  public static final int edt_renewal_days = 0x7f0901c4;
  public static final int edt_renewal_time = 0x7f0901c5;
  /**
   * The password fields each have their own id: edt_confirm_password 2131296664, edt_new_password
   * 0x7f0901b2, edt_old_password 0x7f0901b7, edt_password 2131296699, edt_retype_new_password
   * 0x7f0901c6 and edt_retype_password 0x7f0901c7.
   */
  public static final int edt_retype_new_password = 0x7f0901c6;
  public static final int edt_retype_password = 0x7f0901c7;
  /**
   * edt_search is assigned 2131296712 (0x7f0901c8) in the static block. It is distinct from
   * edtSearch (2131296653) and from edt_find (2131296674).
   */
  public static final int edt_search;
  public static final int edt_server = 0x7f0901c9;
  /**
   * edt_servername gets 2131296714 (0x7f0901ca) from the static block. edt_server (0x7f0901c9) and
   * tfb_servername (2131298401) are different ids.
   */
  public static final int edt_servername;
  public static final int edt_subject = 0x7f0901cb;
  public static final int edt_sum_people = 0x7f0901cc;
  /**
   * edt_summary is assigned 2131296717 (0x7f0901cd). edt_sum_people (0x7f0901cc) precedes it
   * because '_' sorts before 'm'.
   */
  public static final int edt_summary;
  public static final int edt_title = 0x7f0901ce;
  public static final int edt_to_date = 0x7f0901cf;
  public static final int edt_to_location = 0x7f0901d0;
  public static final int edt_total_km = 0x7f0901d1;
  /**
   * edt_trouble takes 2131296722 (0x7f0901d2) from the static block, between edt_total_km and
   * edt_user.
   */
  public static final int edt_trouble;
  public static final int edt_user = 0x7f0901d3;
  public static final int edt_user_name = 0x7f0901d4;
  public static final int edt_user_transfer = 0x7f0901d5;
  /**
   * edt_username is assigned 2131296726 (0x7f0901d6). edt_user (0x7f0901d3), edt_user_name
   * (0x7f0901d4) and edt_user_transfer (0x7f0901d5) sit just before it because '_' sorts ahead of
   * 'n'. tfb_username and tv_username are further, separate ids.
   */
  public static final int edt_username;
  public static final int edt_value = 0x7f0901d7;
  /**
   * edt_weight receives 2131296728 (0x7f0901d8), one past edt_value. empty follows at 0x7f0901d9.
   */
  public static final int edt_weight;
  public static final int empty = 0x7f0901d9;
  public static final int empty_view = 0x7f0901da;
  public static final int end = 0x7f0901db;
  public static final int end_date_group = 0x7f0901dc;
  public static final int end_date_picker = 0x7f0901dd;
  public static final int end_padder = 0x7f0901de;
  public static final int end_time_picker = 0x7f0901df;
  public static final int enterAlways = 0x7f0901e0;
  public static final int enterAlwaysCollapsed = 0x7f0901e1;
  /**
   * Four blank finals, exandableLayout through exandable_layout_work, get 2131296738 to 2131296741
   * (0x7f0901e2 to 0x7f0901e5). exandableLayout and exandable_layout are separate ids.
   */
  public static final int exandableLayout;
  public static final int exandable_layout;
  public static final int exandable_layout_info;
  public static final int exandable_layout_work;
  public static final int exitUntilCollapsed = 0x7f0901e6;
  public static final int expandIcon = 0x7f0901e7;
  public static final int expand_activities_button = 0x7f0901e8;
  public static final int expanded = 0x7f0901e9;
  public static final int expanded_menu = 0x7f0901ea;
  /**
   * extended_edit_text, fab, fabCreateTask and fab_add are four consecutive blank finals set to
   * 2131296747 through 2131296750 (0x7f0901eb to 0x7f0901ee). fab_add_new keeps its declared
   * 0x7f0901ef.
   */
  public static final int extended_edit_text;
  public static final int fab;
  public static final int fabCreateTask;
  public static final int fab_add;
  public static final int fab_add_new = 0x7f0901ef;
  /**
   * fab_chat is assigned 2131296752 (0x7f0901f0), between fab_add_new and fab_file (0x7f0901f1).
   */
  public static final int fab_chat;
  public static final int fab_file = 0x7f0901f1;
  public static final int fab_folder = 0x7f0901f2;
  /**
   * fab_menu and fab_planning are filled with 2131296755 and 2131296757 (0x7f0901f3 and
   * 0x7f0901f5). fab_open's declared 0x7f0901f4 lies between them.
   */
  public static final int fab_menu;
  public static final int fab_open = 0x7f0901f4;
  public static final int fab_planning;
  public static final int fade = 0x7f0901f6;
  public static final int fastOutLinearIn = 0x7f0901f7;
  public static final int fastOutSlowIn = 0x7f0901f8;
  public static final int fbt_file = 0x7f0901f9;
  public static final int file_iv = 0x7f0901fa;
  public static final int file_name_tv = 0x7f0901fb;
  public static final int file_size_tv = 0x7f0901fc;
  public static final int file_type_tv = 0x7f0901fd;
  public static final int fill = 0x7f0901fe;
  public static final int fill_horizontal = 0x7f0901ff;
  /**
   * 0x7f090200 is 2131296256 plus 512, that is 2131296768. The low part rolls over from 0x1ff
   * (fill_horizontal, 2131296767) to 0x200 with no gap in the sequence.
   */
  public static final int fill_vertical = 0x7f090200;
  public static final int filled = 0x7f090201;
  public static final int fitToContents = 0x7f090202;
  public static final int fixed = 0x7f090203;
  public static final int flex_end = 0x7f090204;
  public static final int flex_start = 0x7f090205;
  public static final int flip = 0x7f090206;
  public static final int focus_view = 0x7f090207;
  public static final int folder_count = 0x7f090208;
  public static final int folder_title = 0x7f090209;
  public static final int forever = 0x7f09020a;
  /**
   * The fr_ names run from 0x7f09020b to 0x7f090215, that is 2131296779 to 2131296789, eleven
   * consecutive ids in spelling order.
   */
  public static final int fr_borrowing_document = 0x7f09020b;
  public static final int fr_comment = 0x7f09020c;
  public static final int fr_docmument = 0x7f09020d;
  public static final int fr_document_detail = 0x7f09020e;
  public static final int fr_document_dialog = 0x7f09020f;
  public static final int fr_main = 0x7f090210;
  public static final int fr_more = 0x7f090211;
  public static final int fr_my_document = 0x7f090212;
  public static final int fr_new_document = 0x7f090213;
  public static final int fr_procedure = 0x7f090214;
  public static final int fr_procedure_search = 0x7f090215;
  public static final int frag_line_chart = 0x7f090216;
  public static final int frag_pie_chart = 0x7f090217;
  public static final int friday = 0x7f090218;
  public static final int ghost_view = 0x7f090219;
  public static final int ghost_view_holder = 0x7f09021a;
  public static final int glide_custom_view_target_tag = 0x7f09021b;
  public static final int glide_tag = 0x7f09021c;
  public static final int gone = 0x7f09021d;
  public static final int graphicOverlay = 0x7f09021e;
  public static final int group_divider = 0x7f09021f;
  public static final int groups = 0x7f090220;
  public static final int hd_layout_report_content = 0x7f090221;
  public static final int hd_report_main_layout = 0x7f090222;
  public static final int hd_top_view = 0x7f090223;
  public static final int header = 0x7f090224;
  public static final int hideable = 0x7f090225;
  public static final int home = 0x7f090226;
  public static final int homeAsUp = 0x7f090227;
  public static final int horizontal = 0x7f090228;
  public static final int horizontal_view = 0x7f090229;
  public static final int hotlist_bell = 0x7f09022a;
  public static final int hyphen = 0x7f09022b;
  public static final int icon = 0x7f09022c;
  public static final int icon_group = 0x7f09022d;
  public static final int icon_only = 0x7f09022e;
  public static final int ifRoom = 0x7f09022f;
  public static final int image = 0x7f090230;
  public static final int image1 = 0x7f090231;
  public static final int imageAssignBy = 0x7f090232;
  /**
   * imageBack through imageIsSecurity are nine blank finals set to 2131296819 to 2131296827
   * (0x7f090233 to 0x7f09023b) in the static block. Capitals after 'image' sort before '_', so
   * these come ahead of image_avatar.
   */
  public static final int imageBack;
  public static final int imageClose;
  public static final int imageExpand;
  public static final int imageExpandConfidential;
  public static final int imageExt;
  public static final int imageHistoryAssign;
  public static final int imageHistoryChild;
  public static final int imageHistoryParent;
  public static final int imageIsSecurity;
  /**
   * imageMoreConfidential keeps its declared 0x7f09023c (2131296828) among block-assigned
   * neighbours. imageIsSecurity gets 2131296827 before it and imageMoreInfo gets 2131296829 after
   * it.
   */
  public static final int imageMoreConfidential = 0x7f09023c;
  public static final int imageMoreInfo;
  public static final int imagePriority = 0x7f09023e;
  /**
   * imageRemove, imageSearch and imageUserCreate are blank finals set to 2131296831, 2131296833
   * and 2131296836. imageRequired (0x7f090240), imageTypeTask (0x7f090242) and imageUserAssign
   * (0x7f090243) keep declared values between them.
   */
  public static final int imageRemove;
  public static final int imageRequired = 0x7f090240;
  public static final int imageSearch;
  public static final int imageTypeTask = 0x7f090242;
  public static final int imageUserAssign = 0x7f090243;
  public static final int imageUserCreate;
  public static final int imageUserProcess = 0x7f090245;
  public static final int imageUserReadOnly = 0x7f090246;
  public static final int imageView = 0x7f090247;
  /**
   * imageViewFilter, imageViewHistory and imageViewType take 2131296840 to 2131296842 from the
   * static block, right after imageView (0x7f090247, 2131296839).
   */
  public static final int imageViewFilter;
  public static final int imageViewHistory;
  public static final int imageViewType;
  /**
   * image_avatar (2131296843) and img_avatar (2131296870) are both block-assigned and are
   * different ids. image_avatar_receiver (0x7f09024c) and img_avatar_receiver (2131296876) are
   * also separate.
   */
  public static final int image_avatar;
  public static final int image_avatar_receiver = 0x7f09024c;
  public static final int image_avatar_user = 0x7f09024d;
  /**
   * image_left and image_setting get 2131296846 and 2131296847 in the static block, after
   * image_avatar_user (0x7f09024d, 2131296845).
   */
  public static final int image_left;
  public static final int image_setting;
  public static final int img = 0x7f090250;
  /**
   * imgAction, imgMenu and imgSureDms are blank finals assigned 2131296849 to 2131296851.
   * imgAction differs from img_action (0x7f090254, 2131296852), which follows right after because
   * capitals sort before '_'.
   */
  public static final int imgAction;
  public static final int imgMenu;
  public static final int imgSureDms;
  public static final int img_action = 0x7f090254;
  public static final int img_action_default = 0x7f090255;
  public static final int img_action_one = 0x7f090256;
  public static final int img_action_three = 0x7f090257;
  public static final int img_action_two = 0x7f090258;
  public static final int img_active = 0x7f090259;
  public static final int img_add = 0x7f09025a;
  /**
   * img_approve is assigned 2131296859 in the static block. img_approve_ca (0x7f09025c) and
   * img_aprrove_ca (0x7f09025d) have different spellings and separate ids, 2131296860 and
   * 2131296861.
   */
  public static final int img_approve;
  public static final int img_approve_ca = 0x7f09025c;
  public static final int img_aprrove_ca = 0x7f09025d;
  /**
   * img_arrow, img_arrow_sp and img_assign are assigned 2131296862 to 2131296864, after
   * img_aprrove_ca.
   */
  public static final int img_arrow;
  public static final int img_arrow_sp;
  public static final int img_assign;
  public static final int img_assign_child_1 = 0x7f090261;
  public static final int img_assign_child_2 = 0x7f090262;
  public static final int img_assign_to = 0x7f090263;
  public static final int img_attachment = 0x7f090264;
  public static final int img_authority_menu = 0x7f090265;
  /**
   * img_avatar is 2131296870 from the static block. img_avatar1 to img_avatar3 and
   * img_avatar_count (0x7f090267 to 0x7f09026a) follow, because digits and then '_' sort after the
   * end of the shorter name.
   */
  public static final int img_avatar;
  public static final int img_avatar1 = 0x7f090267;
  public static final int img_avatar2 = 0x7f090268;
  public static final int img_avatar3 = 0x7f090269;
  public static final int img_avatar_count = 0x7f09026a;
  /**
   * img_avatar_process, img_avatar_receiver, img_avatar_send and img_back get 2131296875 to
   * 2131296878. img_back_chart keeps its declared 0x7f09026f, 2131296879.
   */
  public static final int img_avatar_process;
  public static final int img_avatar_receiver;
  public static final int img_avatar_send;
  public static final int img_back;
  public static final int img_back_chart = 0x7f09026f;
  public static final int img_barcode = 0x7f090270;
  public static final int img_call = 0x7f090271;
  public static final int img_cancel = 0x7f090272;
  public static final int img_check = 0x7f090273;
  public static final int img_choose_date = 0x7f090274;
  public static final int img_choose_date_end = 0x7f090275;
  public static final int img_choose_date_start = 0x7f090276;
  public static final int img_choose_rate = 0x7f090277;
  public static final int img_choose_type_work = 0x7f090278;
  /**
   * img_clear, img_clear_search, img_close and img_color are blank finals set to 2131296889
   * through 2131296892, between img_choose_type_work (0x7f090278) and img_comment_photo
   * (0x7f09027d).
   */
  public static final int img_clear;
  public static final int img_clear_search;
  public static final int img_close;
  public static final int img_color;
  public static final int img_comment_photo = 0x7f09027d;
  public static final int img_contact_menu = 0x7f09027e;
  public static final int img_content = 0x7f09027f;
  public static final int img_current_user = 0x7f090280;
  public static final int img_date = 0x7f090281;
  public static final int img_date_event = 0x7f090282;
  public static final int img_delete = 0x7f090283;
  public static final int img_department = 0x7f090284;
  /**
   * img_quaravel, 0x7f090285, sits between img_department (0x7f090284) and img_document_level
   * (0x7f090286) in both position and value. At this point the numbering follows declaration
   * order, not spelling.
   */
  public static final int img_quaravel = 0x7f090285;
  public static final int img_document_level = 0x7f090286;
  public static final int img_done = 0x7f090287;
  public static final int img_edit = 0x7f090288;
  public static final int img_event_tag = 0x7f090289;
  public static final int img_exit = 0x7f09028a;
  /**
   * img_expand is assigned 2131296907 (0x7f09028b). img_expand_collapse_item keeps its declared
   * 0x7f09028c.
   */
  public static final int img_expand;
  public static final int img_expand_collapse_item = 0x7f09028c;
  public static final int img_ext = 0x7f09028d;
  public static final int img_file_icon = 0x7f09028e;
  public static final int img_file_signature = 0x7f09028f;
  /**
   * img_file_type and img_finish take 2131296912 and 2131296913 from the static block, after
   * img_file_signature (0x7f09028f).
   */
  public static final int img_file_type;
  public static final int img_finish;
  public static final int img_flag = 0x7f090292;
  public static final int img_flash = 0x7f090293;
  public static final int img_focus = 0x7f090294;
  public static final int img_folder = 0x7f090295;
  public static final int img_hide_search = 0x7f090296;
  /**
   * img_history and img_home receive 2131296919 and 2131296920. img_home_menu, img_home_phone and
   * img_home_url follow with declared values 0x7f090299 to 0x7f09029b.
   */
  public static final int img_history;
  public static final int img_home;
  public static final int img_home_menu = 0x7f090299;
  public static final int img_home_phone = 0x7f09029a;
  public static final int img_home_url = 0x7f09029b;
  /**
   * img_icon is assigned 2131296924 (0x7f09029c). The img_icon_ names after it keep their declared
   * values.
   */
  public static final int img_icon;
  public static final int img_icon_att = 0x7f09029d;
  public static final int img_icon_dms = 0x7f09029e;
  public static final int img_icon_file = 0x7f09029f;
  public static final int img_icon_unit = 0x7f0902a0;
  public static final int img_info = 0x7f0902a1;
  public static final int img_input_content = 0x7f0902a2;
  public static final int img_input_percent = 0x7f0902a3;
  public static final int img_input_percent1 = 0x7f0902a4;
  public static final int img_input_percent2 = 0x7f0902a5;
  public static final int img_input_percent3 = 0x7f0902a6;
  public static final int img_lang = 0x7f0902a7;
  public static final int img_link = 0x7f0902a8;
  public static final int img_list = 0x7f0902a9;
  /**
   * img_logo and img_logout get 2131296938 and 2131296939. img_logout_menu keeps 0x7f0902ac, that
   * is 2131296940.
   */
  public static final int img_logo;
  public static final int img_logout;
  public static final int img_logout_menu = 0x7f0902ac;
  public static final int img_mail = 0x7f0902ad;
  public static final int img_media = 0x7f0902ae;
  /**
   * img_menu is assigned 2131296943 (0x7f0902af), between img_media and img_module.
   */
  public static final int img_menu;
  public static final int img_module = 0x7f0902b0;
  /**
   * img_module_business_workflow, img_module_document, img_module_task and img_more are four
   * consecutive blank finals, 2131296945 to 2131296948. text_title_module_business_workflow,
   * _document and _task (2131298299 to 2131298301) have no numeric tie to them.
   */
  public static final int img_module_business_workflow;
  public static final int img_module_document;
  public static final int img_module_task;
  public static final int img_more;
  public static final int img_more_info = 0x7f0902b5;
  /**
   * img_more_info_task is filled with 2131296950, between img_more_info (0x7f0902b5) and
   * img_more_menu (0x7f0902b7).
   */
  public static final int img_more_info_task;
  public static final int img_more_menu = 0x7f0902b7;
  public static final int img_more_search = 0x7f0902b8;
  public static final int img_my_avatar = 0x7f0902b9;
  public static final int img_my_content = 0x7f0902ba;
  public static final int img_next = 0x7f0902bb;
  public static final int img_not = 0x7f0902bc;
  public static final int img_notification = 0x7f0902bd;
  /**
   * img_notifications, assigned 2131296958, is one above img_notification (0x7f0902bd). The
   * singular and plural names are distinct ids.
   */
  public static final int img_notifications;
  public static final int img_null = 0x7f0902bf;
  /**
   * img_page (2131296960) and img_people (2131296962) are blank finals, with img_pages
   * (0x7f0902c1) between them.
   */
  public static final int img_page;
  public static final int img_pages = 0x7f0902c1;
  public static final int img_people;
  public static final int img_photo = 0x7f0902c3;
  public static final int img_previous = 0x7f0902c4;
  public static final int img_procedure = 0x7f0902c5;
  public static final int img_procedure_approve = 0x7f0902c6;
  public static final int img_procedure_assign = 0x7f0902c7;
  public static final int img_procedure_transfer = 0x7f0902c8;
  /**
   * img_process gets 2131296969 from the static block; img_processor keeps 0x7f0902ca, 2131296970.
   */
  public static final int img_process;
  public static final int img_processor = 0x7f0902ca;
  public static final int img_qrcode = 0x7f0902cb;
  /**
   * img_rate and img_refresh are assigned 2131296972 and 2131296974, with img_re_show (0x7f0902cd)
   * between them.
   */
  public static final int img_rate;
  public static final int img_re_show = 0x7f0902cd;
  public static final int img_refresh;
  public static final int img_register = 0x7f0902cf;
  public static final int img_registration_list = 0x7f0902d0;
  public static final int img_reload = 0x7f0902d1;
  /**
   * img_remove (2131296978) and img_remove1 (0x7f0902d3, 2131296979) are separate ids.
   */
  public static final int img_remove;
  public static final int img_remove1 = 0x7f0902d3;
  public static final int img_renewal = 0x7f0902d4;
  /**
   * img_report receives 2131296981 from the static block, after img_renewal (0x7f0902d4).
   */
  public static final int img_report;
  public static final int img_requirement = 0x7f0902d6;
  public static final int img_rotate_left = 0x7f0902d7;
  public static final int img_rotate_right = 0x7f0902d8;
  /**
   * img_search, img_send and img_sendmail are assigned 2131296985 to 2131296987 in the static
   * block.
   */
  public static final int img_search;
  public static final int img_send;
  public static final int img_sendmail;
  public static final int img_setting_menu = 0x7f0902dc;
  /**
   * img_show (2131296989), img_signature (2131296992) and img_stamp (2131296994) are
   * block-assigned, interleaved with the declared img_sign, img_sign_ca, img_skype and img_star.
   */
  public static final int img_show;
  public static final int img_sign = 0x7f0902de;
  public static final int img_sign_ca = 0x7f0902df;
  public static final int img_signature;
  public static final int img_skype = 0x7f0902e1;
  public static final int img_stamp;
  public static final int img_star = 0x7f0902e3;
  public static final int img_status = 0x7f0902e4;
  /**
   * img_thumb and img_type receive 2131296997 and 2131296998. img_type_procedure keeps 0x7f0902e7,
   * 2131296999.
   */
  public static final int img_thumb;
  public static final int img_type;
  public static final int img_type_procedure = 0x7f0902e7;
  public static final int img_update = 0x7f0902e8;
  public static final int img_upload = 0x7f0902e9;
  public static final int img_upload_file = 0x7f0902ea;
  public static final int img_upload_image = 0x7f0902eb;
  public static final int img_view = 0x7f0902ec;
  public static final int img_view_ca = 0x7f0902ed;
  public static final int img_work = 0x7f0902ee;
  public static final int img_your_avatar = 0x7f0902ef;
  public static final int img_your_content = 0x7f0902f0;
  /**
   * increment (0x7f0902f1) and decrement (2131296617) have unrelated numbers despite their paired
   * names.
   */
  public static final int increment = 0x7f0902f1;
  public static final int indicator_arrow = 0x7f0902f2;
  public static final int indicator_container = 0x7f0902f3;
  public static final int indicator_viewpager = 0x7f0902f4;
  public static final int info = 0x7f0902f5;
  public static final int info_layout = 0x7f0902f6;
  public static final int insideInset = 0x7f0902f7;
  public static final int insideOverlay = 0x7f0902f8;
  public static final int invisible = 0x7f0902f9;
  public static final int isb_progress = 0x7f0902fa;
  public static final int italic = 0x7f0902fb;
  public static final int item_child = 0x7f0902fc;
  public static final int item_icon = 0x7f0902fd;
  public static final int item_parent = 0x7f0902fe;
  public static final int item_power_menu_icon = 0x7f0902ff;
  public static final int item_power_menu_layout = 0x7f090300;
  public static final int item_power_menu_title = 0x7f090301;
  public static final int item_touch_helper_previous_elevation = 0x7f090302;
  public static final int iv_photo = 0x7f090303;
  public static final int iv_preview = 0x7f090304;
  public static final int jumpToEnd = 0x7f090305;
  public static final int jumpToStart = 0x7f090306;
  public static final int label = 0x7f090307;
  public static final int labeled = 0x7f090308;
  public static final int largeLabel = 0x7f090309;
  public static final int lay_down = 0x7f09030a;
  /**
   * layout is a blank final set to 2131297035 (0x7f09030b). layout1 through layout6 keep declared
   * values 0x7f09030c to 0x7f090311, so layoutN equals layout plus N here.
   */
  public static final int layout;
  public static final int layout1 = 0x7f09030c;
  public static final int layout2 = 0x7f09030d;
  public static final int layout3 = 0x7f09030e;
  public static final int layout4 = 0x7f09030f;
  public static final int layout5 = 0x7f090310;
  public static final int layout6 = 0x7f090311;
  /**
   * layoutAppraise through layoutAttachment are eight blank finals filled with 2131297042 to
   * 2131297049 (0x7f090312 to 0x7f090319). Capitals after 'layout' sort before '_', so each
   * camelCase layout name comes before layout_action.
   */
  public static final int layoutAppraise;
  public static final int layoutAppraiseExtend;
  public static final int layoutApproveReturn;
  public static final int layoutAssign;
  public static final int layoutAssignAttachment;
  public static final int layoutAssignBy;
  public static final int layoutAssignParent;
  public static final int layoutAttachment;
  /**
   * layoutAvatar keeps its declared 0x7f09031a (2131297050), while the fields on both sides are
   * block-assigned.
   */
  public static final int layoutAvatar = 0x7f09031a;
  /**
   * layoutBack to layoutContentParent are seven blank finals set to 2131297051 through 2131297057.
   */
  public static final int layoutBack;
  public static final int layoutChild;
  public static final int layoutChildAttachment;
  public static final int layoutConfidentialChild;
  public static final int layoutConfidentialParent;
  public static final int layoutContentChild;
  public static final int layoutContentParent;
  /**
   * layoutCreateTask keeps its declared 0x7f090322, that is 2131297058, between two block-assigned
   * runs.
   */
  public static final int layoutCreateTask = 0x7f090322;
  /**
   * layoutEdit and layoutEditAssign get 2131297059 and 2131297060. layoutEditChild keeps
   * 0x7f090325, and layoutEditParent gets 2131297062.
   */
  public static final int layoutEdit;
  public static final int layoutEditAssign;
  public static final int layoutEditChild = 0x7f090325;
  public static final int layoutEditParent;
  public static final int layoutFilter = 0x7f090327;
  /**
   * layoutFinish and layoutFragment are set to 2131297064 and 2131297065, after layoutFilter
   * (0x7f090327).
   */
  public static final int layoutFinish;
  public static final int layoutFragment;
  public static final int layoutHeader = 0x7f09032a;
  /**
   * layoutItem through layoutParentAttachment are seven blank finals assigned 2131297067 to
   * 2131297073.
   */
  public static final int layoutItem;
  public static final int layoutLoading;
  public static final int layoutMain;
  public static final int layoutMainChild;
  public static final int layoutMore;
  public static final int layoutMoreInfo;
  public static final int layoutParentAttachment;
  public static final int layoutPriority = 0x7f090332;
  /**
   * layoutProcess and layoutRevokeParent receive 2131297075 and 2131297076, with layoutPriority
   * (0x7f090332) just before them.
   */
  public static final int layoutProcess;
  public static final int layoutRevokeParent;
  public static final int layoutSearch = 0x7f090335;
  /**
   * layoutType (2131297078) and layoutView (2131297080) are block-assigned, on either side of
   * layoutTypeTask (0x7f090337).
   */
  public static final int layoutType;
  public static final int layoutTypeTask = 0x7f090337;
  public static final int layoutView;
  /**
   * layout_action gets 2131297081 and is the first snake_case layout name; it follows layoutView
   * because 'V' (0x56) sorts before '_' (0x5F).
   */
  public static final int layout_action;
  public static final int layout_action_all = 0x7f09033a;
  public static final int layout_action_appraise = 0x7f09033b;
  /**
   * layout_action_approve through layout_action_supplement are eleven blank finals assigned
   * 2131297084 to 2131297094 (0x7f09033c to 0x7f090346). layout_action_all and
   * layout_action_appraise keep their declared 0x7f09033a and 0x7f09033b.
   */
  public static final int layout_action_approve;
  public static final int layout_action_assign;
  public static final int layout_action_check;
  public static final int layout_action_delete;
  public static final int layout_action_edit;
  public static final int layout_action_forward;
  public static final int layout_action_handle;
  public static final int layout_action_reject;
  public static final int layout_action_return;
  public static final int layout_action_revoke;
  public static final int layout_action_supplement;
  public static final int layout_action_task = 0x7f090347;
  /**
   * layout_add is assigned 2131297096, between layout_action_task (0x7f090347) and
   * layout_add_detail (0x7f090349).
   */
  public static final int layout_add;
  public static final int layout_add_detail = 0x7f090349;
  public static final int layout_add_task = 0x7f09034a;
  public static final int layout_address = 0x7f09034b;
  public static final int layout_appraise = 0x7f09034c;
  /**
   * layout_assign_by and layout_attachment take 2131297101 and 2131297102 from the static block.
   */
  public static final int layout_assign_by;
  public static final int layout_attachment;
  public static final int layout_avatar_count = 0x7f09034f;
  public static final int layout_back = 0x7f090350;
  /**
   * layout_background (2131297105), layout_book_document_type (2131297107) and
   * layout_business_workflow (2131297113) are block-assigned, each with declared hex values around
   * it.
   */
  public static final int layout_background;
  public static final int layout_birthday = 0x7f090352;
  public static final int layout_book_document_type;
  public static final int layout_bottom = 0x7f090354;
  public static final int layout_box = 0x7f090355;
  public static final int layout_btn_group_month = 0x7f090356;
  public static final int layout_btn_group_week = 0x7f090357;
  public static final int layout_btn_remove = 0x7f090358;
  public static final int layout_business_workflow;
  public static final int layout_button = 0x7f09035a;
  public static final int layout_camera_capture = 0x7f09035b;
  public static final int layout_chart = 0x7f09035c;
  public static final int layout_check_load_more = 0x7f09035d;
  public static final int layout_choose = 0x7f09035e;
  public static final int layout_choose_approve = 0x7f09035f;
  public static final int layout_choose_file = 0x7f090360;
  public static final int layout_choose_process = 0x7f090361;
  public static final int layout_choose_process1 = 0x7f090362;
  public static final int layout_choose_read_only = 0x7f090363;
  /**
   * layout_comment (2131297124) and layout_content_search (2131297126) are assigned in the static
   * block.
   */
  public static final int layout_comment;
  public static final int layout_container = 0x7f090365;
  public static final int layout_content_search;
  public static final int layout_conversation = 0x7f090367;
  public static final int layout_costs = 0x7f090368;
  public static final int layout_create_businesstrip = 0x7f090369;
  public static final int layout_create_category = 0x7f09036a;
  public static final int layout_create_leave_request = 0x7f09036b;
  public static final int layout_create_leave_user_info = 0x7f09036c;
  public static final int layout_create_schedule = 0x7f09036d;
  public static final int layout_create_ticket = 0x7f09036e;
  /**
   * layout_create_work gets 2131297135 (0x7f09036f), after the other layout_create_ names.
   */
  public static final int layout_create_work;
  public static final int layout_department = 0x7f090370;
  public static final int layout_departments = 0x7f090371;
  public static final int layout_des = 0x7f090372;
  public static final int layout_detail_project = 0x7f090373;
  public static final int layout_detail_task = 0x7f090374;
  /**
   * layout_document is assigned 2131297141 (0x7f090375), between layout_detail_task and
   * layout_document_level.
   */
  public static final int layout_document;
  public static final int layout_document_level = 0x7f090376;
  public static final int layout_driver = 0x7f090377;
  public static final int layout_edit = 0x7f090378;
  /**
   * layout_empty (2131297145) and layout_empty_signature (2131297147) are block-assigned, with
   * layout_empty_data (0x7f09037a) between them.
   */
  public static final int layout_empty;
  public static final int layout_empty_data = 0x7f09037a;
  public static final int layout_empty_signature;
  public static final int layout_error = 0x7f09037c;
  public static final int layout_event = 0x7f09037d;
  /**
   * layout_extend receives 2131297150 (0x7f09037e) from the static block.
   */
  public static final int layout_extend;
  public static final int layout_fab = 0x7f09037f;
  public static final int layout_file = 0x7f090380;
  public static final int layout_filter = 0x7f090381;
  public static final int layout_from_date = 0x7f090382;
  public static final int layout_function = 0x7f090383;
  public static final int layout_gender = 0x7f090384;
  /**
   * layout_group_assign and layout_header are set to 2131297157 and 2131297158.
   */
  public static final int layout_group_assign;
  public static final int layout_header;
  public static final int layout_helpdesk_container = 0x7f090387;
  /**
   * layout_history (2131297160) and layout_icon_appraise (2131297161) are block-assigned;
   * layout_icon_appraise_extend keeps 0x7f09038a.
   */
  public static final int layout_history;
  public static final int layout_icon_appraise;
  public static final int layout_icon_appraise_extend = 0x7f09038a;
  /**
   * layout_icon_approve, layout_icon_approve_ca, layout_icon_assign and layout_icon_finish take
   * 2131297163 to 2131297166.
   */
  public static final int layout_icon_approve;
  public static final int layout_icon_approve_ca;
  public static final int layout_icon_assign;
  public static final int layout_icon_finish;
  public static final int layout_icon_history_tracking = 0x7f09038f;
  /**
   * layout_icon_process and layout_icon_sendmail receive 2131297168 and 2131297169.
   */
  public static final int layout_icon_process;
  public static final int layout_icon_sendmail;
  public static final int layout_image = 0x7f090392;
  public static final int layout_image_unit = 0x7f090393;
  public static final int layout_info = 0x7f090394;
  public static final int layout_info_file = 0x7f090395;
  /**
   * layout_info_pie_chart is assigned 2131297174 (0x7f090396).
   */
  public static final int layout_info_pie_chart;
  public static final int layout_info_user = 0x7f090397;
  public static final int layout_info_work = 0x7f090398;
  public static final int layout_input = 0x7f090399;
  public static final int layout_input_conversation = 0x7f09039a;
  /**
   * layout_item is a blank final set to 2131297179, one past layout_input_conversation's
   * 0x7f09039a (2131297178), the last hexadecimal literal.
   */
  public static final int layout_item;
  /**
   * Decimal literals resume with 2131297180, which is 0x7f09039c; the numbering carries on
   * unchanged across the switch.
   */
  public static final int layout_item_issues = 2131297180;
  public static final int layout_job_title = 2131297181;
  /**
   * layout_lang (2131297182, block-assigned) and layout_language (2131297183) are distinct ids.
   */
  public static final int layout_lang;
  public static final int layout_language = 2131297183;
  public static final int layout_licence_plate = 2131297184;
  public static final int layout_line = 2131297185;
  public static final int layout_load_more = 2131297186;
  /**
   * layout_loading, layout_loading_list, layout_main and layout_main_sp are four blank finals,
   * 2131297187 to 2131297190.
   */
  public static final int layout_loading;
  public static final int layout_loading_list;
  public static final int layout_main;
  public static final int layout_main_sp;
  public static final int layout_main_task = 2131297191;
  /**
   * layout_member receives 2131297192 from the static block; layout_member_task keeps 2131297193.
   */
  public static final int layout_member;
  public static final int layout_member_task = 2131297193;
  public static final int layout_module_home = 2131297194;
  public static final int layout_money_approve = 2131297195;
  public static final int layout_month_current = 2131297196;
  public static final int layout_more = 2131297197;
  public static final int layout_my_task = 2131297198;
  public static final int layout_note = 2131297199;
  public static final int layout_notification = 2131297200;
  public static final int layout_notifications = 2131297201;
  public static final int layout_null = 2131297202;
  public static final int layout_otp = 2131297203;
  public static final int layout_owner = 2131297204;
  /**
   * layout_panel (2131297205) and layout_percent (2131297207) are block-assigned, around
   * layout_participants.
   */
  public static final int layout_panel;
  public static final int layout_participants = 2131297206;
  public static final int layout_percent;
  public static final int layout_permission = 2131297208;
  public static final int layout_priority = 2131297209;
  public static final int layout_procedure = 2131297210;
  public static final int layout_procedure_categories = 2131297211;
  public static final int layout_procedure_type = 2131297212;
  public static final int layout_process = 2131297213;
  public static final int layout_process_history = 2131297214;
  /**
   * layout_processor_next is assigned 2131297215, between layout_process_history and
   * layout_product.
   */
  public static final int layout_processor_next;
  public static final int layout_product = 2131297216;
  public static final int layout_product_type = 2131297217;
  public static final int layout_progress = 2131297218;
  public static final int layout_provider = 2131297219;
  /**
   * layout_rating gets 2131297220 from the static block.
   */
  public static final int layout_rating;
  public static final int layout_reason = 2131297221;
  /**
   * layout_reason_return, layout_receiver and layout_relate_doc take 2131297222 to 2131297224.
   */
  public static final int layout_reason_return;
  public static final int layout_receiver;
  public static final int layout_relate_doc;
  public static final int layout_reload = 2131297225;
  /**
   * layout_report and layout_report_one get 2131297226 and 2131297227, layout_report_project keeps
   * 2131297228, and layout_report_two gets 2131297229. 'project' sorts before 'two', so the
   * numbered reports are not consecutive.
   */
  public static final int layout_report;
  public static final int layout_report_one;
  public static final int layout_report_project = 2131297228;
  public static final int layout_report_two;
  public static final int layout_request_detail = 2131297230;
  public static final int layout_review = 2131297231;
  public static final int layout_root = 2131297232;
  public static final int layout_schedule_type = 2131297233;
  /**
   * layout_scroll is assigned 2131297234 in the static block.
   */
  public static final int layout_scroll;
  public static final int layout_search = 2131297235;
  public static final int layout_search_adv = 2131297236;
  /**
   * layout_select and layout_signature receive 2131297237 and 2131297238.
   */
  public static final int layout_select;
  public static final int layout_signature;
  public static final int layout_status = 2131297239;
  /**
   * layout_step gets 2131297240, between layout_status and layout_suggest.
   */
  public static final int layout_step;
  public static final int layout_suggest = 2131297241;
  public static final int layout_swipe_finish_document = 2131297242;
  /**
   * layout_tag, layout_task and layout_time are blank finals assigned 2131297243 to 2131297245.
   */
  public static final int layout_tag;
  public static final int layout_task;
  public static final int layout_time;
  public static final int layout_time_from = 2131297246;
  public static final int layout_time_to = 2131297247;
  public static final int layout_timeline = 2131297248;
  public static final int layout_title = 2131297249;
  public static final int layout_title_department = 2131297250;
  public static final int layout_title_document_level = 2131297251;
  public static final int layout_title_file_signature = 2131297252;
  public static final int layout_title_notification = 2131297253;
  public static final int layout_title_procedure = 2131297254;
  /**
   * layout_title_procedure_types gets 2131297255, one past layout_title_procedure (2131297254).
   */
  public static final int layout_title_procedure_types;
  public static final int layout_title_type_work = 2131297256;
  public static final int layout_to_date = 2131297257;
  public static final int layout_top_document = 2131297258;
  /**
   * layout_total_document through layout_translate_work are five blank finals filled with
   * 2131297259 to 2131297263.
   */
  public static final int layout_total_document;
  public static final int layout_total_work;
  public static final int layout_tracking;
  public static final int layout_translate;
  public static final int layout_translate_work;
  public static final int layout_trip_type = 2131297264;
  public static final int layout_tripfee_item = 2131297265;
  public static final int layout_triptour_item = 2131297266;
  /**
   * layout_type and layout_update receive 2131297267 and 2131297268.
   */
  public static final int layout_type;
  public static final int layout_update;
  public static final int layout_upload_file = 2131297269;
  /**
   * layout_upload_old is assigned 2131297270, after layout_upload_file (2131297269).
   */
  public static final int layout_upload_old;
  public static final int layout_user = 2131297271;
  public static final int layout_user_info = 2131297272;
  public static final int layout_user_list = 2131297273;
  public static final int layout_usercode = 2131297274;
  public static final int layout_version = 2131297275;
  /**
   * layout_view and layout_view_work take 2131297276 and 2131297277.
   */
  public static final int layout_view;
  public static final int layout_view_work;
  public static final int layout_workflow = 2131297278;
  public static final int left = 2131297279;
  public static final int left_to_right = 2131297280;
  public static final int length_long = 2131297281;
  public static final int length_short = 2131297282;
  public static final int light = 2131297283;
  public static final int line = 2131297284;
  /**
   * line1 and line2 are block-assigned 2131297285 and 2131297286, while line3 keeps its declared
   * 2131297287. The three are consecutive even though they get their values in different places.
   */
  public static final int line1;
  public static final int line2;
  public static final int line3 = 2131297287;
  public static final int lineChart1 = 2131297288;
  /**
   * lineType (2131297289) and line_bottom (2131297290) are block-assigned; capital 'T' sorts
   * before '_', so lineType comes first. line_top is later assigned 2131297297.
   */
  public static final int lineType;
  public static final int line_bottom;
  public static final int line_center = 2131297291;
  public static final int line_center_time = 2131297292;
  public static final int line_chart_job_finsh = 2131297293;
  public static final int line_chart_time_finsh = 2131297294;
  public static final int line_header = 2131297295;
  public static final int line_timeline = 2131297296;
  public static final int line_top;
  public static final int linear = 2131297298;
  public static final int linearOutSlowIn = 2131297299;
  public static final int linechart_count_job = 2131297300;
  public static final int linechart_month = 2131297301;
  /**
   * list is assigned 2131297302; listMode (2131297303) follows it before list_item, since 'M'
   * sorts before '_'.
   */
  public static final int list;
  public static final int listMode = 2131297303;
  public static final int list_item = 2131297304;
  public static final int list_items = 2131297305;
  public static final int list_options = 2131297306;
  public static final int ln_action = 2131297307;
  public static final int ln_approve = 2131297308;
  public static final int ln_approver = 2131297309;
  public static final int ln_assign = 2131297310;
  public static final int ln_audit = 2131297311;
  public static final int ln_author = 2131297312;
  public static final int ln_body = 2131297313;
  public static final int ln_borrowing = 2131297314;
  public static final int ln_borrowing_screen = 2131297315;
  public static final int ln_bottom = 2131297316;
  public static final int ln_ca_layout = 2131297317;
  public static final int ln_catelogy = 2131297318;
  public static final int ln_choose = 2131297319;
  public static final int ln_choose_date_end = 2131297320;
  public static final int ln_choose_date_start = 2131297321;
  public static final int ln_content = 2131297322;
  /**
   * ln_count_down gets 2131297323 from the static block, between ln_content and ln_create.
   */
  public static final int ln_count_down;
  public static final int ln_create = 2131297324;
  public static final int ln_curent_user = 2131297325;
  public static final int ln_daily = 2131297326;
  public static final int ln_date_end = 2131297327;
  public static final int ln_date_handle = 2131297328;
  public static final int ln_date_return = 2131297329;
  public static final int ln_date_start = 2131297330;
  public static final int ln_delete = 2131297331;
  public static final int ln_department = 2131297332;
  public static final int ln_detail = 2131297333;
  public static final int ln_digital = 2131297334;
  public static final int ln_document = 2131297335;
  public static final int ln_driver = 2131297336;
  public static final int ln_edit = 2131297337;
  public static final int ln_empty = 2131297338;
  public static final int ln_end_date = 2131297339;
  public static final int ln_error = 2131297340;
  public static final int ln_expried = 2131297341;
  public static final int ln_expried_date = 2131297342;
  public static final int ln_folder_document = 2131297343;
  public static final int ln_header = 2131297344;
  public static final int ln_home = 2131297345;
  public static final int ln_info = 2131297346;
  public static final int ln_info_sender = 2131297347;
  public static final int ln_line = 2131297348;
  public static final int ln_loading = 2131297349;
  public static final int ln_location = 2131297350;
  public static final int ln_logout = 2131297351;
  public static final int ln_main = 2131297352;
  public static final int ln_menu_first = 2131297353;
  public static final int ln_menu_second = 2131297354;
  public static final int ln_monthly = 2131297355;
  public static final int ln_more_chart_01 = 2131297356;
  public static final int ln_more_chart_02 = 2131297357;
  public static final int ln_more_chart_03 = 2131297358;
  public static final int ln_more_info = 2131297359;
  public static final int ln_my_user = 2131297360;
  public static final int ln_no_data = 2131297361;
  public static final int ln_no_signature = 2131297362;
  public static final int ln_organization = 2131297363;
  public static final int ln_registration = 2131297364;
  public static final int ln_registration_document = 2131297365;
  public static final int ln_reject = 2131297366;
  public static final int ln_return = 2131297367;
  public static final int ln_secretary = 2131297368;
  public static final int ln_setting = 2131297369;
  public static final int ln_show_pdf = 2131297370;
  public static final int ln_start_date = 2131297371;
  public static final int ln_statiscal = 2131297372;
  public static final int ln_status = 2131297373;
  public static final int ln_step = 2131297374;
  public static final int ln_time = 2131297375;
  public static final int ln_title = 2131297376;
  public static final int ln_top = 2131297377;
  public static final int ln_transfer = 2131297378;
  public static final int ln_type = 2131297379;
  public static final int ln_url = 2131297380;
  public static final int ln_user = 2131297381;
  public static final int ln_user_filter = 2131297382;
  public static final int ln_user_tranfer = 2131297383;
  /**
   * ln_view is assigned 2131297384 in the static block, just before ln_view_document (2131297385).
   * It and ln_count_down are the only ln_ fields without a declared value.
   */
  public static final int ln_view;
  public static final int ln_view_document = 2131297385;
  public static final int ln_weekly = 2131297386;
  public static final int ln_yearly = 2131297387;
  public static final int ln_your_user = 2131297388;
  public static final int mainView = 2131297389;
  public static final int main_content = 2131297390;
  public static final int masked = 2131297391;
  /**
   * The md_ names (2131297392 to 2131297407) come before the mdtp_ names (from 2131297408) because
   * '_' (0x5F) sorts before 't' (0x74).
   */
  public static final int md_buttonDefaultNegative = 2131297392;
  public static final int md_buttonDefaultNeutral = 2131297393;
  public static final int md_buttonDefaultPositive = 2131297394;
  public static final int md_content = 2131297395;
  public static final int md_contentListViewFrame = 2131297396;
  public static final int md_contentRecyclerView = 2131297397;
  public static final int md_contentScrollView = 2131297398;
  public static final int md_control = 2131297399;
  public static final int md_customViewFrame = 2131297400;
  public static final int md_icon = 2131297401;
  public static final int md_label = 2131297402;
  public static final int md_minMax = 2131297403;
  public static final int md_promptCheckbox = 2131297404;
  public static final int md_root = 2131297405;
  public static final int md_title = 2131297406;
  public static final int md_titleFrame = 2131297407;
  /**
   * The mdtp_ group spans 2131297408 to 2131297439, 32 consecutive values. mdtp_date_picker_
   * fields are separate ids from the unprefixed date_picker_ fields.
   */
  public static final int mdtp_am_label = 2131297408;
  public static final int mdtp_ampm_layout = 2131297409;
  public static final int mdtp_animator = 2131297410;
  public static final int mdtp_cancel = 2131297411;
  public static final int mdtp_center_view = 2131297412;
  public static final int mdtp_date_picker_day = 2131297413;
  public static final int mdtp_date_picker_header = 2131297414;
  public static final int mdtp_date_picker_month = 2131297415;
  public static final int mdtp_date_picker_month_and_day = 2131297416;
  public static final int mdtp_date_picker_year = 2131297417;
  public static final int mdtp_day_picker_selected_date_layout = 2131297418;
  public static final int mdtp_done_background = 2131297419;
  public static final int mdtp_hour_space = 2131297420;
  public static final int mdtp_hours = 2131297421;
  public static final int mdtp_minutes = 2131297422;
  public static final int mdtp_minutes_space = 2131297423;
  public static final int mdtp_month_text_view = 2131297424;
  public static final int mdtp_next_month_arrow = 2131297425;
  public static final int mdtp_ok = 2131297426;
  public static final int mdtp_pager = 2131297427;
  public static final int mdtp_pm_label = 2131297428;
  public static final int mdtp_previous_month_arrow = 2131297429;
  public static final int mdtp_seconds = 2131297430;
  public static final int mdtp_seconds_space = 2131297431;
  public static final int mdtp_separator = 2131297432;
  public static final int mdtp_separator_seconds = 2131297433;
  public static final int mdtp_tabs = 2131297434;
  public static final int mdtp_time_display = 2131297435;
  public static final int mdtp_time_display_background = 2131297436;
  public static final int mdtp_time_picker = 2131297437;
  public static final int mdtp_time_picker_dialog = 2131297438;
  public static final int mdtp_time_picker_header = 2131297439;
  public static final int media_actions = 2131297440;
  public static final int menu_save = 2131297441;
  public static final int menu_share = 2131297442;
  public static final int menu_user = 2131297443;
  public static final int message = 2131297444;
  public static final int middle = 2131297445;
  public static final int mini = 2131297446;
  public static final int monday = 2131297447;
  public static final int monospace = 2131297448;
  public static final int monthViewPager = 2131297449;
  public static final int month_grid = 2131297450;
  public static final int month_navigation_bar = 2131297451;
  public static final int month_navigation_fragment_toggle = 2131297452;
  public static final int month_navigation_next = 2131297453;
  public static final int month_navigation_previous = 2131297454;
  public static final int month_text_view = 2131297455;
  public static final int month_title = 2131297456;
  public static final int more_progress = 2131297457;
  public static final int mtrl_calendar_day_selector_frame = 2131297458;
  public static final int mtrl_calendar_days_of_week = 2131297459;
  public static final int mtrl_calendar_frame = 2131297460;
  public static final int mtrl_calendar_main_pane = 2131297461;
  public static final int mtrl_calendar_months = 2131297462;
  public static final int mtrl_calendar_selection_frame = 2131297463;
  public static final int mtrl_calendar_text_input_frame = 2131297464;
  public static final int mtrl_calendar_year_selector_frame = 2131297465;
  public static final int mtrl_card_checked_layer_id = 2131297466;
  public static final int mtrl_child_content_container = 2131297467;
  public static final int mtrl_internal_children_alpha_tag = 2131297468;
  public static final int mtrl_picker_fullscreen = 2131297469;
  public static final int mtrl_picker_header = 2131297470;
  public static final int mtrl_picker_header_selection_text = 2131297471;
  public static final int mtrl_picker_header_title_and_selection = 2131297472;
  public static final int mtrl_picker_header_toggle = 2131297473;
  public static final int mtrl_picker_text_input_date = 2131297474;
  public static final int mtrl_picker_text_input_range_end = 2131297475;
  public static final int mtrl_picker_text_input_range_start = 2131297476;
  public static final int mtrl_picker_title_text = 2131297477;
  public static final int multiply = 2131297478;
  public static final int name = 2131297479;
  /**
   * name_title is assigned 2131297480, one past name (2131297479).
   */
  public static final int name_title;
  public static final int nav_camera = 2131297481;
  public static final int nav_gallery = 2131297482;
  public static final int nav_manage = 2131297483;
  public static final int nav_send = 2131297484;
  public static final int nav_share = 2131297485;
  public static final int nav_slideshow = 2131297486;
  public static final int nav_view = 2131297487;
  public static final int navigation_header_container = 2131297488;
  public static final int never = 2131297489;
  public static final int noScroll = 2131297490;
  public static final int node_header = 2131297491;
  public static final int node_items = 2131297492;
  public static final int node_value = 2131297493;
  public static final int none = 2131297494;
  public static final int normal = 2131297495;
  public static final int notification_background = 2131297496;
  public static final int notification_flexlayout = 2131297497;
  public static final int notification_main_column = 2131297498;
  public static final int notification_main_column_container = 2131297499;
  public static final int nowrap = 2131297500;
  /**
   * numberPicker gets 2131297501 from the static block.
   */
  public static final int numberPicker;
  public static final int off = 2131297502;
  public static final int ok = 2131297503;
  public static final int on = 2131297504;
  public static final int one = 2131297505;
  public static final int other_request_flexlayout = 2131297506;
  public static final int outline = 2131297507;
  public static final int outsideInset = 2131297508;
  public static final int outsideOverlay = 2131297509;
  public static final int oval = 2131297510;
  public static final int over_view = 2131297511;
  public static final int overshoot = 2131297512;
  public static final int packed = 2131297513;
  public static final int panel = 2131297514;
  public static final int parallax = 2131297515;
  public static final int parent = 2131297516;
  public static final int parentPanel = 2131297517;
  public static final int parentRelative = 2131297518;
  public static final int parent_matrix = 2131297519;
  public static final int password_toggle = 2131297520;
  public static final int path = 2131297521;
  public static final int pathRelative = 2131297522;
  /**
   * pb_percent and pdfView receive 2131297523 and 2131297524 from the static block. pdf_view
   * (2131297525) and pdf_view_comment are separate declared ids.
   */
  public static final int pb_percent;
  public static final int pdfView;
  public static final int pdf_view = 2131297525;
  public static final int pdf_view_comment = 2131297526;
  public static final int peekHeight = 2131297527;
  public static final int percent = 2131297528;
  public static final int picker_month = 2131297529;
  public static final int picker_year = 2131297530;
  /**
   * pieChart is assigned 2131297531 and pieChart1 keeps 2131297532; the unsuffixed name comes
   * first because it prefixes the other.
   */
  public static final int pieChart;
  public static final int pieChart1 = 2131297532;
  public static final int pin = 2131297533;
  public static final int pinentry_code = 2131297534;
  public static final int place_name = 2131297535;
  public static final int position = 2131297536;
  public static final int power_background = 2131297537;
  public static final int power_menu_card = 2131297538;
  public static final int power_menu_listView = 2131297539;
  public static final int preview = 2131297540;
  /**
   * proRecycleview is assigned 2131297541, between preview and profile.
   */
  public static final int proRecycleview;
  public static final int profile = 2131297542;
  public static final int progressBar2 = 2131297543;
  /**
   * progressMore, progress_bar and progress_bar_loading_image are block-assigned 2131297544 to
   * 2131297546, after progressBar2 (2131297543). progress_bar and progressBar2 are different ids.
   */
  public static final int progressMore;
  public static final int progress_bar;
  public static final int progress_bar_loading_image;
  public static final int progress_circular = 2131297547;
  public static final int progress_horizontal = 2131297548;
  public static final int progress_loading = 2131297549;
  /**
   * progress_translate and progress_translate_work receive 2131297550 and 2131297551.
   */
  public static final int progress_translate;
  public static final int progress_translate_work;
  public static final int progressbar = 2131297552;
  public static final int progressshape = 2131297553;
  public static final int ptr_layout = 2131297554;
  public static final int pull_out = 2131297555;
  public static final int radial = 2131297556;
  public static final int radio = 2131297557;
  public static final int rb_approve = 2131297558;
  public static final int rb_reject = 2131297559;
  public static final int rb_transfer = 2131297560;
  public static final int rb_vote = 2131297561;
  public static final int rbtn_check = 2131297562;
  /**
   * rcvList through rcv_list are seven blank finals, 2131297563 to 2131297569. rcvList and
   * rcv_list hold different numbers, and rv_list (2131297648) is a third id.
   */
  public static final int rcvList;
  public static final int rcv_attachment;
  public static final int rcv_attachment_info;
  public static final int rcv_attachment_report;
  public static final int rcv_category;
  public static final int rcv_contact;
  public static final int rcv_list;
  public static final int rcv_list_attach_file = 2131297570;
  public static final int rcv_list_authorize = 2131297571;
  /**
   * rcv_list_business_workflow and rcv_list_document get 2131297572 and 2131297573.
   */
  public static final int rcv_list_business_workflow;
  public static final int rcv_list_document;
  public static final int rcv_list_menu = 2131297574;
  public static final int rcv_list_menu_icon = 2131297575;
  public static final int rcv_list_rating = 2131297576;
  /**
   * rcv_list_signature through rcv_report are eight blank finals assigned 2131297577 to
   * 2131297584.
   */
  public static final int rcv_list_signature;
  public static final int rcv_list_task;
  public static final int rcv_list_work;
  public static final int rcv_menu_child;
  public static final int rcv_module;
  public static final int rcv_my_task;
  public static final int rcv_relate_doc;
  public static final int rcv_report;
  public static final int rd_choose_day = 2131297585;
  public static final int rd_domestic = 2131297586;
  public static final int rd_everyday = 2131297587;
  public static final int rd_international = 2131297588;
  public static final int rd_monthly_choose_day = 2131297589;
  public static final int rd_monthly_choose_week = 2131297590;
  public static final int rd_room_name = 2131297591;
  public static final int rd_yearly_choose_day = 2131297592;
  public static final int rd_yearly_choose_week = 2131297593;
  /**
   * rdgStatus and rdgTask get 2131297594 and 2131297595; they follow the rd_ names because 'g'
   * (0x67) sorts after '_'.
   */
  public static final int rdgStatus;
  public static final int rdgTask;
  public static final int re_procedure_flow = 2131297596;
  public static final int re_signature = 2131297597;
  public static final int re_swipe_approve_procedure = 2131297598;
  public static final int re_swipe_left_more_action = 2131297599;
  public static final int rectangle = 2131297600;
  public static final int rectangles = 2131297601;
  public static final int recyclerViewOrg = 2131297602;
  public static final int recyclerViewUser = 2131297603;
  public static final int recycler_view = 2131297604;
  /**
   * recyclerview is assigned 2131297605, between recycler_view (2131297604) and recyclerview_list
   * (2131297606). The three are distinct ids, and recyclerViewOrg and recyclerViewUser come before
   * them.
   */
  public static final int recyclerview;
  public static final int recyclerview_list = 2131297606;
  /**
   * refreshLayout gets 2131297607 from the static block; swipe_refresh (2131297859) is a different
   * id.
   */
  public static final int refreshLayout;
  public static final int relativeLayout3 = 2131297608;
  public static final int relativeLayout4 = 2131297609;
  public static final int report_time_layout = 2131297610;
  public static final int restart = 2131297611;
  public static final int reverse = 2131297612;
  public static final int reverseSawtooth = 2131297613;
  public static final int right = 2131297614;
  public static final int right_icon = 2131297615;
  public static final int right_side = 2131297616;
  public static final int right_to_left = 2131297617;
  public static final int rlayout4 = 2131297618;
  public static final int rlayout5 = 2131297619;
  /**
   * rootView is assigned 2131297620 and is separate from layout_root (2131297232).
   */
  public static final int rootView;
  public static final int rounded = 2131297621;
  public static final int rounded_rectangle = 2131297622;
  public static final int row = 2131297623;
  public static final int row_reverse = 2131297624;
  /**
   * rv_action receives 2131297625 from the static block.
   */
  public static final int rv_action;
  public static final int rv_assistance = 2131297626;
  /**
   * rv_attachment gets 2131297627; rcv_attachment (2131297564) is a different id.
   */
  public static final int rv_attachment;
  public static final int rv_base_dialog = 2131297628;
  public static final int rv_borrowing_document = 2131297629;
  public static final int rv_business_trip = 2131297630;
  public static final int rv_child_menu = 2131297631;
  public static final int rv_comment = 2131297632;
  public static final int rv_costs_detail = 2131297633;
  public static final int rv_devide = 2131297634;
    public static final int rv_document = 2131297635;
    public static final int rv_documents = 2131297636;
    public static final int rv_documents_menu = 2131297637;
    /**
     * rv_events is assigned 2131297638, after rv_documents_menu.
     */
    public static final int rv_events;
    public static final int rv_file = 2131297639;
    public static final int rv_file_attach = 2131297640;
    public static final int rv_file_history = 2131297641;
    /**
     * rv_history and rv_history_task take 2131297642 and 2131297643.
     */
    public static final int rv_history;
    public static final int rv_history_task;
    public static final int rv_home_genaral = 2131297644;
    public static final int rv_icon = 2131297645;
    public static final int rv_issues = 2131297646;
    public static final int rv_journey_detail = 2131297647;
    /**
     * rv_list gets 2131297648, distinct from rcv_list and rcvList.
     */
    public static final int rv_list;
    public static final int rv_list_area_signature = 2131297649;
    /**
     * rv_member, rv_member_project and rv_member_task are block-assigned 2131297650 to 2131297652.
     */
    public static final int rv_member;
    public static final int rv_member_project;
    public static final int rv_member_task;
    public static final int rv_module = 2131297653;
    public static final int rv_my_document = 2131297654;
    public static final int rv_my_task = 2131297655;
    public static final int rv_new_document = 2131297656;
    public static final int rv_new_documents = 2131297657;
    public static final int rv_next_approver = 2131297658;
    public static final int rv_procedure_content = 2131297659;
    public static final int rv_procedure_history = 2131297660;
    public static final int rv_report = 2131297661;
    public static final int rv_request = 2131297662;
    public static final int rv_request_detail = 2131297663;
    public static final int rv_result_search = 2131297664;
    public static final int rv_room = 2131297665;
    public static final int rv_room_history = 2131297666;
    public static final int rv_search_result = 2131297667;
    public static final int rv_statiscal_dms = 2131297668;
    /**
     * rv_task and rv_upload receive 2131297669 and 2131297670.
     */
    public static final int rv_task;
    public static final int rv_upload;
    public static final int rv_view_document = 2131297671;
    public static final int sans = 2131297672;
    public static final int saturday = 2131297673;
    public static final int save_non_transition_alpha = 2131297674;
    public static final int save_overlay_view = 2131297675;
    public static final int sawtooth = 2131297676;
    /**
     * sb_complete is assigned 2131297677 in the static block.
     */
    public static final int sb_complete;
    public static final int sc_overlay = 2131297678;
    public static final int scale = 2131297679;
    public static final int screen = 2131297680;
    public static final int scroll = 2131297681;
    public static final int scrollIndicatorDown = 2131297682;
    public static final int scrollIndicatorUp = 2131297683;
    /**
     * scrollView (2131297684) and scroll_view (2131297686) are both block-assigned and are two
     * ids, with scroll_report (2131297685) between them.
     */
    public static final int scrollView;
    public static final int scroll_report = 2131297685;
    public static final int scroll_view;
    public static final int scroll_view_body = 2131297687;
    public static final int scrollable = 2131297688;
    public static final int search = 2131297689;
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
    public static final int seekbarAppraise = 2131297700;
    /**
     * seekbar_accomplishment and seekbar_achievement get 2131297701 and 2131297702;
     * seekbarAppraise keeps 2131297700 and precedes them since 'A' sorts before '_'.
     */
    public static final int seekbar_accomplishment;
    public static final int seekbar_achievement;
    public static final int select = 2131297703;
    public static final int select_dialog_listview = 2131297704;
    public static final int select_old = 2131297705;
    public static final int selected = 2131297706;
    public static final int serif = 2131297707;
    /**
     * shimmer is assigned 2131297708 from the static block.
     */
    public static final int shimmer;
    public static final int shortcut = 2131297709;
    public static final int showCustom = 2131297710;
    public static final int showHome = 2131297711;
    public static final int showTitle = 2131297712;
    public static final int sin = 2131297713;
    public static final int size = 2131297714;
    public static final int skipCollapsed = 2131297715;
    public static final int slide = 2131297716;
    public static final int smallLabel = 2131297717;
    public static final int snackbar_action = 2131297718;
    public static final int snackbar_text = 2131297719;
    public static final int snap = 2131297720;
    public static final int snapMargins = 2131297721;
    /**
     * spDateTimeSingleChoose (2131297722) and spdatetimesinglechoose (2131297804) differ only in
     * letter case and are 82 apart. spHeader takes 2131297723.
     */
    public static final int spDateTimeSingleChoose;
    public static final int spHeader;
    public static final int sp_area_work = 2131297724;
    /**
     * sp_assign_by, sp_assign_to and sp_book_document_type are blank finals assigned 2131297725 to
     * 2131297727.
     */
    public static final int sp_assign_by;
    public static final int sp_assign_to;
    public static final int sp_book_document_type;
    public static final int sp_choose_department = 2131297728;
    public static final int sp_choose_month = 2131297729;
    public static final int sp_choose_repeat = 2131297730;
    public static final int sp_choose_room = 2131297731;
    public static final int sp_classify_work = 2131297732;
    public static final int sp_content = 2131297733;
    /**
     * sp_critical_level gets 2131297734 from the static block.
     */
    public static final int sp_critical_level;
    public static final int sp_daily = 2131297735;
    public static final int sp_date_time_choose = 2131297736;
    public static final int sp_deparment = 2131297737;
    /**
     * sp_deparment (2131297737), sp_deparment_books (2131297738) and sp_department (2131297739)
     * are three ids. Only the exact spelling reaches the matching field.
     */
    public static final int sp_deparment_books;
    public static final int sp_department;
    public static final int sp_distribute = 2131297740;
    /**
     * sp_document_level is assigned 2131297741.
     */
    public static final int sp_document_level;
    public static final int sp_document_sets = 2131297742;
    public static final int sp_document_type = 2131297743;
    public static final int sp_driver = 2131297744;
    public static final int sp_fee_type = 2131297745;
    public static final int sp_file_procedure = 2131297746;
    /**
     * sp_file_signature gets 2131297747 from the static block.
     */
    public static final int sp_file_signature;
    public static final int sp_group = 2131297748;
    /**
     * sp_important (2131297749) is block-assigned, and sp_important_document keeps 2131297750.
     */
    public static final int sp_important;
    public static final int sp_important_document = 2131297750;
    /**
     * sp_job, sp_label_category, sp_label_work and sp_lang are blank finals set to 2131297751
     * through 2131297754. sp_language keeps 2131297755 and is distinct from sp_lang.
     */
    public static final int sp_job;
    public static final int sp_label_category;
    public static final int sp_label_work;
    public static final int sp_lang;
    public static final int sp_language = 2131297755;
    public static final int sp_level_important = 2131297756;
    public static final int sp_level_join = 2131297757;
    public static final int sp_location = 2131297758;
    public static final int sp_monthly = 2131297759;
    public static final int sp_monthly_choose_day = 2131297760;
    public static final int sp_monthly_choose_day_of_week = 2131297761;
    public static final int sp_monthly_choose_order = 2131297762;
    public static final int sp_name_work_parent = 2131297763;
    /**
     * sp_period_sync is assigned 2131297764; sp_time_period_sync (2131297784) is a different id.
     */
    public static final int sp_period_sync;
    public static final int sp_permission = 2131297765;
    /**
     * sp_procedure, sp_processor_next and sp_property_work take 2131297766 to 2131297768.
     */
    public static final int sp_procedure;
    public static final int sp_processor_next;
    public static final int sp_property_work;
    public static final int sp_protocol = 2131297769;
    public static final int sp_registration_form = 2131297770;
    /**
     * sp_report and sp_role receive 2131297771 and 2131297772.
     */
    public static final int sp_report;
    public static final int sp_role;
    public static final int sp_schedule_type = 2131297773;
    public static final int sp_search_product = 2131297774;
    public static final int sp_search_product_type = 2131297775;
    public static final int sp_search_provider = 2131297776;
    public static final int sp_search_type = 2131297777;
    /**
     * sp_sort gets 2131297778 from the static block.
     */
    public static final int sp_sort;
    public static final int sp_stastistical = 2131297779;
    /**
     * sp_status is assigned 2131297780.
     */
    public static final int sp_status;
    public static final int sp_step = 2131297781;
    /**
     * sp_task receives 2131297782 from the static block.
     */
    public static final int sp_task;
    public static final int sp_time = 2131297783;
    /**
     * sp_time_period_sync, sp_tracking_type and sp_type are blank finals assigned 2131297784 to
     * 2131297786.
     */
    public static final int sp_time_period_sync;
    public static final int sp_tracking_type;
    public static final int sp_type;
    public static final int sp_type_procedure = 2131297787;
    public static final int sp_type_vehicle = 2131297788;
    /**
     * sp_user and sp_user_signature get 2131297789 and 2131297790.
     */
    public static final int sp_user;
    public static final int sp_user_signature;
    public static final int sp_vehicle = 2131297791;
    public static final int sp_vehicle_number = 2131297792;
    public static final int sp_vehicle_type = 2131297793;
    public static final int sp_weekly = 2131297794;
    /**
     * sp_weirdo is assigned 2131297795; switchWeirdo (2131297872) is a separate id.
     */
    public static final int sp_weirdo;
    public static final int sp_workflow = 2131297796;
    public static final int sp_yearly = 2131297797;
    public static final int sp_yearly_choose_day = 2131297798;
    public static final int sp_yearly_choose_day_of_week = 2131297799;
    public static final int sp_yearly_choose_order = 2131297800;
    public static final int space_around = 2131297801;
    public static final int space_between = 2131297802;
    public static final int spacer = 2131297803;
    /**
     * spdatetimesinglechoose gets 2131297804, after space_between and spacer.
     */
    public static final int spdatetimesinglechoose;
    public static final int speed = 2131297805;
    public static final int spiner = 2131297806;
    public static final int spiner_priority = 2131297807;
    public static final int spinner = 2131297808;
    /**
     * spinnerAssignBy is assigned 2131297809. spinnerCategory keeps 2131297810 right after it.
     */
    public static final int spinnerAssignBy;
    public static final int spinnerCategory = 2131297810;
    /**
     * spinnerJobType through spinnerUser are nine blank finals set to 2131297811 to 2131297819.
     */
    public static final int spinnerJobType;
    public static final int spinnerPriority;
    public static final int spinnerProcess;
    public static final int spinnerRole;
    public static final int spinnerTask;
    public static final int spinnerTrackingType;
    public static final int spinnerType;
    public static final int spinnerTypeTask;
    public static final int spinnerUser;
    public static final int spinner_cate = 2131297820;
    /**
     * spinner_category gets 2131297821 and is distinct from spinnerCategory (2131297810).
     */
    public static final int spinner_category;
    public static final int spinner_owner = 2131297822;
    public static final int spinner_type = 2131297823;
    public static final int spinnertextview = 2131297824;
    public static final int spline = 2131297825;
    public static final int split_action_bar = 2131297826;
    public static final int spread = 2131297827;
    public static final int spread_inside = 2131297828;
    public static final int square = 2131297829;
    public static final int src_atop = 2131297830;
    public static final int src_in = 2131297831;
    public static final int src_over = 2131297832;
    public static final int standard = 2131297833;
    public static final int start = 2131297834;
    public static final int startHorizontal = 2131297835;
    public static final int startVertical = 2131297836;
    public static final int start_date_group = 2131297837;
    public static final int start_date_picker = 2131297838;
    public static final int start_time_picker = 2131297839;
    public static final int status_bar_latest_event_content = 2131297840;
    public static final int stretch = 2131297841;
    public static final int submenuarrow = 2131297842;
    public static final int submit_area = 2131297843;
    public static final int suggest_list = 2131297844;
    public static final int sunday = 2131297845;
    /**
     * sw_comming_soon and sw_default receive 2131297846 and 2131297847.
     */
    public static final int sw_comming_soon;
    public static final int sw_default;
    public static final int sw_email = 2131297848;
    /**
     * sw_extend through sw_report are seven blank finals, 2131297849 to 2131297855; sw_email and
     * sw_sms keep their declared values on either side.
     */
    public static final int sw_extend;
    public static final int sw_finish;
    public static final int sw_group_task;
    public static final int sw_not_completed;
    public static final int sw_out_of_date;
    public static final int sw_processing;
    public static final int sw_report;
    public static final int sw_sms = 2131297856;
    /**
     * swipe (2131297857) and swipe_refresh (2131297859) are block-assigned, around swipe_call.
     */
    public static final int swipe;
    public static final int swipe_call = 2131297858;
    public static final int swipe_refresh;
    public static final int swipe_send_mail = 2131297860;
    /**
     * switchAssignFollow through switchWeirdo are twelve blank finals assigned 2131297861 to
     * 2131297872. switchview keeps 2131297873, after them, since lowercase 'v' sorts after
     * capitals.
     */
    public static final int switchAssignFollow;
    public static final int switchCancel;
    public static final int switchContinute;
    public static final int switchExtend;
    public static final int switchNotice;
    public static final int switchOK;
    public static final int switchPrivate;
    public static final int switchProcess;
    public static final int switchReport;
    public static final int switchSecurity;
    public static final int switchSendMail;
    public static final int switchWeirdo;
    public static final int switchview = 2131297873;
    /**
     * swt_animation is assigned 2131297874.
     */
    public static final int swt_animation;
    public static final int swt_approve = 2131297875;
    public static final int swt_audit = 2131297876;
    /**
     * swt_choose_time, swt_composer_document and swt_create_work get 2131297877 to 2131297879.
     */
    public static final int swt_choose_time;
    public static final int swt_composer_document;
    public static final int swt_create_work;
    public static final int swt_digital_signature = 2131297880;
    /**
     * swt_download_attach receives 2131297881.
     */
    public static final int swt_download_attach;
    public static final int swt_is_sign = 2131297882;
    public static final int swt_iso = 2131297883;
    public static final int swt_kpi = 2131297884;
    public static final int swt_logistic = 2131297885;
    /**
     * swt_notification gets 2131297886 and swt_report gets 2131297888 from the static block.
     */
    public static final int swt_notification;
    public static final int swt_reject = 2131297887;
    public static final int swt_report;
    public static final int swt_return = 2131297889;
    /**
     * swt_send_mail through swt_send_sms are four blank finals assigned 2131297890 to 2131297893.
     */
    public static final int swt_send_mail;
    public static final int swt_send_notice;
    public static final int swt_send_notice_finish;
    public static final int swt_send_sms;
    public static final int swt_work_assignment = 2131297894;
    public static final int swt_work_incurred = 2131297895;
    public static final int swt_work_periodic = 2131297896;
    public static final int swt_work_planning = 2131297897;
    public static final int tabHost = 2131297898;
    /**
     * tabLayout (2131297899) and tabs (2131297903) are block-assigned.
     */
    public static final int tabLayout;
    public static final int tabMode = 2131297900;
    public static final int table_body = 2131297901;
    public static final int table_head = 2131297902;
    public static final int tabs;
    public static final int tag_accessibility_actions = 2131297904;
    public static final int tag_accessibility_clickable_spans = 2131297905;
    public static final int tag_accessibility_heading = 2131297906;
    public static final int tag_accessibility_pane_title = 2131297907;
    public static final int tag_screen_reader_focusable = 2131297908;
    public static final int tag_swipe = 2131297909;
    public static final int tag_textview = 2131297910;
    public static final int tag_toogle_choose = 2131297911;
    public static final int tag_transition_group = 2131297912;
    public static final int tag_unhandled_key_event_manager = 2131297913;
    public static final int tag_unhandled_key_listeners = 2131297914;
    public static final int test_checkbox_android_button_tint = 2131297915;
    public static final int test_checkbox_app_button_tint = 2131297916;
    public static final int text = 2131297917;
    public static final int text1 = 2131297918;
    public static final int text2 = 2131297919;
    /**
     * textAppraise starts a run of 63 numbers, 2131297920 to 2131297982. 58 of its fields are
     * blank finals; only textEnd, textNoData, textSpacerNoButtons, textSpacerNoTitle and textStart
     * carry declared values.
     */
    public static final int textAppraise;
    public static final int textAppraiseExtend;
    public static final int textApproveReturn;
    public static final int textAssign;
    public static final int textAssignBy;
    public static final int textAssignName;
    public static final int textConlusion;
    public static final int textContent;
    public static final int textContentAppraise;
    public static final int textCountAssignAttachment;
    public static final int textCountAttachment;
    public static final int textCountChildAttachment;
    public static final int textCountParentAttachment;
    public static final int textCurrentDate;
    public static final int textDate;
    public static final int textDateCreate;
    public static final int textDateEnd;
    public static final int textDateProcess;
    public static final int textDateStart;
    public static final int textDepartmentName;
    public static final int textEdit;
    /**
     * textEnd keeps its declared 2131297941, inside the block-assigned text run.
     */
    public static final int textEnd = 2131297941;
    public static final int textExt;
    public static final int textExtendDescription;
    public static final int textExtendTime;
    public static final int textFinish;
    public static final int textFromDate;
    public static final int textJobTitle;
    public static final int textJobTitleCreate;
    public static final int textLastResult;
    public static final int textListTaskItemAssign;
    public static final int textMore;
    public static final int textName;
    public static final int textNameCreate;
    public static final int textNameFile;
    public static final int textNameTaskBack;
    public static final int textNameType;
    /**
     * textNoData keeps 2131297957; the names on both sides are block-assigned.
     */
    public static final int textNoData = 2131297957;
    public static final int textPeopleView;
    public static final int textPeopleViewApprovedBy;
    public static final int textPeopleViewCreatedBy;
    public static final int textPercent;
    public static final int textPercentFinish;
    public static final int textPercentParent;
    public static final int textPrimary;
    public static final int textProblem;
    public static final int textProcess;
    public static final int textProjectPriority;
    public static final int textReadOnly;
    public static final int textReport;
    public static final int textRevoke;
    public static final int textSolution;
    /**
     * textSpacerNoButtons, textSpacerNoTitle and textStart keep 2131297972 to 2131297974.
     */
    public static final int textSpacerNoButtons = 2131297972;
    public static final int textSpacerNoTitle = 2131297973;
    public static final int textStart = 2131297974;
    public static final int textStatus;
    public static final int textSummary;
    public static final int textSupport;
    public static final int textTaskName;
    public static final int textTime;
    public static final int textTitle;
    public static final int textToDate;
    public static final int textType;
    /**
     * textView is 2131297983 and textView9 is 2131297984. textViewMore follows at 2131297985
     * because '9' (0x39) sorts before 'M'.
     */
    public static final int textView = 2131297983;
    public static final int textView9 = 2131297984;
    /**
     * textViewMore and textWeight get 2131297985 and 2131297986 from the static block.
     */
    public static final int textViewMore;
    public static final int textWeight;
    /**
     * text_action_approve through text_action_supplement are ten blank finals set to 2131297987 to
     * 2131297996.
     */
    public static final int text_action_approve;
    public static final int text_action_assign;
    public static final int text_action_check;
    public static final int text_action_edit;
    public static final int text_action_forward;
    public static final int text_action_handle;
    public static final int text_action_reject;
    public static final int text_action_return;
    public static final int text_action_revoke;
    public static final int text_action_supplement;
    /**
     * text_approve keeps 2131297997 and is separate from text_action_approve (2131297987).
     */
    public static final int text_approve = 2131297997;
    /**
     * text_book_document_type is assigned 2131297998.
     */
    public static final int text_book_document_type;
    /**
     * text_button keeps 2131297999, the last number before 2131298000.
     */
    public static final int text_button = 2131297999;
    /**
     * The text_contact_detail_ and text_renvivel_ entries run consecutively from 2131298000
     * to 2131298026. Each suffix is a separate id, so removing one would leave a one-number hole
     * in the run.
     */
    public static final int text_contact_detail_chucvu = 2131298000;
    public static final int text_contact_detail_diachi = 2131298001;
    public static final int text_contact_detail_gioitinh = 2131298002;
    public static final int text_contact_detail_goidien = 2131298003;
    public static final int text_contact_detail_guiemail = 2131298004;
    /**
     * text_contact_detail_noidungtimkiem is the one blank final in the text_contact_detail_ group.
     * The static block assigns it 2131298005, between _guiemail and _sinhnhat.
     */
    public static final int text_contact_detail_noidungtimkiem;
    public static final int text_contact_detail_sinhnhat = 2131298006;
    /**
     * text_count (2131298007, block-assigned), text_date (2131298008) and text_department
     * (2131298009) fall between the text_contact_detail_ and text_renvivel_ names. A value from
     * 2131298000 to 2131298026 is not necessarily in one of those two groups.
     */
    public static final int text_count;
    public static final int text_date = 2131298008;
    public static final int text_department = 2131298009;
    public static final int text_renvivel_createfolder_tao = 2131298010;
    public static final int text_renvivel_createfolder_tenthumuc = 2131298011;
    public static final int text_renvivel_createfolder_tieude = 2131298012;
    public static final int text_renvivel_detail_chinhsuaboi = 2131298013;
    public static final int text_renvivel_detail_ngaychinhsua = 2131298014;
    public static final int text_renvivel_detail_ngaytao = 2131298015;
    public static final int text_renvivel_detail_phanloai = 2131298016;
    public static final int text_renvivel_detail_vitri = 2131298017;
    public static final int text_renvivel_mainlist_menu_chiase = 2131298018;
    public static final int text_renvivel_mainlist_menu_chitiet = 2131298019;
    public static final int text_renvivel_mainlist_menu_sua = 2131298020;
    public static final int text_renvivel_mainlist_menu_xemlichsu = 2131298021;
    public static final int text_renvivel_mainlist_menu_xoa = 2131298022;
    public static final int text_renvivel_share_chiase = 2131298023;
    public static final int text_renvivel_share_loinhan = 2131298024;
    public static final int text_renvivel_share_nhaptenemail = 2131298025;
    public static final int text_renvivel_share_tieude = 2131298026;
    /**
     * The text_document_ fields start at 2131298027, after text_renvivel_share_tieude
     * (2131298026), even though 'd' sorts before 'r'. Here the numbers follow declaration order,
     * so spelling can't predict a value.
     */
    public static final int text_document_appraisedocument_danhgiachatluong = 2131298027;
    public static final int text_document_appraisedocument_danhgiatiendo = 2131298028;
    public static final int text_document_appraisedocument_dat = 2131298029;
    public static final int text_document_appraisedocument_diemdanhgia = 2131298030;
    public static final int text_document_appraisedocument_diemtiendo = 2131298031;
    public static final int text_document_appraisedocument_dongy = 2131298032;
    public static final int text_document_appraisedocument_duyetgiahanden = 2131298033;
    public static final int text_document_appraisedocument_giahan = 2131298034;
    public static final int text_document_appraisedocument_huy = 2131298035;
    public static final int text_document_appraisedocument_huydanhgia = 2131298036;
    public static final int text_document_appraisedocument_khongdongy = 2131298037;
    public static final int text_document_appraisedocument_tralai = 2131298038;
    public static final int text_document_appraisedocument_ykiendanhgia = 2131298039;
    public static final int text_document_assigndocument_banchuachonkyso = 2131298040;
    public static final int text_document_assigndocument_baocao = 2131298041;
    /**
     * text_document_assigndocument_chon and _chonchuky are assigned 2131298042 and 2131298043 in
     * the static block.
     */
    public static final int text_document_assigndocument_chon;
    public static final int text_document_assigndocument_chonchuky;
    public static final int text_document_assigndocument_chukyso = 2131298044;
    public static final int text_document_assigndocument_email = 2131298045;
    public static final int text_document_assigndocument_giaoviectheo = 2131298046;
    public static final int text_document_assigndocument_khiketthuccongviec = 2131298047;
    public static final int text_document_assigndocument_nguoixuly = 2131298048;
    public static final int text_document_assigndocument_nguoixulytieptheo = 2131298049;
    /**
     * _nhapmatmakyso and _nhapnoidung take 2131298050 and 2131298051 from the static block.
     */
    public static final int text_document_assigndocument_nhapmatmakyso;
    public static final int text_document_assigndocument_nhapnoidung;
    public static final int text_document_assigndocument_noidung = 2131298052;
    public static final int text_document_assigndocument_phanloaicongviec = 2131298053;
    public static final int text_document_assigndocument_sms = 2131298054;
    public static final int text_document_assigndocument_soanvanbanphucdap = 2131298055;
    /**
     * _themthongtin gets 2131298056. The same suffix under infodocument, processdocument, infotask
     * and processtask names separate ids.
     */
    public static final int text_document_assigndocument_themthongtin;
    public static final int text_document_assigndocument_thoigianxuly = 2131298057;
    public static final int text_document_assigndocument_thongbao = 2131298058;
    public static final int text_document_assigndocument_trongso = 2131298059;
    public static final int text_document_assigndocument_yeucaunguoixuly = 2131298060;
    public static final int text_document_chooseprocess_noidungtimkiem = 2131298061;
    /**
     * Six blank finals, text_document_infodocument_danhgia through _ketthuc, are assigned
     * 2131298062 to 2131298067.
     */
    public static final int text_document_infodocument_danhgia;
    public static final int text_document_infodocument_duyet;
    public static final int text_document_infodocument_duyetkyso;
    public static final int text_document_infodocument_email;
    public static final int text_document_infodocument_giaoviec;
    public static final int text_document_infodocument_ketthuc;
    public static final int text_document_infodocument_lienketvanban = 2131298068;
    /**
     * _ngaybanhanh (2131298069) and _nguoiky (2131298071) are block-assigned, interleaved with the
     * declared _ngayden and _noigui.
     */
    public static final int text_document_infodocument_ngaybanhanh;
    public static final int text_document_infodocument_ngayden = 2131298070;
    public static final int text_document_infodocument_nguoiky;
    public static final int text_document_infodocument_noigui = 2131298072;
    public static final int text_document_infodocument_sohieu = 2131298073;
    public static final int text_document_infodocument_sothutu = 2131298074;
    public static final int text_document_infodocument_taoboi = 2131298075;
    /**
     * _themthongtin and _xuly under infodocument receive 2131298076 and 2131298077.
     */
    public static final int text_document_infodocument_themthongtin;
    public static final int text_document_infodocument_xuly;
    /**
     * All ten text_document_listdocument_ fields are blank finals, assigned 2131298078 to
     * 2131298087 in order.
     */
    public static final int text_document_listdocument_danhgia;
    public static final int text_document_listdocument_duyet;
    public static final int text_document_listdocument_duyetkyso;
    public static final int text_document_listdocument_email;
    public static final int text_document_listdocument_giaoviec;
    public static final int text_document_listdocument_ketthuc;
    public static final int text_document_listdocument_ngaybanhanh;
    public static final int text_document_listdocument_sohieu;
    public static final int text_document_listdocument_xemvanban;
    public static final int text_document_listdocument_xuly;
    /**
     * _baocao and _dangxuly under processdocument get 2131298088 and 2131298089.
     */
    public static final int text_document_processdocument_baocao;
    public static final int text_document_processdocument_dangxuly;
    public static final int text_document_processdocument_danhgiachatluong = 2131298090;
    public static final int text_document_processdocument_danhgiatiendo = 2131298091;
    public static final int text_document_processdocument_guithongbao = 2131298092;
    /**
     * _hoanthanh receives 2131298093 from the static block.
     */
    public static final int text_document_processdocument_hoanthanh;
    public static final int text_document_processdocument_ngaybatdau = 2131298094;
    public static final int text_document_processdocument_ngayketthuc = 2131298095;
    public static final int text_document_processdocument_ngayxuly = 2131298096;
    /**
     * Four blank finals, _nhapdexuat to _nhapykien, take 2131298097 to 2131298100.
     */
    public static final int text_document_processdocument_nhapdexuat;
    public static final int text_document_processdocument_nhapkhokhanvuongmac;
    public static final int text_document_processdocument_nhaplydogiahan;
    public static final int text_document_processdocument_nhapykien;
    public static final int text_document_processdocument_noidung = 2131298101;
    /**
     * _themthongtin and _tralai get 2131298102 and 2131298103.
     */
    public static final int text_document_processdocument_themthongtin;
    public static final int text_document_processdocument_tralai;
    public static final int text_document_processdocument_tylehoanthanh = 2131298104;
    /**
     * _xingiahan is assigned 2131298105, just before text_document_search_chon.
     */
    public static final int text_document_processdocument_xingiahan;
    public static final int text_document_search_chon = 2131298106;
    public static final int text_document_search_denngay = 2131298107;
    public static final int text_document_search_donvibanhanh = 2131298108;
    public static final int text_document_search_noidungtimkiem = 2131298109;
    public static final int text_document_search_theoloai = 2131298110;
    public static final int text_document_search_timkiem = 2131298111;
    public static final int text_document_search_timkiemnangncao = 2131298112;
    public static final int text_document_search_tungay = 2131298113;
    public static final int text_document_sendemail_guiden = 2131298114;
    /**
     * text_document_sendemail_noidung and _tieude take 2131298115 and 2131298116; _guiden keeps
     * its declared 2131298114.
     */
    public static final int text_document_sendemail_noidung;
    public static final int text_document_sendemail_tieude;
    /**
     * The fourteen text_field_boxes_ names run from 2131298117 to 2131298130, each with a declared
     * value.
     */
    public static final int text_field_boxes_bottom = 2131298117;
    public static final int text_field_boxes_clear_button = 2131298118;
    public static final int text_field_boxes_counter = 2131298119;
    public static final int text_field_boxes_editTextLayout = 2131298120;
    public static final int text_field_boxes_end_icon_button = 2131298121;
    public static final int text_field_boxes_helper = 2131298122;
    public static final int text_field_boxes_imageView = 2131298123;
    public static final int text_field_boxes_input_layout = 2131298124;
    public static final int text_field_boxes_label = 2131298125;
    public static final int text_field_boxes_label_space = 2131298126;
    public static final int text_field_boxes_label_space_below = 2131298127;
    public static final int text_field_boxes_panel = 2131298128;
    public static final int text_field_boxes_right_shell = 2131298129;
    public static final int text_field_boxes_upper_panel = 2131298130;
    public static final int text_home_authority_denngay = 2131298131;
    public static final int text_home_authority_nguoiuyquyen = 2131298132;
    public static final int text_home_authority_nhungnguoilienquan = 2131298133;
    public static final int text_home_authority_tungay = 2131298134;
    public static final int text_home_authority_uyquyencho = 2131298135;
    /**
     * The three text_home_notification_ fields are block-assigned 2131298136 to 2131298138.
     */
    public static final int text_home_notification_bancapnhatmoi;
    public static final int text_home_notification_banchuacothongbao;
    public static final int text_home_notification_capnhat;
    public static final int text_home_setting_battatthoigian = 2131298139;
    public static final int text_home_setting_caidat = 2131298140;
    public static final int text_home_setting_chonthoigian = 2131298141;
    public static final int text_home_setting_chukydongbo = 2131298142;
    public static final int text_home_setting_dinhkemtaptin = 2131298143;
    public static final int text_home_setting_dungluongluutru = 2131298144;
    public static final int text_home_setting_hieuungdong = 2131298145;
    public static final int text_home_setting_khoangthoigiandongbo = 2131298146;
    public static final int text_home_setting_ngonngu = 2131298147;
    /**
     * text_home_setting_thaydoimatkhau gets 2131298148 from the static block.
     */
    public static final int text_home_setting_thaydoimatkhau;
    public static final int text_home_setting_thaydoimausac = 2131298149;
    public static final int text_home_setting_thongbao = 2131298150;
    public static final int text_home_setting_thongbaoquaungdung = 2131298151;
    public static final int text_home_setting_tudongtai = 2131298152;
    /**
     * text_home_setting_xoa (2131298153, block-assigned) and _xoatatcadulieu (2131298154) are
     * distinct. The shorter name prefixes the longer one and sorts first.
     */
    public static final int text_home_setting_xoa;
    public static final int text_home_setting_xoatatcadulieu = 2131298154;
    public static final int text_input = 2131298155;
    public static final int text_input_end_icon = 2131298156;
    public static final int text_input_start_icon = 2131298157;
    public static final int text_login_configserver_cauhinh = 2131298158;
    /**
     * text_login_configserver_diachimaychu (2131298159) and _xacnhan (2131298161) are
     * block-assigned; _phienban keeps 2131298160.
     */
    public static final int text_login_configserver_diachimaychu;
    public static final int text_login_configserver_phienban = 2131298160;
    public static final int text_login_configserver_xacnhan;
    /**
     * text_login_login_dangnhap (2131298162) and _dangnhap_ess (2131298163) are separate ids, both
     * block-assigned along with _matkhau (2131298164). _taikhoan follows at 2131298166.
     */
    public static final int text_login_login_dangnhap;
    public static final int text_login_login_dangnhap_ess;
    public static final int text_login_login_matkhau;
    public static final int text_login_login_phienban = 2131298165;
    public static final int text_login_login_taikhoan;
    /**
     * text_login_loginsetting_diachimaychu to _matkhau take 2131298167 to 2131298170, and
     * _taikhoan takes 2131298172. The same suffixes under login and loginsetting name different
     * ids.
     */
    public static final int text_login_loginsetting_diachimaychu;
    public static final int text_login_loginsetting_huy;
    public static final int text_login_loginsetting_luu;
    public static final int text_login_loginsetting_matkhau;
    public static final int text_login_loginsetting_phienban = 2131298171;
    public static final int text_login_loginsetting_taikhoan;
    public static final int text_month_current = 2131298173;
    public static final int text_name;
    /**
     * text_number_line1 to _line4 hold 2131298175 to 2131298178, and text_state_line1 to _line4
     * hold 2131298201 to 2131298204, so each state field is its number counterpart plus 26.
     */
    public static final int text_number_line1 = 2131298175;
    public static final int text_number_line2 = 2131298176;
    public static final int text_number_line3 = 2131298177;
    public static final int text_number_line4 = 2131298178;
    public static final int text_reject = 2131298179;
    public static final int text_return = 2131298180;
    /**
     * text_right_one, text_right_three and text_right_two are block-assigned 2131298181 to
     * 2131298183 in spelling order.
     */
    public static final int text_right_one;
    public static final int text_right_three;
    public static final int text_right_two;
    public static final int text_save = 2131298184;
    public static final int text_schedule_detail_chonnguoichutri = 2131298185;
    public static final int text_schedule_detail_chonnguoithamgia = 2131298186;
    public static final int text_schedule_detail_chonphongbanthamdu = 2131298187;
    public static final int text_schedule_detail_diadiem = 2131298188;
    public static final int text_schedule_detail_ghichu = 2131298189;
    public static final int text_schedule_detail_loailich = 2131298190;
    public static final int text_schedule_detail_nguoichutri = 2131298191;
    public static final int text_schedule_detail_nguoidung = 2131298192;
    public static final int text_schedule_detail_nguoithamgia = 2131298193;
    public static final int text_schedule_detail_noidung = 2131298194;
    public static final int text_schedule_detail_phongbandaumoi = 2131298195;
    public static final int text_schedule_detail_phongbanthamdu = 2131298196;
    public static final int text_schedule_detail_phonghop = 2131298197;
    public static final int text_schedule_detail_thoigian = 2131298198;
    public static final int text_schedule_detail_tieude = 2131298199;
    public static final int text_send_approve = 2131298200;
    public static final int text_state_line1 = 2131298201;
    public static final int text_state_line2 = 2131298202;
    public static final int text_state_line3 = 2131298203;
    public static final int text_state_line4 = 2131298204;
    /**
     * The eight text_task_action_ fields are blank finals set to 2131298205 through 2131298212.
     */
    public static final int text_task_action_chinhsua;
    public static final int text_task_action_chuyenthumu;
    public static final int text_task_action_danhgia;
    public static final int text_task_action_danhgiagiahan;
    public static final int text_task_action_duyettralai;
    public static final int text_task_action_giaoviec;
    public static final int text_task_action_thuhoi;
    public static final int text_task_action_xuly;
    public static final int text_task_appraisetask_hoanthanh = 2131298213;
    /**
     * text_task_appraisetask_huy (2131298214), _tieptucthuchien (2131298216) and _ykien
     * (2131298218) are block-assigned, alternating with declared fields.
     */
    public static final int text_task_appraisetask_huy;
    public static final int text_task_appraisetask_thongtinxuly = 2131298215;
    public static final int text_task_appraisetask_tieptucthuchien;
    public static final int text_task_appraisetask_tieudedanhgia = 2131298217;
    public static final int text_task_appraisetask_ykien;
    public static final int text_task_approvereturntask_dongy = 2131298219;
    /**
     * text_task_approvereturntask_tieptucthuchien (2131298220) is separate from the appraisetask
     * field with the same suffix (2131298216).
     */
    public static final int text_task_approvereturntask_tieptucthuchien = 2131298220;
    public static final int text_task_approvereturntask_xuly = 2131298221;
    /**
     * _ykien under approvereturntask gets 2131298222 from the static block.
     */
    public static final int text_task_approvereturntask_ykien;
    public static final int text_task_assigntask_baocao = 2131298223;
    public static final int text_task_assigntask_baomat = 2131298224;
    public static final int text_task_assigntask_batthuong = 2131298225;
    /**
     * text_task_assigntask_chondebiet and _chonxuly take 2131298226 and 2131298227.
     */
    public static final int text_task_assigntask_chondebiet;
    public static final int text_task_assigntask_chonxuly;
    public static final int text_task_assigntask_guimail = 2131298228;
    public static final int text_task_assigntask_lanhdaodeubiet = 2131298229;
    public static final int text_task_assigntask_loaicongviec = 2131298230;
    public static final int text_task_assigntask_nguoidebiet = 2131298231;
    public static final int text_task_assigntask_nguoixuly = 2131298232;
    /**
     * text_task_assigntask_nhaptencongviec is assigned 2131298233;
     * text_task_createtask_nhaptencongviec (2131298238) is a separate id.
     */
    public static final int text_task_assigntask_nhaptencongviec;
    /**
     * text_task_createtask_chon gets 2131298234. The _chon suffix recurs under creatework,
     * editassigntask and assigndocument, each as its own id.
     */
    public static final int text_task_createtask_chon;
    public static final int text_task_createtask_douutien = 2131298235;
    public static final int text_task_createtask_giaoviectheo = 2131298236;
    public static final int text_task_createtask_nguoixuly = 2131298237;
    public static final int text_task_createtask_nhaptencongviec;
    public static final int text_task_creatework_baocao = 2131298239;
    /**
     * text_task_creatework_chon (2131298240) and _nhapnoidung (2131298244) are block-assigned.
     */
    public static final int text_task_creatework_chon;
    public static final int text_task_creatework_email = 2131298241;
    public static final int text_task_creatework_mucdoquantrong = 2131298242;
    public static final int text_task_creatework_nguoixuly = 2131298243;
    public static final int text_task_creatework_nhapnoidung;
    public static final int text_task_creatework_phanloaicongviec = 2131298245;
    public static final int text_task_creatework_sms = 2131298246;
    public static final int text_task_creatework_thoigianxuly = 2131298247;
    /**
     * text_task_detail_baomat (2131298248) is separate from text_task_assigntask_baomat
     * (2131298224).
     */
    public static final int text_task_detail_baomat;
    /**
     * text_task_editassigntask_chon and _ghichu get 2131298249 and 2131298250; _vaitro keeps
     * 2131298251.
     */
    public static final int text_task_editassigntask_chon;
    public static final int text_task_editassigntask_ghichu;
    public static final int text_task_editassigntask_vaitro = 2131298251;
    /**
     * Five filtertask blank finals, _baocao to _ketthuc, take 2131298252 to 2131298256.
     */
    public static final int text_task_filtertask_baocao;
    public static final int text_task_filtertask_canhan;
    public static final int text_task_filtertask_dangxuly;
    public static final int text_task_filtertask_giahan;
    public static final int text_task_filtertask_ketthuc;
    public static final int text_task_filtertask_loctheocongviec = 2131298257;
    public static final int text_task_filtertask_loctheotinhtrang = 2131298258;
    /**
     * _moi to _tatcatinhtrang under filtertask receive 2131298259 to 2131298262.
     */
    public static final int text_task_filtertask_moi;
    public static final int text_task_filtertask_phongban;
    public static final int text_task_filtertask_tatca;
    public static final int text_task_filtertask_tatcatinhtrang;
    public static final int text_task_infotask_duancongviec = 2131298263;
    /**
     * text_task_infotask_themthongtin is assigned 2131298264.
     */
    public static final int text_task_infotask_themthongtin;
    /**
     * text_task_listtask_danhgia, _denngay and _duyet take 2131298265 to 2131298267.
     */
    public static final int text_task_listtask_danhgia;
    public static final int text_task_listtask_denngay;
    public static final int text_task_listtask_duyet;
    public static final int text_task_listtask_duyettralai = 2131298268;
    /**
     * _email through _xuly under listtask are six blank finals, 2131298269 to 2131298274.
     */
    public static final int text_task_listtask_email;
    public static final int text_task_listtask_giaoviec;
    public static final int text_task_listtask_ketthuc;
    public static final int text_task_listtask_tungay;
    public static final int text_task_listtask_xemvanban;
    public static final int text_task_listtask_xuly;
    /**
     * text_task_processtask_baocao gets 2131298275 from the static block.
     */
    public static final int text_task_processtask_baocao;
    public static final int text_task_processtask_dangxuly = 2131298276;
    /**
     * _dexuat under processtask is assigned 2131298277.
     */
    public static final int text_task_processtask_dexuat;
    public static final int text_task_processtask_giahan = 2131298278;
    public static final int text_task_processtask_guibaocaorieng = 2131298279;
    public static final int text_task_processtask_guithongbao = 2131298280;
    /**
     * _khokhanvuongmac to _themthongtin under processtask take 2131298281 to 2131298285.
     */
    public static final int text_task_processtask_khokhanvuongmac;
    public static final int text_task_processtask_lydotralai;
    public static final int text_task_processtask_nguyennhanquahan;
    public static final int text_task_processtask_noidungxuly;
    public static final int text_task_processtask_themthongtin;
    public static final int text_task_processtask_tralai = 2131298286;
    public static final int text_task_processtask_yeucau = 2131298287;
    /**
     * text_task_revoketask_lydothuhoi is assigned 2131298288.
     */
    public static final int text_task_revoketask_lydothuhoi;
    /**
     * text_task_search_chonnguoigiao and _chonnguoixuly get 2131298289 and 2131298290.
     */
    public static final int text_task_search_chonnguoigiao;
    public static final int text_task_search_chonnguoixuly;
    public static final int text_task_search_loaicongviec = 2131298291;
    public static final int text_task_search_nguoigiao = 2131298292;
    public static final int text_task_search_nguoiphongbanxuly = 2131298293;
    public static final int text_task_search_thoigian = 2131298294;
    public static final int text_task_search_vaitroxuly = 2131298295;
    public static final int text_title = 2131298296;
    public static final int text_title_dialog = 2131298297;
    public static final int text_title_menu = 2131298298;
    /**
     * text_title_module_business_workflow, _document and _task are block-assigned 2131298299 to
     * 2131298301.
     */
    public static final int text_title_module_business_workflow;
    public static final int text_title_module_document;
    public static final int text_title_module_task;
    /**
     * text_translate and text_translate_work take 2131298302 and 2131298303. layout_translate and
     * progress_translate are separate ids.
     */
    public static final int text_translate;
    public static final int text_translate_work;
    public static final int text_update = 2131298304;
    /**
     * text_version gets 2131298305; tv_version (2131298642) and txt_version (2131298865) are
     * different ids.
     */
    public static final int text_version;
    public static final int text_view = 2131298306;
    /**
     * text_view_more is assigned 2131298307 and is distinct from textViewMore (2131297985) and
     * tv_view_more (2131298644).
     */
    public static final int text_view_more;
    /**
     * The text_workflow_ names begin at 2131298308 and run to 2131298395.
     */
    public static final int text_workflow_approvebs_danhsachvungky = 2131298308;
    public static final int text_workflow_approvebs_nguoiky = 2131298309;
    public static final int text_workflow_approvebs_nhapmaotp = 2131298310;
    public static final int text_workflow_approvebs_nhapykien = 2131298311;
    public static final int text_workflow_approvebs_taptinky = 2131298312;
    public static final int text_workflow_approvebs_vungkynguoidung = 2131298313;
    public static final int text_workflow_assignbs_chon = 2131298314;
    public static final int text_workflow_assignbs_dongy = 2131298315;
    public static final int text_workflow_assignbs_giaovieccho = 2131298316;
    public static final int text_workflow_assignbs_nhapykien = 2131298317;
    public static final int text_workflow_assignbs_tieude = 2131298318;
    public static final int text_workflow_detailprocedure_buocchualam = 2131298319;
    public static final int text_workflow_detailprocedure_buocdalam = 2131298320;
    public static final int text_workflow_detailprocedure_buocdanglam = 2131298321;
    public static final int text_workflow_detailtask_xemtaptin = 2131298322;
    public static final int text_workflow_detailversion_luachonphienban = 2131298323;
    public static final int text_workflow_detailversion_taoboi = 2131298324;
    public static final int text_workflow_forwardbs_chon = 2131298325;
    public static final int text_workflow_forwardbs_dongy = 2131298326;
    public static final int text_workflow_forwardbs_nguoiduocchuyen = 2131298327;
    public static final int text_workflow_forwardbs_nhapykien = 2131298328;
    public static final int text_workflow_forwardbs_tieude = 2131298329;
    public static final int text_workflow_listbs_bosung = 2131298330;
    public static final int text_workflow_listbs_chinhsua = 2131298331;
    public static final int text_workflow_listbs_chuyen = 2131298332;
    public static final int text_workflow_listbs_duyet = 2131298333;
    public static final int text_workflow_listbs_giaoviec = 2131298334;
    public static final int text_workflow_listbs_kiemtra = 2131298335;
    /**
     * text_workflow_listbs_sohieu gets 2131298336 from the static block, between _kiemtra and
     * _thuhoi.
     */
    public static final int text_workflow_listbs_sohieu;
    public static final int text_workflow_listbs_thuhoi = 2131298337;
    public static final int text_workflow_listbs_tralai = 2131298338;
    public static final int text_workflow_listbs_tuchoi = 2131298339;
    public static final int text_workflow_listbs_xoa = 2131298340;
    public static final int text_workflow_listbs_xuly = 2131298341;
    public static final int text_workflow_reasonbs_dongy = 2131298342;
    public static final int text_workflow_reasonbs_nhaplydo = 2131298343;
    public static final int text_workflow_reasonbs_tieude = 2131298344;
    public static final int text_workflow_registerinfo_capdotailieu = 2131298345;
    public static final int text_workflow_registerinfo_danhsachtailieutralai = 2131298346;
    public static final int text_workflow_registerinfo_loaitailieu = 2131298347;
    /**
     * text_workflow_registerinfo_noidung (2131298348) and _trichyeu (2131298350) are
     * block-assigned, with _so between them.
     */
    public static final int text_workflow_registerinfo_noidung;
    public static final int text_workflow_registerinfo_so = 2131298349;
    public static final int text_workflow_registerinfo_trichyeu;
    public static final int text_workflow_registerprocedure_buoc = 2131298351;
    public static final int text_workflow_registerprocedure_buoctieptheo = 2131298352;
    public static final int text_workflow_registerprocedure_chon = 2131298353;
    public static final int text_workflow_registerprocedure_dongythembuoc = 2131298354;
    public static final int text_workflow_registerprocedure_giaothuc = 2131298355;
    public static final int text_workflow_registerprocedure_giaovieccho = 2131298356;
    public static final int text_workflow_registerprocedure_kyso = 2131298357;
    public static final int text_workflow_registerprocedure_loaixuly = 2131298358;
    public static final int text_workflow_registerprocedure_luu = 2131298359;
    public static final int text_workflow_registerprocedure_nhaptenbuoc = 2131298360;
    /**
     * text_workflow_registerprocedure_sua is assigned 2131298361.
     */
    public static final int text_workflow_registerprocedure_sua;
    public static final int text_workflow_registerprocedure_thoigian = 2131298362;
    public static final int text_workflow_registerprocedure_thoigianxuly = 2131298363;
    public static final int text_workflow_registerprocedure_xoa = 2131298364;
    public static final int text_workflow_registersignature_chondichuyenvungky = 2131298365;
    /**
     * text_workflow_registersignature_chuky to _kyso are four blank finals, 2131298366 to
     * 2131298369.
     */
    public static final int text_workflow_registersignature_chuky;
    public static final int text_workflow_registersignature_condau;
    public static final int text_workflow_registersignature_danhsachvungky;
    public static final int text_workflow_registersignature_kyso;
    public static final int text_workflow_registersignature_nguoiky = 2131298370;
    public static final int text_workflow_registersignature_taptinky = 2131298371;
    /**
     * _thongtin under registersignature gets 2131298372.
     */
    public static final int text_workflow_registersignature_thongtin;
    public static final int text_workflow_registersignature_trangky = 2131298373;
    public static final int text_workflow_registersignature_xem = 2131298374;
    public static final int text_workflow_registersignature_xoa = 2131298375;
    public static final int text_workflow_returnbs_dongy = 2131298376;
    public static final int text_workflow_returnbs_nhapykien = 2131298377;
    public static final int text_workflow_returnbs_tieude = 2131298378;
    public static final int text_workflow_returnbs_tralaibuoc = 2131298379;
    public static final int text_workflow_searchbs_loaitailieu = 2131298380;
    /**
     * text_workflow_searchbs_noidungtimkiem is assigned 2131298381.
     */
    public static final int text_workflow_searchbs_noidungtimkiem;
    public static final int text_workflow_searchbs_phongban = 2131298382;
    public static final int text_workflow_searchbs_so = 2131298383;
    public static final int text_workflow_searchbs_thuoc = 2131298384;
    /**
     * _xuly under searchbs gets 2131298385.
     */
    public static final int text_workflow_searchbs_xuly;
    public static final int text_workflow_uploadfile_chiphi = 2131298386;
    public static final int text_workflow_uploadfile_chiphiphuluc = 2131298387;
    public static final int text_workflow_uploadfile_danhsachtailieu = 2131298388;
    public static final int text_workflow_uploadfile_kyso = 2131298389;
    /**
     * text_workflow_uploadfile_nhaptenphuluc to _tieudethemphuluc take 2131298390 to 2131298393.
     */
    public static final int text_workflow_uploadfile_nhaptenphuluc;
    public static final int text_workflow_uploadfile_them;
    public static final int text_workflow_uploadfile_themphuluc;
    public static final int text_workflow_uploadfile_tieudethemphuluc;
    public static final int text_workflow_uploadfile_tongchiphi = 2131298394;
    /**
     * text_workflow_uploadfile_xoa, assigned 2131298395, is the last blank final declared. Each
     * field from here on carries its own value.
     */
    public static final int text_workflow_uploadfile_xoa;
    /**
     * The textinput_ names hold 2131298396 to 2131298400.
     */
    public static final int textinput_counter = 2131298396;
    public static final int textinput_error = 2131298397;
    public static final int textinput_helper_text = 2131298398;
    public static final int textinput_prefix_text = 2131298399;
    public static final int textinput_suffix_text = 2131298400;
    /**
     * tfb_servername and tfb_username are 2131298401 and 2131298402, separate from edt_servername
     * and edt_username.
     */
    public static final int tfb_servername = 2131298401;
    public static final int tfb_username = 2131298402;
    /**
     * three is 2131298403 and thursday 2131298404. one (2131297505) and two (2131298652) are far
     * from three, so word order gives no arithmetic between them.
     */
    public static final int three = 2131298403;
    public static final int thursday = 2131298404;
    public static final int time = 2131298405;
    public static final int timer_base_button = 2131298406;
    public static final int title = 2131298407;
    public static final int titleDividerNoCustom = 2131298408;
    public static final int title_template = 2131298409;
    /**
     * toast_icon, toast_root and toast_text are 2131298410 to 2131298412.
     */
    public static final int toast_icon = 2131298410;
    public static final int toast_root = 2131298411;
    public static final int toast_text = 2131298412;
    public static final int toggle = 2131298413;
    public static final int toolbar = 2131298414;
    public static final int toolbar_home = 2131298415;
    public static final int top = 2131298416;
    public static final int topLayout = 2131298417;
    public static final int topPanel = 2131298418;
    public static final int top_to_bottom = 2131298419;
    public static final int touch_outside = 2131298420;
    public static final int transitionToEnd = 2131298421;
    public static final int transitionToStart = 2131298422;
    /**
     * transition_current_scene through transition_transform are 2131298423 to 2131298427.
     * transitionToEnd and transitionToStart come before them at 2131298421 and 2131298422, since
     * capitals sort before '_'.
     */
    public static final int transition_current_scene = 2131298423;
    public static final int transition_layout_save = 2131298424;
    public static final int transition_position = 2131298425;
    public static final int transition_scene_layoutid_cache = 2131298426;
    public static final int transition_transform = 2131298427;
    public static final int transparent_bg = 2131298428;
    public static final int tree_items = 2131298429;
    public static final int triangle = 2131298430;
    public static final int ts_layout_item = 2131298431;
    public static final int tuesday = 2131298432;
    /**
     * tvImageDescription (2131298433) comes before tv_action (2131298434) because 'I' (0x49) sorts
     * below '_' (0x5F).
     */
    public static final int tvImageDescription = 2131298433;
    public static final int tv_action = 2131298434;
    public static final int tv_approve = 2131298435;
    public static final int tv_approver = 2131298436;
    public static final int tv_area = 2131298437;
  /**
   * From here the declarations use a different indentation and blank separating lines. Layout has
   * no effect on the values, which keep rising by one, as tv_assign at 2131298439 shows.
   */
  public static final int tv_arranger = 2131298438;

  /**
   * tv_assign (2131298439), txt_assign (2131298665), textAssign (2131297923) and img_assign
   * (2131296864) are four separate ids sharing a word; only the exact field matches.
   */
  public static final int tv_assign = 2131298439;

  public static final int tv_audit = 2131298440;

  public static final int tv_author = 2131298441;

  public static final int tv_author_delete = 2131298442;

  public static final int tv_back_login = 2131298443;

  public static final int tv_bin = 2131298444;

  public static final int tv_borrow = 2131298445;

  public static final int tv_borrowing = 2131298446;

  public static final int tv_box = 2131298447;

  public static final int tv_camera = 2131298448;

  public static final int tv_cate = 2131298449;

  public static final int tv_category = 2131298450;

  public static final int tv_check = 2131298451;

  /**
   * tv_check_in, tv_check_in_ex, tv_check_out and tv_check_out_ex run from 2131298452 to
   * 2131298455. 'in' sorts before 'out', so each _ex form sits right after its base name.
   */
  public static final int tv_check_in = 2131298452;

  public static final int tv_check_in_ex = 2131298453;

  public static final int tv_check_out = 2131298454;

  public static final int tv_check_out_ex = 2131298455;

  public static final int tv_choose_date = 2131298456;

  public static final int tv_choose_host = 2131298457;

  public static final int tv_choose_one = 2131298458;

  public static final int tv_choose_participant_required = 2131298459;

  public static final int tv_choose_participants = 2131298460;

  public static final int tv_circle = 2131298461;

  public static final int tv_clear = 2131298462;

  public static final int tv_code = 2131298463;

  public static final int tv_comment = 2131298464;

  public static final int tv_content = 2131298465;

  public static final int tv_content_files = 2131298466;

  public static final int tv_coppy = 2131298467;

  public static final int tv_cost = 2131298468;

  public static final int tv_costs = 2131298469;

  /**
   * tv_count_all through tv_count_vote hold 2131298470 to 2131298476, seven consecutive ids in
   * spelling order.
   */
  public static final int tv_count_all = 2131298470;

  public static final int tv_count_canceled = 2131298471;

  public static final int tv_count_finished = 2131298472;

  public static final int tv_count_new = 2131298473;

  public static final int tv_count_pending = 2131298474;

  public static final int tv_count_review = 2131298475;

  public static final int tv_count_vote = 2131298476;

  public static final int tv_create = 2131298477;

  public static final int tv_create_date = 2131298478;

  public static final int tv_created = 2131298479;

  public static final int tv_current_workflow = 2131298480;

  /**
   * tv_date (2131298481) is distinct from txt_date (2131298698), text_date (2131298008) and
   * edt_date (2131296668).
   */
  public static final int tv_date = 2131298481;

  /**
   * Names are matched exactly as written, so tv_date_borowed (2131298482) is the only field with
   * that spelling.
   */
  public static final int tv_date_borowed = 2131298482;

  public static final int tv_date_end = 2131298483;

  /**
   * tv_date_from (2131298484) and tv_date_to (2131298492) are eight apart, with seven other
   * tv_date_ names between them. A to field can't be found by adding one to its from field.
   */
  public static final int tv_date_from = 2131298484;

  public static final int tv_date_handle = 2131298485;

  public static final int tv_date_history = 2131298486;

  public static final int tv_date_new = 2131298487;

  public static final int tv_date_pay = 2131298488;

  public static final int tv_date_register = 2131298489;

  public static final int tv_date_return = 2131298490;

  public static final int tv_date_start = 2131298491;

  public static final int tv_date_to = 2131298492;

  public static final int tv_day = 2131298493;

  public static final int tv_delete = 2131298494;

  public static final int tv_department = 2131298495;

  public static final int tv_department_count_job = 2131298496;

  public static final int tv_department_count_time = 2131298497;

  public static final int tv_description = 2131298498;

  public static final int tv_digital = 2131298499;

  /**
   * tv_doc_date (2131298500) and tv_doc_title (2131298501) are adjacent in spelling order.
   */
  public static final int tv_doc_date = 2131298500;

  public static final int tv_doc_title = 2131298501;

  public static final int tv_document_number = 2131298502;

  public static final int tv_document_type = 2131298503;

  public static final int tv_dot = 2131298504;

  public static final int tv_driver_name = 2131298505;

  public static final int tv_duration = 2131298506;

  public static final int tv_duration_day = 2131298507;

  public static final int tv_edit = 2131298508;

  public static final int tv_email = 2131298509;

  /**
   * tv_empty_tilte (2131298510) is used as spelled; a differently spelled lookup finds nothing.
   */
  public static final int tv_empty_tilte = 2131298510;

  /**
   * tv_expried and tv_expried_date hold 2131298511 and 2131298512, separate from ln_expried
   * (2131297341).
   */
  public static final int tv_expried = 2131298511;

  public static final int tv_expried_date = 2131298512;

  public static final int tv_ext = 2131298513;

  public static final int tv_fee = 2131298514;

  public static final int tv_file = 2131298515;

  public static final int tv_file_type = 2131298516;

  public static final int tv_finish = 2131298517;

  public static final int tv_forgot_password = 2131298518;

  public static final int tv_from_date = 2131298519;

  public static final int tv_from_location = 2131298520;

  public static final int tv_from_time = 2131298521;

  public static final int tv_fullname = 2131298522;

  public static final int tv_hard = 2131298523;

  public static final int tv_history = 2131298524;

  /**
   * tv_hours (2131298525), tv_minute (2131298538) and tv_second (2131298587) are far apart because
   * the names sort by spelling.
   */
  public static final int tv_hours = 2131298525;

  public static final int tv_idea = 2131298526;

  public static final int tv_inside = 2131298527;

  public static final int tv_job = 2131298528;

  public static final int tv_journey = 2131298529;

  public static final int tv_km = 2131298530;

  public static final int tv_line_horizontal = 2131298531;

  public static final int tv_list_document = 2131298532;

  public static final int tv_location = 2131298533;

  public static final int tv_login = 2131298534;

  public static final int tv_management_time = 2131298535;

  public static final int tv_message = 2131298536;

  public static final int tv_method = 2131298537;

  public static final int tv_minute = 2131298538;

  public static final int tv_modify = 2131298539;

  public static final int tv_more = 2131298540;

  /**
   * tv_more_chart_01 to _03 are 2131298541 to 2131298543. ln_more_chart_01 to _03 (2131297356 to
   * 2131297358) have the same suffixes but different ids.
   */
  public static final int tv_more_chart_01 = 2131298541;

  public static final int tv_more_chart_02 = 2131298542;

  public static final int tv_more_chart_03 = 2131298543;

  /**
   * tv_my_content through tv_my_user_name (2131298544 to 2131298547) pair by suffix with
   * tv_your_content through tv_your_user_name (2131298648 to 2131298651). Each your field is its
   * my counterpart plus 104.
   */
  public static final int tv_my_content = 2131298544;

  public static final int tv_my_date = 2131298545;

  public static final int tv_my_file_attachment = 2131298546;

  public static final int tv_my_user_name = 2131298547;

  public static final int tv_name = 2131298548;

  public static final int tv_name_file = 2131298549;

  public static final int tv_name_host = 2131298550;

  public static final int tv_name_type = 2131298551;

  public static final int tv_no_signature = 2131298552;

  public static final int tv_note = 2131298553;

  public static final int tv_number = 2131298554;

  public static final int tv_ok = 2131298555;

  public static final int tv_organization = 2131298556;

  public static final int tv_other_request = 2131298557;

  public static final int tv_outside = 2131298558;

  public static final int tv_page = 2131298559;

  /**
   * tv_page_number (2131298560) is distinct from txt_page_number (2131298782).
   */
  public static final int tv_page_number = 2131298560;

  public static final int tv_participants = 2131298561;

  public static final int tv_phone = 2131298562;

  public static final int tv_photo = 2131298563;

  public static final int tv_position = 2131298564;

  public static final int tv_priority = 2131298565;

  public static final int tv_process_at = 2131298566;

  public static final int tv_progress = 2131298567;

  public static final int tv_qrcode = 2131298568;

  public static final int tv_read = 2131298569;

  public static final int tv_reason = 2131298570;

  public static final int tv_recorder = 2131298571;

  public static final int tv_register = 2131298572;

  public static final int tv_registration = 2131298573;

  public static final int tv_registration_document = 2131298574;

  public static final int tv_reject = 2131298575;

  public static final int tv_remain_day = 2131298576;

  public static final int tv_renewal = 2131298577;

  public static final int tv_renewal_count = 2131298578;

  /**
   * tv_report_lose (2131298579) and tv_report_lose_count (2131298580) are adjacent, separate ids.
   */
  public static final int tv_report_lose = 2131298579;

  public static final int tv_report_lose_count = 2131298580;

  public static final int tv_reset_pass = 2131298581;

  public static final int tv_return = 2131298582;

  public static final int tv_return_date = 2131298583;

  public static final int tv_room_name = 2131298584;

  public static final int tv_rule = 2131298585;

  public static final int tv_search_more = 2131298586;

  public static final int tv_second = 2131298587;

  public static final int tv_secret = 2131298588;

  public static final int tv_send = 2131298589;

  public static final int tv_send_registration = 2131298590;

  public static final int tv_sender = 2131298591;

  public static final int tv_serial_number = 2131298592;

  public static final int tv_show_page = 2131298593;

  public static final int tv_sla = 2131298594;

  public static final int tv_sort = 2131298595;

  public static final int tv_status = 2131298596;

  public static final int tv_status_action = 2131298597;

  public static final int tv_step_name = 2131298598;

  public static final int tv_step_number = 2131298599;

  public static final int tv_subject = 2131298600;

  public static final int tv_sum = 2131298601;

  /**
   * tv_sum_document (2131298602) is followed by tv_sum_document_component (2131298603); the
   * shorter name sorts first.
   */
  public static final int tv_sum_document = 2131298602;

  public static final int tv_sum_document_component = 2131298603;

  public static final int tv_sum_meeting = 2131298604;

  public static final int tv_sum_new_document = 2131298605;

  public static final int tv_sum_page = 2131298606;

  public static final int tv_sum_time = 2131298607;

  public static final int tv_summary = 2131298608;

  public static final int tv_symbol = 2131298609;

  public static final int tv_time = 2131298610;

  public static final int tv_time_end_old = 2131298611;

  public static final int tv_time_history = 2131298612;

  public static final int tv_time_new = 2131298613;

  public static final int tv_time_start_old = 2131298614;

  public static final int tv_title = 2131298615;

  public static final int tv_title_header = 2131298616;

  public static final int tv_title_home = 2131298617;

  public static final int tv_title_menu = 2131298618;

  public static final int tv_to_date = 2131298619;

  public static final int tv_to_location = 2131298620;

  public static final int tv_to_time = 2131298621;

  /**
   * tv_toal (2131298622) sorts before tv_total_day (2131298623) because 'a' precedes 't' at the
   * fifth letter.
   */
  public static final int tv_toal = 2131298622;

  /**
   * tv_total_day through tv_total_value run from 2131298623 to 2131298628.
   */
  public static final int tv_total_day = 2131298623;

  public static final int tv_total_process_time = 2131298624;

  public static final int tv_total_response_time = 2131298625;

  public static final int tv_total_ticket = 2131298626;

  public static final int tv_total_time = 2131298627;

  public static final int tv_total_value = 2131298628;

  public static final int tv_transfer = 2131298629;

  public static final int tv_trip_tour_name = 2131298630;

  public static final int tv_type = 2131298631;

  public static final int tv_update = 2131298632;

  public static final int tv_user = 2131298633;

  public static final int tv_user_borrowing = 2131298634;

  public static final int tv_user_ca = 2131298635;

  public static final int tv_user_count_job = 2131298636;

  public static final int tv_user_count_time = 2131298637;

  /**
   * tv_user_name (2131298638) comes before tv_username (2131298639) because '_' (0x5F) sorts below
   * 'n' (0x6E).
   */
  public static final int tv_user_name = 2131298638;

  public static final int tv_username = 2131298639;

  public static final int tv_vehicle_number = 2131298640;

  public static final int tv_vehicle_type = 2131298641;

  public static final int tv_version = 2131298642;

  public static final int tv_view_files = 2131298643;

  public static final int tv_view_more = 2131298644;

  public static final int tv_ware_house = 2131298645;

  /**
   * tv_year_end (2131298646) sorts before tv_year_start (2131298647).
   */
  public static final int tv_year_end = 2131298646;

  public static final int tv_year_start = 2131298647;

  public static final int tv_your_content = 2131298648;

  public static final int tv_your_date = 2131298649;

  public static final int tv_your_file_attachment = 2131298650;

  public static final int tv_your_user_name = 2131298651;

  public static final int two = 2131298652;

  /**
   * txtCount (2131298653) comes before txt_action because capital 'C' sorts ahead of '_'. It is
   * distinct from txt_count (2131298682) and text_count (2131298007).
   */
  public static final int txtCount = 2131298653;

  public static final int txt_action = 2131298654;

  public static final int txt_add = 2131298655;

  public static final int txt_add_child_task = 2131298656;

  public static final int txt_add_task = 2131298657;

  public static final int txt_address = 2131298658;

  public static final int txt_amount = 2131298659;

  public static final int txt_appraise = 2131298660;

  public static final int txt_appraise_extend = 2131298661;

  public static final int txt_approve = 2131298662;

  public static final int txt_approve_ca = 2131298663;

  public static final int txt_approved_by_name = 2131298664;

  public static final int txt_assign = 2131298665;

  public static final int txt_assign_by = 2131298666;

  public static final int txt_assign_to = 2131298667;

  public static final int txt_assistances = 2131298668;

  public static final int txt_attachment = 2131298669;

  public static final int txt_birthday = 2131298670;

  public static final int txt_book = 2131298671;

  /**
   * txt_button_one, txt_button_three and txt_button_two are 2131298672 to 2131298674, in spelling
   * order.
   */
  public static final int txt_button_one = 2131298672;

  public static final int txt_button_three = 2131298673;

  public static final int txt_button_two = 2131298674;

  public static final int txt_capacity = 2131298675;

  public static final int txt_clear = 2131298676;

  public static final int txt_comment = 2131298677;

  public static final int txt_conclusion = 2131298678;

  public static final int txt_content = 2131298679;

  public static final int txt_content_report = 2131298680;

  public static final int txt_content_search = 2131298681;

  /**
   * txt_count through txt_count_task run from 2131298682 to 2131298690, nine consecutive ids.
   */
  public static final int txt_count = 2131298682;

  public static final int txt_count_attachment = 2131298683;

  public static final int txt_count_avatar = 2131298684;

  public static final int txt_count_comment = 2131298685;

  public static final int txt_count_file = 2131298686;

  public static final int txt_count_history = 2131298687;

  public static final int txt_count_noti = 2131298688;

  public static final int txt_count_tag = 2131298689;

  public static final int txt_count_task = 2131298690;

  public static final int txt_create_by = 2131298691;

  public static final int txt_create_folder = 2131298692;

  public static final int txt_current_deparment = 2131298693;

  public static final int txt_current_name = 2131298694;

  public static final int txt_current_page = 2131298695;

  public static final int txt_current_time = 2131298696;

  public static final int txt_data = 2131298697;

  /**
   * txt_date is 2131298698; txt_date_end, txt_date_extend, txt_date_from and txt_date_from_time
   * follow at 2131298699 to 2131298702.
   */
  public static final int txt_date = 2131298698;

  public static final int txt_date_end = 2131298699;

  public static final int txt_date_extend = 2131298700;

  /**
   * txt_date_from (2131298701) and txt_date_to (2131298707) are six apart.
   */
  public static final int txt_date_from = 2131298701;

  public static final int txt_date_from_time = 2131298702;

  public static final int txt_date_receiver = 2131298703;

  public static final int txt_date_start = 2131298704;

  /**
   * txt_date_start_end (2131298705) and txt_date_start_end_receiver (2131298706) are adjacent
   * separate ids.
   */
  public static final int txt_date_start_end = 2131298705;

  public static final int txt_date_start_end_receiver = 2131298706;

  public static final int txt_date_to = 2131298707;

  public static final int txt_date_to_time = 2131298708;

  public static final int txt_date_user = 2131298709;

  public static final int txt_day = 2131298710;

  public static final int txt_day_end = 2131298711;

  public static final int txt_day_of_week = 2131298712;

  public static final int txt_day_register = 2131298713;

  public static final int txt_day_start = 2131298714;

  public static final int txt_delete = 2131298715;

  public static final int txt_delete_all = 2131298716;

  public static final int txt_department = 2131298717;

  public static final int txt_department_content = 2131298718;

  public static final int txt_description = 2131298719;

  public static final int txt_description_room = 2131298720;

  public static final int txt_digital_sign_status = 2131298721;

  public static final int txt_doc_date = 2131298722;

  public static final int txt_doc_number = 2131298723;

  public static final int txt_document_type = 2131298724;

  public static final int txt_duedate = 2131298725;

  public static final int txt_edit = 2131298726;

  public static final int txt_email = 2131298727;

  public static final int txt_empty = 2131298728;

  public static final int txt_equipments = 2131298729;

  public static final int txt_expand = 2131298730;

  public static final int txt_fee = 2131298731;

  public static final int txt_fee_types = 2131298732;

  /**
   * txt_finish (2131298733) and txt_finish_all (2131298734) are distinct.
   */
  public static final int txt_finish = 2131298733;

  public static final int txt_finish_all = 2131298734;

  public static final int txt_fullname = 2131298735;

  public static final int txt_gender = 2131298736;

  public static final int txt_header = 2131298737;

  public static final int txt_hello = 2131298738;

  public static final int txt_history_tracking = 2131298739;

  public static final int txt_important_document = 2131298740;

  public static final int txt_item_type = 2131298741;

  public static final int txt_job = 2131298742;

  public static final int txt_job_process = 2131298743;

  public static final int txt_job_receiver = 2131298744;

  public static final int txt_job_send = 2131298745;

  public static final int txt_job_title = 2131298746;

  public static final int txt_job_title_type = 2131298747;

  public static final int txt_kind = 2131298748;

  public static final int txt_label = 2131298749;

  public static final int txt_lang = 2131298750;

  public static final int txt_last_result = 2131298751;

  public static final int txt_loading = 2131298752;

  public static final int txt_loading_more = 2131298753;

  public static final int txt_log = 2131298754;

  public static final int txt_login_name = 2131298755;

  public static final int txt_max_page = 2131298756;

  public static final int txt_member = 2131298757;

  public static final int txt_modify_date = 2131298758;

  public static final int txt_money = 2131298759;

  public static final int txt_more_info = 2131298760;

  public static final int txt_name = 2131298761;

  /**
   * The txt_name_ names from txt_name_dept (2131298762) to txt_name_type_schedule (2131298771) are
   * ten consecutive ids.
   */
  public static final int txt_name_dept = 2131298762;

  public static final int txt_name_driver = 2131298763;

  public static final int txt_name_file = 2131298764;

  public static final int txt_name_process = 2131298765;

  public static final int txt_name_receiver = 2131298766;

  public static final int txt_name_send = 2131298767;

  public static final int txt_name_signature = 2131298768;

  public static final int txt_name_stationery = 2131298769;

  public static final int txt_name_task = 2131298770;

  public static final int txt_name_type_schedule = 2131298771;

  public static final int txt_new = 2131298772;

  public static final int txt_no_data = 2131298773;

  public static final int txt_note = 2131298774;

  public static final int txt_num_approve = 2131298775;

  public static final int txt_number = 2131298776;

  public static final int txt_number_task = 2131298777;

  public static final int txt_number_vehicle = 2131298778;

  public static final int txt_ok = 2131298779;

  public static final int txt_order = 2131298780;

  public static final int txt_page = 2131298781;

  public static final int txt_page_number = 2131298782;

  /**
   * txt_parrent_name (2131298783) is used as spelled.
   */
  public static final int txt_parrent_name = 2131298783;

  public static final int txt_percent = 2131298784;

  public static final int txt_percent_finish = 2131298785;

  /**
   * txt_point_percent_finish (2131298786) differs from txt_percent_finish (2131298785).
   */
  public static final int txt_point_percent_finish = 2131298786;

  public static final int txt_position = 2131298787;

  public static final int txt_price = 2131298788;

  public static final int txt_priority = 2131298789;

  public static final int txt_process = 2131298790;

  public static final int txt_progress = 2131298791;

  public static final int txt_project_name = 2131298792;

  public static final int txt_project_summary = 2131298793;

  public static final int txt_project_work = 2131298794;

  public static final int txt_provider = 2131298795;

  public static final int txt_query = 2131298796;

  public static final int txt_rate = 2131298797;

  public static final int txt_read = 2131298798;

  public static final int txt_reason = 2131298799;

  public static final int txt_receiver = 2131298800;

  public static final int txt_rect = 2131298801;

  public static final int txt_relate_doc = 2131298802;

  public static final int txt_report = 2131298803;

  public static final int txt_result = 2131298804;

  public static final int txt_retry = 2131298805;

  public static final int txt_revoke = 2131298806;

  public static final int txt_role = 2131298807;

  public static final int txt_rule = 2131298808;

  public static final int txt_rule_content = 2131298809;

  public static final int txt_save = 2131298810;

  public static final int txt_search = 2131298811;

  public static final int txt_secret = 2131298812;

  public static final int txt_select_all = 2131298813;

  public static final int txt_send_mail = 2131298814;

  public static final int txt_sender = 2131298815;

  /**
   * txt_serial, txt_serial_number and txt_serial_number_work are 2131298816 to 2131298818, each
   * prefixing the next.
   */
  public static final int txt_serial = 2131298816;

  public static final int txt_serial_number = 2131298817;

  public static final int txt_serial_number_work = 2131298818;

  public static final int txt_sign_date = 2131298819;

  public static final int txt_sign_name = 2131298820;

  public static final int txt_signature = 2131298821;

  public static final int txt_size = 2131298822;

  public static final int txt_size_download = 2131298823;

  public static final int txt_sort = 2131298824;

  public static final int txt_speed = 2131298825;

  public static final int txt_statics = 2131298826;

  public static final int txt_status = 2131298827;

  public static final int txt_status_doc = 2131298828;

  public static final int txt_status_doc_work = 2131298829;

  public static final int txt_step = 2131298830;

  public static final int txt_subject = 2131298831;

  public static final int txt_sum_money = 2131298832;

  public static final int txt_sum_time = 2131298833;

  public static final int txt_summary = 2131298834;

  public static final int txt_summary_work = 2131298835;

  public static final int txt_time = 2131298836;

  public static final int txt_time_from = 2131298837;

  public static final int txt_time_from_time = 2131298838;

  public static final int txt_time_string = 2131298839;

  public static final int txt_time_task = 2131298840;

  public static final int txt_time_to_time = 2131298841;

  public static final int txt_title = 2131298842;

  public static final int txt_title_header = 2131298843;

  public static final int txt_title_list_signature = 2131298844;

  public static final int txt_title_sp = 2131298845;

  public static final int txt_total_date = 2131298846;

  public static final int txt_total_fee = 2131298847;

  public static final int txt_total_page = 2131298848;

  /**
   * txt_total_price through txt_total_price_with_vat_approve run from 2131298849 to 2131298852.
   * _approve sorts before _with_vat.
   */
  public static final int txt_total_price = 2131298849;

  public static final int txt_total_price_approve = 2131298850;

  public static final int txt_total_price_with_vat = 2131298851;

  public static final int txt_total_price_with_vat_approve = 2131298852;

  public static final int txt_type = 2131298853;

  /**
   * txt_type_one (2131298854), txt_type_three (2131298858) and txt_type_two (2131298859) are not
   * adjacent; txt_type_report, _schedule and _stationery fall between them.
   */
  public static final int txt_type_one = 2131298854;

  public static final int txt_type_report = 2131298855;

  public static final int txt_type_schedule = 2131298856;

  public static final int txt_type_stationery = 2131298857;

  public static final int txt_type_three = 2131298858;

  public static final int txt_type_two = 2131298859;

  public static final int txt_unit = 2131298860;

  public static final int txt_update = 2131298861;

  public static final int txt_user = 2131298862;

  public static final int txt_usercode = 2131298863;

  public static final int txt_vat = 2131298864;

  public static final int txt_version = 2131298865;

  public static final int txt_year = 2131298866;

  /**
   * unchecked is 2131298867 and checked 2131296523.
   */
  public static final int unchecked = 2131298867;

  public static final int underline = 2131298868;

  public static final int uniform = 2131298869;

  public static final int unlabeled = 2131298870;

  public static final int up = 2131298871;

  public static final int useLogo = 2131298872;

  public static final int user_avatar = 2131298873;

  public static final int user_flexlayout = 2131298874;

  public static final int username = 2131298875;

  /**
   * vPager (2131298876), viewPager (2131298882), view_pager (2131298889) and viewpager
   * (2131298890) are four distinct ids.
   */
  public static final int vPager = 2131298876;

  public static final int v_line = 2131298877;

  public static final int v_line_horizontal = 2131298878;

  public static final int v_line_horizontal_short = 2131298879;

  /**
   * vertical is 2131298880, separate from VERTICAL (2131296303).
   */
  public static final int vertical = 2131298880;

  public static final int video_icon = 2131298881;

  public static final int viewPager = 2131298882;

  /**
   * view_line (2131298883) and view_line1 to view_line4 (2131298884 to 2131298887) are
   * consecutive, so view_lineN equals view_line plus N.
   */
  public static final int view_line = 2131298883;

  public static final int view_line1 = 2131298884;

  public static final int view_line2 = 2131298885;

  public static final int view_line3 = 2131298886;

  public static final int view_line4 = 2131298887;

  public static final int view_offset_helper = 2131298888;

  public static final int view_pager = 2131298889;

  public static final int viewpager = 2131298890;

  public static final int viewpump_layout_res = 2131298891;

  public static final int viewpump_tag_id = 2131298892;

  /**
   * visible is 2131298893. gone (0x7f09021d, 2131296797) and invisible (0x7f0902f9, 2131297017)
   * are unrelated numbers.
   */
  public static final int visible = 2131298893;

  public static final int w_body = 2131298894;

  public static final int w_office = 2131298895;

  public static final int webview = 2131298896;

  /**
   * wednesday is 2131298897. The other day fields are friday 2131296792, monday 2131297447,
   * saturday 2131297673, sunday 2131297845, thursday 2131298404 and tuesday 2131298432.
   */
  public static final int wednesday = 2131298897;

  public static final int weekView = 2131298898;

  /**
   * The wg_ names, wg_date_end through wg_user_member, are 2131298899 to 2131298907, nine
   * consecutive ids.
   */
  public static final int wg_date_end = 2131298899;

  public static final int wg_date_start = 2131298900;

  public static final int wg_extend = 2131298901;

  public static final int wg_from_date_end = 2131298902;

  public static final int wg_from_date_start = 2131298903;

  public static final int wg_to_date_end = 2131298904;

  public static final int wg_to_date_start = 2131298905;

  public static final int wg_user = 2131298906;

  public static final int wg_user_member = 2131298907;

  public static final int wide = 2131298908;

  public static final int withText = 2131298909;

  public static final int wrap = 2131298910;

  public static final int wrap_content = 2131298911;

  public static final int wrap_reverse = 2131298912;

  /**
   * wv_reason, wv_solution and wv_symptom are 2131298913 to 2131298915.
   */
  public static final int wv_reason = 2131298913;

  public static final int wv_solution = 2131298914;

  public static final int wv_symptom = 2131298915;

  /**
   * wv_zoom, 2131298916 (0x7f090a64), is the largest value in the class and offset 2660 from ALT.
   * It is 16184731 below Integer.MAX_VALUE.
   */
  public static final int wv_zoom = 2131298916;
    static {
        // The static block runs once, when ViewIds is initialized, and gives each blank final its
        // single assignment. The compiler rejects a blank static final left unassigned or assigned
        // twice. Each right-hand side is a literal, so the order of these lines changes no value.
        app_bar_layout = 2131296376;
        barChart = 2131296391;
        btn_view_document = 2131296461;
        cbChoose = 2131296477;
        cbFolder = 2131296478;
        cb_action_one = 2131296479;
        cb_action_three = 2131296480;
        cb_action_two = 2131296481;
        cb_choose = 2131296482;
        cb_follow = 2131296483;
        cb_revoke = 2131296484;
        cb_revoke_all = 2131296485;
        // checkFollow is 2131296504, 19 above cb_revoke_all's 2131296485. Nothing in between is
        // assigned here, since cb_use_https through chart_style carry declared values.
        checkFollow = 2131296504;
        checkbox_login_configserver_capquyendoctrangthaidienthoai = 2131296519;
        checkbox_login_configserver_capquyentruycapbonho = 2131296520;
        checkbox_login_configserver_sudungphuongthuchttps = 2131296521;
        checkbox_login_loginsetting_sudungphuongthuchttps = 2131296522;
        chipInputFilter = 2131296528;
        chipInputUserAssign = 2131296529;
        chipInputUserProcess = 2131296530;
        chipInputUserReadOnly = 2131296531;
        chips_input_label = 2131296542;
        chips_input_processor = 2131296548;
        chips_input_type_work = 2131296550;
        chooseDateTimeRange = 2131296556;
        circleUserCreate = 2131296558;
        circleUserProcess = 2131296559;
        cirlePeopleView = 2131296562;
        cpvAvatar = 2131296579;
        cpv_avatar1 = 2131296582;
        cpv_avatar2 = 2131296583;
        cpv_avatar3 = 2131296584;
        cpv_user_work = 2131296585;
        cv_item = 2131296592;
        // editTextSearch is 2131296650 and the next assignment, edt_conclusion, is 2131296663. The
        // twelve numbers between them belong to declared fields from edit_query to edt_comment.
        editTextSearch = 2131296650;
        edt_conclusion = 2131296663;
        edt_content = 2131296665;
        edt_content_process = 2131296666;
        edt_description = 2131296672;
        // edt_name and edt_offer sit on either side of the switch to hex literals: 2131296688 is
        // 0x7f0901b0 and 2131296694 is 0x7f0901b6.
        edt_name = 2131296688;
        edt_offer = 2131296694;
        edt_password = 2131296699;
        edt_percent_complete = 2131296700;
        edt_reason = 2131296705;
        edt_reason_return = 2131296706;
        edt_search = 2131296712;
        edt_servername = 2131296714;
        edt_summary = 2131296717;
        edt_trouble = 2131296722;
        edt_username = 2131296726;
        edt_weight = 2131296728;
        // exandableLayout is 2131296738, which is 0x7f0901e2.
        exandableLayout = 2131296738;
        exandable_layout = 2131296739;
        exandable_layout_info = 2131296740;
        exandable_layout_work = 2131296741;
        extended_edit_text = 2131296747;
        fab = 2131296748;
        fabCreateTask = 2131296749;
        fab_add = 2131296750;
        fab_chat = 2131296752;
        fab_menu = 2131296755;
        fab_planning = 2131296757;
        // imageBack at 2131296819 opens nine consecutive assignments ending with imageIsSecurity
        // at 2131296827.
        imageBack = 2131296819;
        imageClose = 2131296820;
        imageExpand = 2131296821;
        imageExpandConfidential = 2131296822;
        imageExt = 2131296823;
        imageHistoryAssign = 2131296824;
        imageHistoryChild = 2131296825;
        imageHistoryParent = 2131296826;
        imageIsSecurity = 2131296827;
        imageMoreInfo = 2131296829;
        imageRemove = 2131296831;
        imageSearch = 2131296833;
        imageUserCreate = 2131296836;
        imageViewFilter = 2131296840;
        imageViewHistory = 2131296841;
        imageViewType = 2131296842;
        image_avatar = 2131296843;
        image_left = 2131296846;
        image_setting = 2131296847;
        imgAction = 2131296849;
        imgMenu = 2131296850;
        imgSureDms = 2131296851;
        img_approve = 2131296859;
        img_arrow = 2131296862;
        img_arrow_sp = 2131296863;
        img_assign = 2131296864;
        img_avatar = 2131296870;
        img_avatar_process = 2131296875;
        img_avatar_receiver = 2131296876;
        img_avatar_send = 2131296877;
        img_back = 2131296878;
        img_clear = 2131296889;
        img_clear_search = 2131296890;
        img_close = 2131296891;
        img_color = 2131296892;
        img_expand = 2131296907;
        img_file_type = 2131296912;
        img_finish = 2131296913;
        img_history = 2131296919;
        img_home = 2131296920;
        img_icon = 2131296924;
        img_logo = 2131296938;
        img_logout = 2131296939;
        img_menu = 2131296943;
        img_module_business_workflow = 2131296945;
        img_module_document = 2131296946;
        img_module_task = 2131296947;
        img_more = 2131296948;
        img_more_info_task = 2131296950;
        img_notifications = 2131296958;
        img_page = 2131296960;
        img_people = 2131296962;
        img_process = 2131296969;
        img_rate = 2131296972;
        img_refresh = 2131296974;
        img_remove = 2131296978;
        img_report = 2131296981;
        img_search = 2131296985;
        img_send = 2131296986;
        img_sendmail = 2131296987;
        img_show = 2131296989;
        img_signature = 2131296992;
        img_stamp = 2131296994;
        img_thumb = 2131296997;
        img_type = 2131296998;
        // layout is 2131297035 (0x7f09030b), one below layout1's declared 0x7f09030c.
        layout = 2131297035;
        layoutAppraise = 2131297042;
        layoutAppraiseExtend = 2131297043;
        layoutApproveReturn = 2131297044;
        layoutAssign = 2131297045;
        layoutAssignAttachment = 2131297046;
        layoutAssignBy = 2131297047;
        layoutAssignParent = 2131297048;
        layoutAttachment = 2131297049;
        layoutBack = 2131297051;
        layoutChild = 2131297052;
        layoutChildAttachment = 2131297053;
        layoutConfidentialChild = 2131297054;
        layoutConfidentialParent = 2131297055;
        layoutContentChild = 2131297056;
        layoutContentParent = 2131297057;
        layoutEdit = 2131297059;
        layoutEditAssign = 2131297060;
        layoutEditParent = 2131297062;
        layoutFinish = 2131297064;
        layoutFragment = 2131297065;
        layoutItem = 2131297067;
        layoutLoading = 2131297068;
        layoutMain = 2131297069;
        layoutMainChild = 2131297070;
        layoutMore = 2131297071;
        layoutMoreInfo = 2131297072;
        layoutParentAttachment = 2131297073;
        layoutProcess = 2131297075;
        layoutRevokeParent = 2131297076;
        layoutType = 2131297078;
        layoutView = 2131297080;
        layout_action = 2131297081;
        layout_action_approve = 2131297084;
        layout_action_assign = 2131297085;
        layout_action_check = 2131297086;
        layout_action_delete = 2131297087;
        layout_action_edit = 2131297088;
        layout_action_forward = 2131297089;
        layout_action_handle = 2131297090;
        layout_action_reject = 2131297091;
        layout_action_return = 2131297092;
        layout_action_revoke = 2131297093;
        layout_action_supplement = 2131297094;
        layout_add = 2131297096;
        layout_assign_by = 2131297101;
        layout_attachment = 2131297102;
        layout_background = 2131297105;
        layout_book_document_type = 2131297107;
        layout_business_workflow = 2131297113;
        layout_comment = 2131297124;
        layout_content_search = 2131297126;
        layout_create_work = 2131297135;
        layout_document = 2131297141;
        layout_empty = 2131297145;
        layout_empty_signature = 2131297147;
        layout_extend = 2131297150;
        layout_group_assign = 2131297157;
        layout_header = 2131297158;
        layout_history = 2131297160;
        layout_icon_appraise = 2131297161;
        layout_icon_approve = 2131297163;
        layout_icon_approve_ca = 2131297164;
        layout_icon_assign = 2131297165;
        layout_icon_finish = 2131297166;
        layout_icon_process = 2131297168;
        layout_icon_sendmail = 2131297169;
        layout_info_pie_chart = 2131297174;
        // layout_item gets 2131297179, which is 0x7f09039b, written in decimal here. Its
        // hex-declared neighbours continue the same numbering.
        layout_item = 2131297179;
        layout_lang = 2131297182;
        layout_loading = 2131297187;
        layout_loading_list = 2131297188;
        layout_main = 2131297189;
        layout_main_sp = 2131297190;
        layout_member = 2131297192;
        layout_panel = 2131297205;
        layout_percent = 2131297207;
        layout_processor_next = 2131297215;
        layout_rating = 2131297220;
        layout_reason_return = 2131297222;
        layout_receiver = 2131297223;
        layout_relate_doc = 2131297224;
        layout_report = 2131297226;
        layout_report_one = 2131297227;
        layout_report_two = 2131297229;
        layout_scroll = 2131297234;
        layout_select = 2131297237;
        layout_signature = 2131297238;
        layout_step = 2131297240;
        layout_tag = 2131297243;
        layout_task = 2131297244;
        layout_time = 2131297245;
        layout_title_procedure_types = 2131297255;
        layout_total_document = 2131297259;
        layout_total_work = 2131297260;
        layout_tracking = 2131297261;
        layout_translate = 2131297262;
        layout_translate_work = 2131297263;
        layout_type = 2131297267;
        layout_update = 2131297268;
        layout_upload_old = 2131297270;
        layout_view = 2131297276;
        layout_view_work = 2131297277;
        // line1 and line2 are 2131297285 and 2131297286; line3's 2131297287 is declared.
        line1 = 2131297285;
        line2 = 2131297286;
        lineType = 2131297289;
        line_bottom = 2131297290;
        line_top = 2131297297;
        list = 2131297302;
        ln_count_down = 2131297323;
        ln_view = 2131297384;
        name_title = 2131297480;
        numberPicker = 2131297501;
        pb_percent = 2131297523;
        pdfView = 2131297524;
        pieChart = 2131297531;
        proRecycleview = 2131297541;
        progressMore = 2131297544;
        progress_bar = 2131297545;
        progress_bar_loading_image = 2131297546;
        progress_translate = 2131297550;
        progress_translate_work = 2131297551;
        // rcvList opens seven consecutive assignments, 2131297563 to 2131297569.
        rcvList = 2131297563;
        rcv_attachment = 2131297564;
        rcv_attachment_info = 2131297565;
        rcv_attachment_report = 2131297566;
        rcv_category = 2131297567;
        rcv_contact = 2131297568;
        rcv_list = 2131297569;
        rcv_list_business_workflow = 2131297572;
        rcv_list_document = 2131297573;
        rcv_list_signature = 2131297577;
        rcv_list_task = 2131297578;
        rcv_list_work = 2131297579;
        rcv_menu_child = 2131297580;
        rcv_module = 2131297581;
        rcv_my_task = 2131297582;
        rcv_relate_doc = 2131297583;
        rcv_report = 2131297584;
        rdgStatus = 2131297594;
        rdgTask = 2131297595;
        recyclerview = 2131297605;
        refreshLayout = 2131297607;
        rootView = 2131297620;
        rv_action = 2131297625;
        rv_attachment = 2131297627;
        rv_events = 2131297638;
        rv_history = 2131297642;
        rv_history_task = 2131297643;
        rv_list = 2131297648;
        rv_member = 2131297650;
        rv_member_project = 2131297651;
        rv_member_task = 2131297652;
        rv_task = 2131297669;
        rv_upload = 2131297670;
        sb_complete = 2131297677;
        scrollView = 2131297684;
        scroll_view = 2131297686;
        seekbar_accomplishment = 2131297701;
        seekbar_achievement = 2131297702;
        shimmer = 2131297708;
        // spDateTimeSingleChoose is 2131297722; spdatetimesinglechoose, assigned below, is
        // 2131297804.
        spDateTimeSingleChoose = 2131297722;
        spHeader = 2131297723;
        sp_assign_by = 2131297725;
        sp_assign_to = 2131297726;
        sp_book_document_type = 2131297727;
        sp_critical_level = 2131297734;
        sp_deparment_books = 2131297738;
        sp_department = 2131297739;
        sp_document_level = 2131297741;
        sp_file_signature = 2131297747;
        sp_important = 2131297749;
        sp_job = 2131297751;
        sp_label_category = 2131297752;
        sp_label_work = 2131297753;
        sp_lang = 2131297754;
        sp_period_sync = 2131297764;
        sp_procedure = 2131297766;
        sp_processor_next = 2131297767;
        sp_property_work = 2131297768;
        sp_report = 2131297771;
        sp_role = 2131297772;
        sp_sort = 2131297778;
        sp_status = 2131297780;
        sp_task = 2131297782;
        sp_time_period_sync = 2131297784;
        sp_tracking_type = 2131297785;
        sp_type = 2131297786;
        sp_user = 2131297789;
        sp_user_signature = 2131297790;
        sp_weirdo = 2131297795;
        spdatetimesinglechoose = 2131297804;
        spinnerAssignBy = 2131297809;
        spinnerJobType = 2131297811;
        spinnerPriority = 2131297812;
        spinnerProcess = 2131297813;
        spinnerRole = 2131297814;
        spinnerTask = 2131297815;
        spinnerTrackingType = 2131297816;
        spinnerType = 2131297817;
        spinnerTypeTask = 2131297818;
        spinnerUser = 2131297819;
        spinner_category = 2131297821;
        sw_comming_soon = 2131297846;
        sw_default = 2131297847;
        sw_extend = 2131297849;
        sw_finish = 2131297850;
        sw_group_task = 2131297851;
        sw_not_completed = 2131297852;
        sw_out_of_date = 2131297853;
        sw_processing = 2131297854;
        sw_report = 2131297855;
        swipe = 2131297857;
        swipe_refresh = 2131297859;
        // switchAssignFollow opens twelve consecutive assignments ending with switchWeirdo at
        // 2131297872.
        switchAssignFollow = 2131297861;
        switchCancel = 2131297862;
        switchContinute = 2131297863;
        switchExtend = 2131297864;
        switchNotice = 2131297865;
        switchOK = 2131297866;
        switchPrivate = 2131297867;
        switchProcess = 2131297868;
        switchReport = 2131297869;
        switchSecurity = 2131297870;
        switchSendMail = 2131297871;
        switchWeirdo = 2131297872;
        swt_animation = 2131297874;
        swt_choose_time = 2131297877;
        swt_composer_document = 2131297878;
        swt_create_work = 2131297879;
        swt_download_attach = 2131297881;
        swt_notification = 2131297886;
        swt_report = 2131297888;
        swt_send_mail = 2131297890;
        swt_send_notice = 2131297891;
        swt_send_notice_finish = 2131297892;
        swt_send_sms = 2131297893;
        tabLayout = 2131297899;
        tabs = 2131297903;
        // textAppraise starts 2131297920; the textX assignments skip 2131297941, 2131297957 and
        // 2131297972 to 2131297974, which are declared.
        textAppraise = 2131297920;
        textAppraiseExtend = 2131297921;
        textApproveReturn = 2131297922;
        textAssign = 2131297923;
        textAssignBy = 2131297924;
        textAssignName = 2131297925;
        textConlusion = 2131297926;
        textContent = 2131297927;
        textContentAppraise = 2131297928;
        textCountAssignAttachment = 2131297929;
        textCountAttachment = 2131297930;
        textCountChildAttachment = 2131297931;
        textCountParentAttachment = 2131297932;
        textCurrentDate = 2131297933;
        textDate = 2131297934;
        textDateCreate = 2131297935;
        textDateEnd = 2131297936;
        textDateProcess = 2131297937;
        textDateStart = 2131297938;
        textDepartmentName = 2131297939;
        textEdit = 2131297940;
        textExt = 2131297942;
        textExtendDescription = 2131297943;
        textExtendTime = 2131297944;
        textFinish = 2131297945;
        textFromDate = 2131297946;
        textJobTitle = 2131297947;
        textJobTitleCreate = 2131297948;
        textLastResult = 2131297949;
        textListTaskItemAssign = 2131297950;
        textMore = 2131297951;
        textName = 2131297952;
        textNameCreate = 2131297953;
        textNameFile = 2131297954;
        textNameTaskBack = 2131297955;
        textNameType = 2131297956;
        textPeopleView = 2131297958;
        textPeopleViewApprovedBy = 2131297959;
        textPeopleViewCreatedBy = 2131297960;
        textPercent = 2131297961;
        textPercentFinish = 2131297962;
        textPercentParent = 2131297963;
        textPrimary = 2131297964;
        textProblem = 2131297965;
        textProcess = 2131297966;
        textProjectPriority = 2131297967;
        textReadOnly = 2131297968;
        textReport = 2131297969;
        textRevoke = 2131297970;
        textSolution = 2131297971;
        textStatus = 2131297975;
        textSummary = 2131297976;
        textSupport = 2131297977;
        textTaskName = 2131297978;
        textTime = 2131297979;
        textTitle = 2131297980;
        textToDate = 2131297981;
        textType = 2131297982;
        textViewMore = 2131297985;
        textWeight = 2131297986;
        text_action_approve = 2131297987;
        text_action_assign = 2131297988;
        text_action_check = 2131297989;
        text_action_edit = 2131297990;
        text_action_forward = 2131297991;
        text_action_handle = 2131297992;
        text_action_reject = 2131297993;
        text_action_return = 2131297994;
        text_action_revoke = 2131297995;
        text_action_supplement = 2131297996;
        text_book_document_type = 2131297998;
        // text_contact_detail_noidungtimkiem is 2131298005; text_count follows at 2131298007.
        text_contact_detail_noidungtimkiem = 2131298005;
        text_count = 2131298007;
        text_document_assigndocument_chon = 2131298042;
        text_document_assigndocument_chonchuky = 2131298043;
        text_document_assigndocument_nhapmatmakyso = 2131298050;
        text_document_assigndocument_nhapnoidung = 2131298051;
        text_document_assigndocument_themthongtin = 2131298056;
        text_document_infodocument_danhgia = 2131298062;
        text_document_infodocument_duyet = 2131298063;
        text_document_infodocument_duyetkyso = 2131298064;
        text_document_infodocument_email = 2131298065;
        text_document_infodocument_giaoviec = 2131298066;
        text_document_infodocument_ketthuc = 2131298067;
        text_document_infodocument_ngaybanhanh = 2131298069;
        text_document_infodocument_nguoiky = 2131298071;
        text_document_infodocument_themthongtin = 2131298076;
        text_document_infodocument_xuly = 2131298077;
        // The ten text_document_listdocument_ assignments are 2131298078 to 2131298087.
        text_document_listdocument_danhgia = 2131298078;
        text_document_listdocument_duyet = 2131298079;
        text_document_listdocument_duyetkyso = 2131298080;
        text_document_listdocument_email = 2131298081;
        text_document_listdocument_giaoviec = 2131298082;
        text_document_listdocument_ketthuc = 2131298083;
        text_document_listdocument_ngaybanhanh = 2131298084;
        text_document_listdocument_sohieu = 2131298085;
        text_document_listdocument_xemvanban = 2131298086;
        text_document_listdocument_xuly = 2131298087;
        text_document_processdocument_baocao = 2131298088;
        text_document_processdocument_dangxuly = 2131298089;
        text_document_processdocument_hoanthanh = 2131298093;
        text_document_processdocument_nhapdexuat = 2131298097;
        text_document_processdocument_nhapkhokhanvuongmac = 2131298098;
        text_document_processdocument_nhaplydogiahan = 2131298099;
        text_document_processdocument_nhapykien = 2131298100;
        text_document_processdocument_themthongtin = 2131298102;
        text_document_processdocument_tralai = 2131298103;
        text_document_processdocument_xingiahan = 2131298105;
        text_document_sendemail_noidung = 2131298115;
        text_document_sendemail_tieude = 2131298116;
        text_home_notification_bancapnhatmoi = 2131298136;
        text_home_notification_banchuacothongbao = 2131298137;
        text_home_notification_capnhat = 2131298138;
        text_home_setting_thaydoimatkhau = 2131298148;
        text_home_setting_xoa = 2131298153;
        text_login_configserver_diachimaychu = 2131298159;
        text_login_configserver_xacnhan = 2131298161;
        text_login_login_dangnhap = 2131298162;
        text_login_login_dangnhap_ess = 2131298163;
        text_login_login_matkhau = 2131298164;
        text_login_login_taikhoan = 2131298166;
        text_login_loginsetting_diachimaychu = 2131298167;
        text_login_loginsetting_huy = 2131298168;
        text_login_loginsetting_luu = 2131298169;
        text_login_loginsetting_matkhau = 2131298170;
        text_login_loginsetting_taikhoan = 2131298172;
        text_name = 2131298174;
        text_right_one = 2131298181;
        text_right_three = 2131298182;
        text_right_two = 2131298183;
        // The eight text_task_action_ assignments are 2131298205 to 2131298212.
        text_task_action_chinhsua = 2131298205;
        text_task_action_chuyenthumu = 2131298206;
        text_task_action_danhgia = 2131298207;
        text_task_action_danhgiagiahan = 2131298208;
        text_task_action_duyettralai = 2131298209;
        text_task_action_giaoviec = 2131298210;
        text_task_action_thuhoi = 2131298211;
        text_task_action_xuly = 2131298212;
        text_task_appraisetask_huy = 2131298214;
        text_task_appraisetask_tieptucthuchien = 2131298216;
        text_task_appraisetask_ykien = 2131298218;
        text_task_approvereturntask_ykien = 2131298222;
        text_task_assigntask_chondebiet = 2131298226;
        text_task_assigntask_chonxuly = 2131298227;
        text_task_assigntask_nhaptencongviec = 2131298233;
        text_task_createtask_chon = 2131298234;
        text_task_createtask_nhaptencongviec = 2131298238;
        text_task_creatework_chon = 2131298240;
        text_task_creatework_nhapnoidung = 2131298244;
        text_task_detail_baomat = 2131298248;
        text_task_editassigntask_chon = 2131298249;
        text_task_editassigntask_ghichu = 2131298250;
        text_task_filtertask_baocao = 2131298252;
        text_task_filtertask_canhan = 2131298253;
        text_task_filtertask_dangxuly = 2131298254;
        text_task_filtertask_giahan = 2131298255;
        text_task_filtertask_ketthuc = 2131298256;
        text_task_filtertask_moi = 2131298259;
        text_task_filtertask_phongban = 2131298260;
        text_task_filtertask_tatca = 2131298261;
        text_task_filtertask_tatcatinhtrang = 2131298262;
        text_task_infotask_themthongtin = 2131298264;
        text_task_listtask_danhgia = 2131298265;
        text_task_listtask_denngay = 2131298266;
        text_task_listtask_duyet = 2131298267;
        text_task_listtask_email = 2131298269;
        text_task_listtask_giaoviec = 2131298270;
        text_task_listtask_ketthuc = 2131298271;
        text_task_listtask_tungay = 2131298272;
        text_task_listtask_xemvanban = 2131298273;
        text_task_listtask_xuly = 2131298274;
        text_task_processtask_baocao = 2131298275;
        text_task_processtask_dexuat = 2131298277;
        text_task_processtask_khokhanvuongmac = 2131298281;
        text_task_processtask_lydotralai = 2131298282;
        text_task_processtask_nguyennhanquahan = 2131298283;
        text_task_processtask_noidungxuly = 2131298284;
        text_task_processtask_themthongtin = 2131298285;
        text_task_revoketask_lydothuhoi = 2131298288;
        text_task_search_chonnguoigiao = 2131298289;
        text_task_search_chonnguoixuly = 2131298290;
        text_title_module_business_workflow = 2131298299;
        text_title_module_document = 2131298300;
        text_title_module_task = 2131298301;
        text_translate = 2131298302;
        text_translate_work = 2131298303;
        text_version = 2131298305;
        text_view_more = 2131298307;
        text_workflow_listbs_sohieu = 2131298336;
        text_workflow_registerinfo_noidung = 2131298348;
        text_workflow_registerinfo_trichyeu = 2131298350;
        text_workflow_registerprocedure_sua = 2131298361;
        text_workflow_registersignature_chuky = 2131298366;
        text_workflow_registersignature_condau = 2131298367;
        text_workflow_registersignature_danhsachvungky = 2131298368;
        text_workflow_registersignature_kyso = 2131298369;
        text_workflow_registersignature_thongtin = 2131298372;
        text_workflow_searchbs_noidungtimkiem = 2131298381;
        text_workflow_searchbs_xuly = 2131298385;
        text_workflow_uploadfile_nhaptenphuluc = 2131298390;
        text_workflow_uploadfile_them = 2131298391;
        text_workflow_uploadfile_themphuluc = 2131298392;
        text_workflow_uploadfile_tieudethemphuluc = 2131298393;
        // text_workflow_uploadfile_xoa is the final assignment and the largest value set in this
        // block, 2131298395. The smallest, app_bar_layout's 2131296376, is 2019 lower, and the
        // block assigns 570 fields.
        text_workflow_uploadfile_xoa = 2131298395;
        // tv_content (2131298465), textContent (2131297927) and txt_content (2131298679) are
        // different ids.
        // txt_name (2131298761) is separate from text_name (2131298174) and textName (2131297952).
        // This is the largest value in the block, 2131298907. It is 2531 above app_bar_layout, the
        // smallest.
    }
}
