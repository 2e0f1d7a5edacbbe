package app.resources;

// Resource IDs of the app's views.
public final class ViewIds {
    /**
     * Every initialized field here is a compile-time constant, so Java copies its value into each
     * class that reads it. A changed value reaches those classes only when they are recompiled as
     * well. The same property lets these fields serve as switch case labels. Values rise by
     * exactly one from each field to the next initialized one, starting at 2131296256 here, so
     * BOTTOM on the next line is 2131296257.
     */
    public static final int ALT = 2131296256;
    /**
     * Fields are ordered by plain character code, not by dictionary order. All names that begin
     * with an upper-case letter, from ALT through VERTICAL, come before the lower-case names that
     * start at accelerate. Within that run, CrdVw_Container follows CTRL because 'R' sorts before
     * 'r'. To find a field's neighbours by value, read the file top to bottom.
     */
    public static final int BOTTOM = 2131296257;
    public static final int BOTTOM_CENTER = 2131296258;
    public static final int BOTTOM_END = 2131296259;
    public static final int BOTTOM_LEFT = 2131296260;
    public static final int BOTTOM_RIGHT = 2131296261;
    public static final int BOTTOM_START = 2131296262;
    /**
     * CENTER (2131296263) and center (2131296487) differ only in case, yet they hold different
     * values. BOTTOM and bottom are another such pair. These are separate IDs and never stand in
     * for each other.
     */
    public static final int CENTER = 2131296263;
    public static final int CTRL = 2131296264;
    public static final int CrdVw_Container = 2131296265;
    public static final int CrdVw_RevealContainer = 2131296266;
    public static final int EdtTxt_SearchEditText = 2131296267;
    public static final int FLOAT = 2131296268;
    public static final int FUNCTION = 2131296269;
    public static final int FrmLt_EditContainer = 2131296270;
    public static final int FrmLt_SelectedItem = 2131296271;
    public static final int HORIZONTAL = 2131296272;
    public static final int HalfLineIndicator = 2131296273;
    public static final int INTEGER = 2131296274;
    public static final int ImgVw_DoneSearch = 2131296275;
    public static final int ImgVw_StartSearch = 2131296276;
    public static final int LEFT = 2131296277;
    public static final int LineIndicator = 2131296278;
    public static final int LnrLt_Container = 2131296279;
    public static final int LnrLt_RevealContainer = 2131296280;
    public static final int LnrLt_SearchListContainer = 2131296281;
    public static final int LstVw_SpinnerListView = 2131296282;
    public static final int META = 2131296283;
    public static final int NORMAL = 2131296284;
    public static final int NoIndicator = 2131296285;
    public static final int NormalIndicator = 2131296286;
    public static final int NormalSmallIndicator = 2131296287;
    public static final int QuarterLineIndicator = 2131296288;
    public static final int RIGHT = 2131296289;
    public static final int SHIFT = 2131296290;
    public static final int SYM = 2131296291;
    public static final int SpindleIndicator = 2131296292;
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
    public static final int VERTICAL = 2131296303;
    public static final int accelerate = 2131296304;
    public static final int accelerateDecelerate = 2131296305;
    public static final int accessibility_action_clickable_span = 2131296306;
    /**
     * The numeric suffixes are sorted as text, so _10 through _19 sit between _1 and _2. As a
     * result, an action's ID is not the _0 value plus its suffix. _0 is 2131296307 and _1 is
     * 2131296308, but _2 is 2131296319 and _9 is 2131296338. Look up each custom action through
     * its own field rather than by adding an offset.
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
    public static final int accessibility_custom_action_4 = 2131296333;
    public static final int accessibility_custom_action_5 = 2131296334;
    public static final int accessibility_custom_action_6 = 2131296335;
    public static final int accessibility_custom_action_7 = 2131296336;
    public static final int accessibility_custom_action_8 = 2131296337;
    public static final int accessibility_custom_action_9 = 2131296338;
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
    public static final int barChart;
    public static final int barcode_scanner = 2131296392;
    public static final int barrier = 2131296393;
    public static final int baseline = 2131296394;
    public static final int beginning = 2131296395;
    public static final int bg_bottom_line = 2131296396;
    public static final int bg_cover = 2131296397;
    public static final int blocking = 2131296398;
    public static final int bottom = 2131296399;
    public static final int bottomOverlay = 2131296400;
    public static final int bottom_to_top = 2131296401;
    public static final int bounce = 2131296402;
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
     * The digit buttons are also listed by name, not by digit, so their values do not follow
     * counting order. btn_zero is 2131296462, btn_one is 2131296442, btn_two is 2131296459 and
     * btn_nine is 2131296440. Code that maps a typed digit to its button has to go through each
     * field. Adding the digit to a base value lands on the wrong button or on an unrelated ID.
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
    public static final int btn_view_document;
    public static final int btn_zero = 2131296462;
    public static final int btn_zoom = 2131296463;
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
     * cardView (2131296475) and card_view (2131296476) are two distinct IDs that differ by one. A
     * view tagged with one never matches a lookup made with the other.
     */
    public static final int cardView = 2131296475;
    public static final int card_view = 2131296476;
    public static final int cbChoose;
    public static final int cbFolder;
    public static final int cb_action_one;
    public static final int cb_action_three;
    public static final int cb_action_two;
    public static final int cb_choose;
    public static final int cb_follow;
    public static final int cb_revoke;
    public static final int cb_revoke_all;
    public static final int cb_use_https = 2131296486;
    public static final int center = 2131296487;
    public static final int center_horizontal = 2131296488;
    public static final int center_vertical = 2131296489;
    public static final int chains = 2131296490;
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
    public static final int checkFollow;
    public static final int check_document = 2131296505;
    /**
     * The weekday checkboxes follow name order, not weekday order. check_friday is 2131296506,
     * check_monday is 2131296509, check_tuesday is 2131296513 and check_wendnesday is 2131296514.
     * A loop over days must list the fields explicitly in the wanted order. Stepping through
     * values from check_monday upward visits the days out of sequence.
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
    public static final int checkbox_login_configserver_capquyendoctrangthaidienthoai;
    public static final int checkbox_login_configserver_capquyentruycapbonho;
    public static final int checkbox_login_configserver_sudungphuongthuchttps;
    public static final int checkbox_login_loginsetting_sudungphuongthuchttps;
    public static final int checked = 2131296523;
    public static final int chip = 2131296524;
    public static final int chip1 = 2131296525;
    public static final int chip2 = 2131296526;
    public static final int chip3 = 2131296527;
    public static final int chipInputFilter;
    public static final int chipInputUserAssign;
    public static final int chipInputUserProcess;
    public static final int chipInputUserReadOnly;
    public static final int chip_group = 2131296532;
    public static final int chips_departments = 2131296533;
    /**
     * chips_input_assgin (2131296534) and chips_input_assign (2131296535) are separate IDs whose
     * names differ only in letter order. Referring to one where the other was meant targets a
     * different view ID, and nothing fails at compile time.
     */
    public static final int chips_input_assgin = 2131296534;
    public static final int chips_input_assign = 2131296535;
    public static final int chips_input_authorize = 2131296536;
    public static final int chips_input_contact = 2131296537;
    public static final int chips_input_dept = 2131296538;
    public static final int chips_input_filter = 2131296539;
    public static final int chips_input_forward = 2131296540;
    public static final int chips_input_host = 2131296541;
    public static final int chips_input_label;
    public static final int chips_input_participant = 2131296543;
    public static final int chips_input_participant_required = 2131296544;
    public static final int chips_input_partner = 2131296545;
    public static final int chips_input_people_relate = 2131296546;
    public static final int chips_input_process = 2131296547;
    public static final int chips_input_processor;
    public static final int chips_input_secretary = 2131296549;
    public static final int chips_input_type_work;
    public static final int chips_input_who_approve = 2131296551;
    public static final int chips_owner = 2131296552;
    public static final int chips_participants = 2131296553;
    public static final int chips_recycler = 2131296554;
    public static final int chk_add_qa = 2131296555;
    public static final int chooseDateTimeRange;
    public static final int chronometer = 2131296557;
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
    public static final int cpvAvatar;
    public static final int cpv_author = 2131296580;
    public static final int cpv_avatar = 2131296581;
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
    public static final int cv_item;
    public static final int cvp_assign_child_1 = 2131296593;
    public static final int cvp_assign_child_2 = 2131296594;
    public static final int dark = 2131296595;
    public static final int dateTimeChoose = 2131296596;
    public static final int date_picker_actions = 2131296597;
    public static final int date_picker_day = 2131296598;
    /**
     * Start and end variants do not share a fixed offset. date_picker_day (2131296598) and
     * date_picker_day_end (2131296599) differ by one. date_picker_month (2131296605) and
     * date_picker_month_end (2131296610) differ by five because the month_and_day variants fall in
     * between. Pair start and end views by name, never by arithmetic on the start value.
     */
    public static final int date_picker_day_end = 2131296599;
    public static final int date_picker_duration_days = 2131296600;
    public static final int date_picker_duration_days_et = 2131296601;
    public static final int date_picker_duration_layout = 2131296602;
    public static final int date_picker_header = 2131296603;
    public static final int date_picker_header_end = 2131296604;
    public static final int date_picker_month = 2131296605;
    /**
     * date_picker_month_and_day, date_picker_month_and_day1, date_picker_month_and_day_end and
     * date_picker_month_and_day_end1 are four distinct IDs, running 2131296606 to 2131296609 in
     * that order. The "1" suffix sorts before "_end" because '1' has a lower character code than
     * '_'.
     */
    public static final int date_picker_month_and_day = 2131296606;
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
    public static final int drawerLayout_menu = 2131296641;
    public static final int drawerPane = 2131296642;
    public static final int drawer_layout = 2131296643;
    public static final int drawer_layout_dms = 2131296644;
    public static final int dropdown_menu = 2131296645;
    public static final int dynamic = 2131296646;
    public static final int easeIn = 2131296647;
    public static final int easeInOut = 2131296648;
    public static final int easeOut = 2131296649;
    public static final int editTextSearch;
    public static final int edit_query = 2131296651;
    public static final int edittext_input = 2131296652;
    public static final int edtSearch = 2131296653;
    public static final int edt_approver = 2131296654;
    public static final int edt_card_id = 2131296655;
    public static final int edt_code = 2131296656;
    /**
     * The two-digit, zero-padded suffixes make text order match numeric order here. edt_code_01
     * through edt_code_05 therefore run 2131296657 to 2131296661 with no gaps. Unlike the
     * accessibility actions, edt_code_0N equals 2131296656 plus N for N from 1 to 5, and
     * 2131296656 is edt_code itself. That relation holds only while no other field sorts between
     * these names.
     */
    public static final int edt_code_01 = 2131296657;
    public static final int edt_code_02 = 2131296658;
    public static final int edt_code_03 = 2131296659;
    public static final int edt_code_04 = 2131296660;
    public static final int edt_code_05 = 2131296661;
    public static final int edt_comment = 2131296662;
    public static final int edt_conclusion;
    public static final int edt_confirm_password = 2131296664;
    public static final int edt_content;
    public static final int edt_content_process;
    public static final int edt_count_page = 2131296667;
    public static final int edt_date = 2131296668;
    public static final int edt_date_end = 2131296669;
    public static final int edt_date_start = 2131296670;
    public static final int edt_departure_time = 2131296671;
    public static final int edt_description;
    public static final int edt_digital_pass = 2131296673;
    public static final int edt_find = 2131296674;
    public static final int edt_from_date = 2131296675;
    public static final int edt_from_location = 2131296676;
    public static final int edt_guest = 2131296677;
    public static final int edt_input = 2131296678;
    public static final int edt_input_conversation = 2131296679;
    public static final int edt_input_signature = 2131296680;
    public static final int edt_key_word = 2131296681;
    public static final int edt_keyword = 2131296682;
    public static final int edt_location = 2131296683;
    public static final int edt_location_from = 2131296684;
    public static final int edt_location_to = 2131296685;
    public static final int edt_message = 2131296686;
    public static final int edt_mind = 2131296687;
    public static final int edt_name;
}
