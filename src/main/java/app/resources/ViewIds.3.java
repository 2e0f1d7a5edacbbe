package app.resources;

/**
 * Holds one int constant per view name, in name order. Each literal value is exactly one above the
 * previous line's. Fields with a literal initializer are compile-time constants, so javac copies
 * their values into every class that reads them. If a number here changes, callers that are
 * already compiled keep the old value until they are rebuilt.
 */
public final class ViewIds {
  /**
   * The run starts at 2131297180. The last entry, rv_devide, is 2131297634, which is 454 higher,
   * one step per line in between. That top value leaves 2147483647 - 2131297634 = 16,186,013 below
   * Integer.MAX_VALUE, so int arithmetic that adds more than that to any of these wraps to a
   * negative number.
   */
  public static final int layout_item_issues = 2131297180;
  public static final int layout_job_title = 2131297181;
  public static final int layout_lang;
  public static final int layout_language = 2131297183;
  public static final int layout_licence_plate = 2131297184;
  public static final int layout_line = 2131297185;
  public static final int layout_load_more = 2131297186;
  public static final int layout_loading;
  public static final int layout_loading_list;
  public static final int layout_main;
  public static final int layout_main_sp;
  public static final int layout_main_task = 2131297191;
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
  /**
   * Despite its name this is an ordinary int constant, 2131297202, and not a null reference. A
   * primitive int field can never hold null.
   */
  public static final int layout_null = 2131297202;
  public static final int layout_otp = 2131297203;
  public static final int layout_owner = 2131297204;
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
  public static final int layout_processor_next;
  public static final int layout_product = 2131297216;
  public static final int layout_product_type = 2131297217;
  public static final int layout_progress = 2131297218;
  public static final int layout_provider = 2131297219;
  public static final int layout_rating;
  public static final int layout_reason = 2131297221;
  public static final int layout_reason_return;
  public static final int layout_receiver;
  public static final int layout_relate_doc;
  public static final int layout_reload = 2131297225;
  public static final int layout_report;
  public static final int layout_report_one;
  public static final int layout_report_project = 2131297228;
  public static final int layout_report_two;
  public static final int layout_request_detail = 2131297230;
  public static final int layout_review = 2131297231;
  public static final int layout_root = 2131297232;
  public static final int layout_schedule_type = 2131297233;
  public static final int layout_scroll;
  public static final int layout_search = 2131297235;
  public static final int layout_search_adv = 2131297236;
  public static final int layout_select;
  public static final int layout_signature;
  public static final int layout_status = 2131297239;
  public static final int layout_step;
  public static final int layout_suggest = 2131297241;
  public static final int layout_swipe_finish_document = 2131297242;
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
  public static final int layout_title_procedure_types;
  public static final int layout_title_type_work = 2131297256;
  public static final int layout_to_date = 2131297257;
  public static final int layout_top_document = 2131297258;
  public static final int layout_total_document;
  public static final int layout_total_work;
  public static final int layout_tracking;
  public static final int layout_translate;
  public static final int layout_translate_work;
  public static final int layout_trip_type = 2131297264;
  public static final int layout_tripfee_item = 2131297265;
  public static final int layout_triptour_item = 2131297266;
  public static final int layout_type;
  public static final int layout_update;
  public static final int layout_upload_file = 2131297269;
  public static final int layout_upload_old;
  public static final int layout_user = 2131297271;
  public static final int layout_user_info = 2131297272;
  public static final int layout_user_list = 2131297273;
  public static final int layout_usercode = 2131297274;
  public static final int layout_version = 2131297275;
  public static final int layout_view;
  public static final int layout_view_work;
  public static final int layout_workflow = 2131297278;
  /**
   * The count carries on across the change of name prefix: layout_workflow is 2131297278 and left
   * is 2131297279. A name group therefore does not begin on any round or reserved value.
   */
  public static final int left = 2131297279;
  public static final int left_to_right = 2131297280;
  public static final int length_long = 2131297281;
  public static final int length_short = 2131297282;
  public static final int light = 2131297283;
  public static final int line = 2131297284;
  public static final int line1;
  public static final int line2;
  public static final int line3 = 2131297287;
  public static final int lineChart1 = 2131297288;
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
  public static final int list;
  public static final int listMode = 2131297303;
  public static final int list_item = 2131297304;
  /**
   * list_item and list_items are separate constants, 2131297304 and 2131297305. Code that uses one
   * never refers to the other.
   */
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
  public static final int ln_view;
  public static final int ln_view_document = 2131297385;
  public static final int ln_weekly = 2131297386;
  public static final int ln_yearly = 2131297387;
  public static final int ln_your_user = 2131297388;
  public static final int mainView = 2131297389;
  public static final int main_content = 2131297390;
  public static final int masked = 2131297391;
  /**
   * The md_ names start here and run to md_titleFrame, 2131297392 through 2131297407. That is
   * sixteen consecutive values for sixteen names.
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
   * The mdtp_ names continue directly after md_titleFrame at 2131297408, with no gap between the
   * two groups.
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
  /**
   * The mtrl_ names take 2131297458 through 2131297477, twenty values for twenty names.
   */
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
  public static final int pb_percent;
  public static final int pdfView;
  /**
   * pdf_view and pdfView, just above, are distinct fields that differ only in underscore and case.
   * Referencing one has no effect on the other.
   */
  public static final int pdf_view = 2131297525;
  /**
   * pdf_view_comment is one above pdf_view, 2131297526 against 2131297525. Code must not assume a
   * gap between related names that would leave room for more ids.
   */
  public static final int pdf_view_comment = 2131297526;
  public static final int peekHeight = 2131297527;
  public static final int percent = 2131297528;
  public static final int picker_month = 2131297529;
  public static final int picker_year = 2131297530;
  public static final int pieChart;
  /**
   * pieChart1 is its own constant, 2131297532. It is not an index into pieChart, which is a
   * separate field of the same int type.
   */
  public static final int pieChart1 = 2131297532;
  public static final int pin = 2131297533;
  public static final int pinentry_code = 2131297534;
  public static final int place_name = 2131297535;
  public static final int position = 2131297536;
  public static final int power_background = 2131297537;
  public static final int power_menu_card = 2131297538;
  public static final int power_menu_listView = 2131297539;
  public static final int preview = 2131297540;
  public static final int proRecycleview;
  public static final int profile = 2131297542;
  public static final int progressBar2 = 2131297543;
  public static final int progressMore;
  public static final int progress_bar;
  public static final int progress_bar_loading_image;
  public static final int progress_circular = 2131297547;
  public static final int progress_horizontal = 2131297548;
  public static final int progress_loading = 2131297549;
  public static final int progress_translate;
  public static final int progress_translate_work;
  public static final int progressbar = 2131297552;
  public static final int progressshape = 2131297553;
  public static final int ptr_layout = 2131297554;
  public static final int pull_out = 2131297555;
  public static final int radial = 2131297556;
  public static final int radio = 2131297557;
  /**
   * These four radio ids are consecutive, 2131297558 through 2131297561, and each is a constant
   * expression. They can therefore serve as case labels in one switch, which compiles only while
   * all four values stay distinct.
   */
  public static final int rb_approve = 2131297558;
  public static final int rb_reject = 2131297559;
  public static final int rb_transfer = 2131297560;
  public static final int rb_vote = 2131297561;
  public static final int rbtn_check = 2131297562;
  public static final int rcvList;
  public static final int rcv_attachment;
  public static final int rcv_attachment_info;
  public static final int rcv_attachment_report;
  public static final int rcv_category;
  public static final int rcv_contact;
  public static final int rcv_list;
  public static final int rcv_list_attach_file = 2131297570;
  public static final int rcv_list_authorize = 2131297571;
  public static final int rcv_list_business_workflow;
  public static final int rcv_list_document;
  public static final int rcv_list_menu = 2131297574;
  public static final int rcv_list_menu_icon = 2131297575;
  public static final int rcv_list_rating = 2131297576;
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
  /**
   * recycler_view, recyclerview and recyclerview_list are three separate constants. recycler_view
   * is 2131297604 and recyclerview_list is 2131297606, so a lookup written with one spelling does
   * not match the others.
   */
  public static final int recycler_view = 2131297604;
  public static final int recyclerview;
  public static final int recyclerview_list = 2131297606;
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
  public static final int rootView;
  public static final int rounded = 2131297621;
  public static final int rounded_rectangle = 2131297622;
  public static final int row = 2131297623;
  public static final int row_reverse = 2131297624;
  public static final int rv_action;
  public static final int rv_assistance = 2131297626;
  /**
   * rv_attachment and rcv_attachment are separate fields that differ only in prefix. Code written
   * against one name is unaffected by the other.
   */
  public static final int rv_attachment;
  public static final int rv_base_dialog = 2131297628;
  public static final int rv_borrowing_document = 2131297629;
  public static final int rv_business_trip = 2131297630;
  public static final int rv_child_menu = 2131297631;
  public static final int rv_comment = 2131297632;
  public static final int rv_costs_detail = 2131297633;
  /**
   * This is the highest literal value in the class, 2131297634. A new entry placed after it with
   * the next value would take 2131297635.
   */
  public static final int rv_devide = 2131297634;
}
