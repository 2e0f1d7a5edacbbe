package app.resources;

/*
 * View resource ID constants.
 */
public final class ViewIds {
  /**
   * Every value here is one more than the one before, in strict name order, from 2131298438 here
   * to 2131298916 at wv_zoom: 479 entries, no two alike. The order is by raw character code, so
   * uppercase letters sort before '_' and '_' sorts before lowercase letters. Inserting a name
   * shifts every later value by one. For example, a new entry between tv_arranger and tv_assign
   * would take 2131298439 and push tv_assign to 2131298440. Each field is a static final int set
   * from a literal, so it is a compile-time constant. Java copies the number into every class that
   * reads it, so a changed value reaches only callers that are recompiled. Being constants, these
   * values can also serve as switch case labels. All of them are positive, so 0 or a negative int
   * never equals any entry here.
   */
  public static final int tv_arranger = 2131298438;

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

  public static final int tv_date = 2131298481;

  public static final int tv_date_borowed = 2131298482;

  public static final int tv_date_end = 2131298483;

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

  public static final int tv_empty_tilte = 2131298510;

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
   * The two-digit suffixes keep these three in numeric order under character sorting, up to _99.
   * An unpadded _10 would sort before _2.
   */
  public static final int tv_more_chart_01 = 2131298541;

  public static final int tv_more_chart_02 = 2131298542;

  public static final int tv_more_chart_03 = 2131298543;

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

  public static final int tv_toal = 2131298622;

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
   * tv_user_name (2131298638), tv_username (2131298639) and username (2131298875) are three
   * distinct IDs. Code that looks up one of them gets nothing from the others.
   */
  public static final int tv_user_name = 2131298638;

  public static final int tv_username = 2131298639;

  public static final int tv_vehicle_number = 2131298640;

  public static final int tv_vehicle_type = 2131298641;

  public static final int tv_version = 2131298642;

  public static final int tv_view_files = 2131298643;

  public static final int tv_view_more = 2131298644;

  public static final int tv_ware_house = 2131298645;

  public static final int tv_year_end = 2131298646;

  public static final int tv_year_start = 2131298647;

  public static final int tv_your_content = 2131298648;

  public static final int tv_your_date = 2131298649;

  public static final int tv_your_file_attachment = 2131298650;

  public static final int tv_your_user_name = 2131298651;

  /**
   * This name sits between the tv_ and txt_ groups only because 'w' follows 'v' in "tv_" against
   * "two". The sort looks at characters, not at prefix groups.
   */
  public static final int two = 2131298652;

  /**
   * This comes before txt_action because 'C' sorts before '_'. It is a separate ID from txt_count
   * (2131298682) even though the two names differ only in case and an underscore.
   */
  public static final int txtCount = 2131298653;

  /**
   * The txt_ group starts at 2131298654 and ends at txt_year, 2131298866. Adding or removing one
   * txt_ name shifts every value from that point through wv_zoom.
   */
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

  public static final int txt_date = 2131298698;

  public static final int txt_date_end = 2131298699;

  public static final int txt_date_extend = 2131298700;

  public static final int txt_date_from = 2131298701;

  public static final int txt_date_from_time = 2131298702;

  public static final int txt_date_receiver = 2131298703;

  public static final int txt_date_start = 2131298704;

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

  public static final int txt_parrent_name = 2131298783;

  public static final int txt_percent = 2131298784;

  public static final int txt_percent_finish = 2131298785;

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

  public static final int txt_total_price = 2131298849;

  public static final int txt_total_price_approve = 2131298850;

  public static final int txt_total_price_with_vat = 2131298851;

  public static final int txt_total_price_with_vat_approve = 2131298852;

  public static final int txt_type = 2131298853;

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

  public static final int unchecked = 2131298867;

  public static final int underline = 2131298868;

  public static final int uniform = 2131298869;

  public static final int unlabeled = 2131298870;

  public static final int up = 2131298871;

  /**
   * This precedes user_avatar because 'L' sorts before 'r'. Changing the case of its second word
   * would move it and renumber the entries it passes.
   */
  public static final int useLogo = 2131298872;

  public static final int user_avatar = 2131298873;

  public static final int user_flexlayout = 2131298874;

  public static final int username = 2131298875;

  /**
   * vPager (2131298876), viewPager (2131298882), view_pager (2131298889) and viewpager
   * (2131298890) are four separate IDs. A lookup by one never matches a view declared under
   * another. vPager comes first because 'P' sorts before '_' and before lowercase letters.
   */
  public static final int vPager = 2131298876;

  public static final int v_line = 2131298877;

  public static final int v_line_horizontal = 2131298878;

  public static final int v_line_horizontal_short = 2131298879;

  public static final int vertical = 2131298880;

  public static final int video_icon = 2131298881;

  public static final int viewPager = 2131298882;

  /**
   * view_line and its numbered forms run 2131298883 to 2131298887 and sort ahead of
   * view_offset_helper. Because the order is by characters, a future view_line10 would land
   * between view_line1 and view_line2. Every entry from view_line2 onward would then move up by
   * one.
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

  public static final int visible = 2131298893;

  public static final int w_body = 2131298894;

  public static final int w_office = 2131298895;

  public static final int webview = 2131298896;

  public static final int wednesday = 2131298897;

  public static final int weekView = 2131298898;

  /**
   * The wg_ entries run 2131298899 to 2131298907. Within them, wg_date_* sorts before wg_extend
   * and wg_from_*, since 'd' comes before 'e' and 'f'.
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

  public static final int wv_reason = 2131298913;

  public static final int wv_solution = 2131298914;

  public static final int wv_symptom = 2131298915;

  /**
   * This is the highest value in the table. A name sorting after wv_zoom would take 2131298917
   * without moving any existing entry.
   */
  public static final int wv_zoom = 2131298916;
}
