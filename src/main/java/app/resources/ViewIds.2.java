package app.resources;

/*
 * View id constants. Ids declared here without a value are assigned elsewhere in this class.
 */
public final class ViewIds {
  /**
   * Every constant here that has an initializer is a compile-time constant, so javac copies its
   * number into each class that reads it. A changed value only reaches those readers once they are
   * recompiled as well. Such constants can also serve as switch case labels.
   */
  public static final int edt_name_procedure = 0x7f0901b1;
  public static final int edt_new_password = 0x7f0901b2;
  public static final int edt_note = 0x7f0901b3;
  public static final int edt_num_page = 0x7f0901b4;
  public static final int edt_number = 0x7f0901b5;
  /**
   * This is a blank final. Java requires exactly one assignment to it in a static initializer of
   * this class. Code that reads it during class initialization, before that assignment, sees 0. It
   * is not a constant expression, so it is read at run time rather than inlined, and it cannot be
   * a switch case label. Its neighbours edt_number (0x7f0901b5) and edt_old_password (0x7f0901b7)
   * leave 0x7f0901b6 open in the sequence.
   */
  public static final int edt_offer;
  public static final int edt_old_password = 0x7f0901b7;
  public static final int edt_organization = 0x7f0901b8;
  public static final int edt_page = 0x7f0901b9;
  public static final int edt_participants = 0x7f0901ba;
  /**
   * The two blank finals here sit between edt_participants (0x7f0901ba) and edt_place_delivery
   * (0x7f0901bd). That leaves exactly two numbers, 0x7f0901bb and 0x7f0901bc, unused by the
   * initialized constants around them.
   */
  public static final int edt_password;
  public static final int edt_percent_complete;
  public static final int edt_place_delivery = 0x7f0901bd;
  public static final int edt_purpose = 0x7f0901be;
  public static final int edt_qrcode = 0x7f0901bf;
  public static final int edt_quantity = 0x7f0901c0;
  /**
   * Two blank finals sit between edt_quantity (0x7f0901c0) and edt_referral (0x7f0901c3). That
   * leaves 0x7f0901c1 and 0x7f0901c2 open.
   */
  public static final int edt_reason;
  public static final int edt_reason_return;
  public static final int edt_referral = 0x7f0901c3;
  public static final int edt_renewal_days = 0x7f0901c4;
  public static final int edt_renewal_time = 0x7f0901c5;
  public static final int edt_retype_new_password = 0x7f0901c6;
  public static final int edt_retype_password = 0x7f0901c7;
  public static final int edt_search;
  public static final int edt_server = 0x7f0901c9;
  public static final int edt_servername;
  public static final int edt_subject = 0x7f0901cb;
  public static final int edt_sum_people = 0x7f0901cc;
  public static final int edt_summary;
  public static final int edt_title = 0x7f0901ce;
  public static final int edt_to_date = 0x7f0901cf;
  public static final int edt_to_location = 0x7f0901d0;
  public static final int edt_total_km = 0x7f0901d1;
  public static final int edt_trouble;
  public static final int edt_user = 0x7f0901d3;
  public static final int edt_user_name = 0x7f0901d4;
  public static final int edt_user_transfer = 0x7f0901d5;
  public static final int edt_username;
  public static final int edt_value = 0x7f0901d7;
  public static final int edt_weight;
  /**
   * Names are declared in ASCII order, so an uppercase letter sorts before an underscore:
   * fabCreateTask comes before fab_add, and imgAction before img_action. Initialized values rise
   * by one per declaration in that same order, counting blank finals as taking a slot. For
   * example, empty is 0x7f0901d9 and empty_view is 0x7f0901da. Keeping this pairing means a new
   * name goes at its sorted place, and every later value moves up by one.
   */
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
   * Four blank finals run between enterAlwaysCollapsed (0x7f0901e1) and exitUntilCollapsed
   * (0x7f0901e6). Four numbers, 0x7f0901e2 through 0x7f0901e5, lie between those two values.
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
   * Four blank finals run between expanded_menu (0x7f0901ea) and fab_add_new (0x7f0901ef). That
   * gap covers 0x7f0901eb through 0x7f0901ee.
   */
  public static final int extended_edit_text;
  public static final int fab;
  public static final int fabCreateTask;
  public static final int fab_add;
  public static final int fab_add_new = 0x7f0901ef;
  public static final int fab_chat;
  public static final int fab_file = 0x7f0901f1;
  public static final int fab_folder = 0x7f0901f2;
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
   * Nine blank finals, from imageBack through imageIsSecurity, run between imageAssignBy
   * (0x7f090232) and imageMoreConfidential (0x7f09023c). Exactly nine numbers, 0x7f090233 through
   * 0x7f09023b, lie between those two values.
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
  public static final int imageMoreConfidential = 0x7f09023c;
  public static final int imageMoreInfo;
  public static final int imagePriority = 0x7f09023e;
  public static final int imageRemove;
  public static final int imageRequired = 0x7f090240;
  public static final int imageSearch;
  public static final int imageTypeTask = 0x7f090242;
  public static final int imageUserAssign = 0x7f090243;
  public static final int imageUserCreate;
  public static final int imageUserProcess = 0x7f090245;
  public static final int imageUserReadOnly = 0x7f090246;
  public static final int imageView = 0x7f090247;
  public static final int imageViewFilter;
  public static final int imageViewHistory;
  public static final int imageViewType;
  public static final int image_avatar;
  public static final int image_avatar_receiver = 0x7f09024c;
  public static final int image_avatar_user = 0x7f09024d;
  public static final int image_left;
  public static final int image_setting;
  public static final int img = 0x7f090250;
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
   * img_approve_ca (0x7f09025c) and img_aprrove_ca (0x7f09025d) are separate constants with
   * different values. Code that looks up one will not match the other.
   */
  public static final int img_approve;
  public static final int img_approve_ca = 0x7f09025c;
  public static final int img_aprrove_ca = 0x7f09025d;
  public static final int img_arrow;
  public static final int img_arrow_sp;
  public static final int img_assign;
  public static final int img_assign_child_1 = 0x7f090261;
  public static final int img_assign_child_2 = 0x7f090262;
  public static final int img_assign_to = 0x7f090263;
  public static final int img_attachment = 0x7f090264;
  public static final int img_authority_menu = 0x7f090265;
  public static final int img_avatar;
  public static final int img_avatar1 = 0x7f090267;
  public static final int img_avatar2 = 0x7f090268;
  public static final int img_avatar3 = 0x7f090269;
  public static final int img_avatar_count = 0x7f09026a;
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
  public static final int img_quaravel = 0x7f090285;
  public static final int img_document_level = 0x7f090286;
  public static final int img_done = 0x7f090287;
  public static final int img_edit = 0x7f090288;
  public static final int img_event_tag = 0x7f090289;
  public static final int img_exit = 0x7f09028a;
  public static final int img_expand;
  public static final int img_expand_collapse_item = 0x7f09028c;
  public static final int img_ext = 0x7f09028d;
  public static final int img_file_icon = 0x7f09028e;
  public static final int img_file_signature = 0x7f09028f;
  public static final int img_file_type;
  public static final int img_finish;
  public static final int img_flag = 0x7f090292;
  public static final int img_flash = 0x7f090293;
  public static final int img_focus = 0x7f090294;
  public static final int img_folder = 0x7f090295;
  public static final int img_hide_search = 0x7f090296;
  public static final int img_history;
  public static final int img_home;
  public static final int img_home_menu = 0x7f090299;
  public static final int img_home_phone = 0x7f09029a;
  public static final int img_home_url = 0x7f09029b;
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
  public static final int img_logo;
  public static final int img_logout;
  public static final int img_logout_menu = 0x7f0902ac;
  public static final int img_mail = 0x7f0902ad;
  public static final int img_media = 0x7f0902ae;
  public static final int img_menu;
  public static final int img_module = 0x7f0902b0;
  public static final int img_module_business_workflow;
  public static final int img_module_document;
  public static final int img_module_task;
  public static final int img_more;
  public static final int img_more_info = 0x7f0902b5;
  public static final int img_more_info_task;
  public static final int img_more_menu = 0x7f0902b7;
  public static final int img_more_search = 0x7f0902b8;
  public static final int img_my_avatar = 0x7f0902b9;
  public static final int img_my_content = 0x7f0902ba;
  public static final int img_next = 0x7f0902bb;
  public static final int img_not = 0x7f0902bc;
  public static final int img_notification = 0x7f0902bd;
  public static final int img_notifications;
  public static final int img_null = 0x7f0902bf;
  public static final int img_page;
  public static final int img_pages = 0x7f0902c1;
  public static final int img_people;
  public static final int img_photo = 0x7f0902c3;
  public static final int img_previous = 0x7f0902c4;
  public static final int img_procedure = 0x7f0902c5;
  public static final int img_procedure_approve = 0x7f0902c6;
  public static final int img_procedure_assign = 0x7f0902c7;
  public static final int img_procedure_transfer = 0x7f0902c8;
  public static final int img_process;
  public static final int img_processor = 0x7f0902ca;
  public static final int img_qrcode = 0x7f0902cb;
  public static final int img_rate;
  public static final int img_re_show = 0x7f0902cd;
  public static final int img_refresh;
  public static final int img_register = 0x7f0902cf;
  public static final int img_registration_list = 0x7f0902d0;
  public static final int img_reload = 0x7f0902d1;
  public static final int img_remove;
  public static final int img_remove1 = 0x7f0902d3;
  public static final int img_renewal = 0x7f0902d4;
  public static final int img_report;
  public static final int img_requirement = 0x7f0902d6;
  public static final int img_rotate_left = 0x7f0902d7;
  public static final int img_rotate_right = 0x7f0902d8;
  public static final int img_search;
  public static final int img_send;
  public static final int img_sendmail;
  public static final int img_setting_menu = 0x7f0902dc;
  public static final int img_show;
  public static final int img_sign = 0x7f0902de;
  public static final int img_sign_ca = 0x7f0902df;
  public static final int img_signature;
  public static final int img_skype = 0x7f0902e1;
  public static final int img_stamp;
  public static final int img_star = 0x7f0902e3;
  public static final int img_status = 0x7f0902e4;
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
  public static final int layout;
  public static final int layout1 = 0x7f09030c;
  public static final int layout2 = 0x7f09030d;
  public static final int layout3 = 0x7f09030e;
  public static final int layout4 = 0x7f09030f;
  public static final int layout5 = 0x7f090310;
  public static final int layout6 = 0x7f090311;
  /**
   * Eight blank finals, from layoutAppraise through layoutAttachment, run between layout6
   * (0x7f090311) and layoutAvatar (0x7f09031a). That matches the eight numbers 0x7f090312 through
   * 0x7f090319.
   */
  public static final int layoutAppraise;
  public static final int layoutAppraiseExtend;
  public static final int layoutApproveReturn;
  public static final int layoutAssign;
  public static final int layoutAssignAttachment;
  public static final int layoutAssignBy;
  public static final int layoutAssignParent;
  public static final int layoutAttachment;
  public static final int layoutAvatar = 0x7f09031a;
  public static final int layoutBack;
  public static final int layoutChild;
  public static final int layoutChildAttachment;
  public static final int layoutConfidentialChild;
  public static final int layoutConfidentialParent;
  public static final int layoutContentChild;
  public static final int layoutContentParent;
  public static final int layoutCreateTask = 0x7f090322;
  public static final int layoutEdit;
  public static final int layoutEditAssign;
  public static final int layoutEditChild = 0x7f090325;
  public static final int layoutEditParent;
  public static final int layoutFilter = 0x7f090327;
  public static final int layoutFinish;
  public static final int layoutFragment;
  public static final int layoutHeader = 0x7f09032a;
  public static final int layoutItem;
  public static final int layoutLoading;
  public static final int layoutMain;
  public static final int layoutMainChild;
  public static final int layoutMore;
  public static final int layoutMoreInfo;
  public static final int layoutParentAttachment;
  public static final int layoutPriority = 0x7f090332;
  public static final int layoutProcess;
  public static final int layoutRevokeParent;
  public static final int layoutSearch = 0x7f090335;
  public static final int layoutType;
  public static final int layoutTypeTask = 0x7f090337;
  public static final int layoutView;
  public static final int layout_action;
  public static final int layout_action_all = 0x7f09033a;
  public static final int layout_action_appraise = 0x7f09033b;
  /**
   * Eleven blank finals, from layout_action_approve through layout_action_supplement, run between
   * layout_action_appraise (0x7f09033b) and layout_action_task (0x7f090347). The gap 0x7f09033c
   * through 0x7f090346 holds exactly eleven numbers.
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
  public static final int layout_add;
  public static final int layout_add_detail = 0x7f090349;
  public static final int layout_add_task = 0x7f09034a;
  public static final int layout_address = 0x7f09034b;
  public static final int layout_appraise = 0x7f09034c;
  public static final int layout_assign_by;
  public static final int layout_attachment;
  public static final int layout_avatar_count = 0x7f09034f;
  public static final int layout_back = 0x7f090350;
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
  public static final int layout_create_work;
  public static final int layout_department = 0x7f090370;
  public static final int layout_departments = 0x7f090371;
  public static final int layout_des = 0x7f090372;
  public static final int layout_detail_project = 0x7f090373;
  public static final int layout_detail_task = 0x7f090374;
  public static final int layout_document;
  public static final int layout_document_level = 0x7f090376;
  public static final int layout_driver = 0x7f090377;
  public static final int layout_edit = 0x7f090378;
  /**
   * layout_empty is a blank final, while layout_empty_data right after it is a compile-time
   * constant (0x7f09037a). Only the latter can be used as a switch case label or be inlined by
   * javac.
   */
  public static final int layout_empty;
  public static final int layout_empty_data = 0x7f09037a;
  public static final int layout_empty_signature;
  public static final int layout_error = 0x7f09037c;
  public static final int layout_event = 0x7f09037d;
  public static final int layout_extend;
  public static final int layout_fab = 0x7f09037f;
  public static final int layout_file = 0x7f090380;
  public static final int layout_filter = 0x7f090381;
  public static final int layout_from_date = 0x7f090382;
  public static final int layout_function = 0x7f090383;
  public static final int layout_gender = 0x7f090384;
  public static final int layout_group_assign;
  public static final int layout_header;
  public static final int layout_helpdesk_container = 0x7f090387;
  public static final int layout_history;
  public static final int layout_icon_appraise;
  public static final int layout_icon_appraise_extend = 0x7f09038a;
  public static final int layout_icon_approve;
  public static final int layout_icon_approve_ca;
  public static final int layout_icon_assign;
  public static final int layout_icon_finish;
  public static final int layout_icon_history_tracking = 0x7f09038f;
  public static final int layout_icon_process;
  public static final int layout_icon_sendmail;
  public static final int layout_image = 0x7f090392;
  public static final int layout_image_unit = 0x7f090393;
  public static final int layout_info = 0x7f090394;
  public static final int layout_info_file = 0x7f090395;
  public static final int layout_info_pie_chart;
  public static final int layout_info_user = 0x7f090397;
  public static final int layout_info_work = 0x7f090398;
  public static final int layout_input = 0x7f090399;
  public static final int layout_input_conversation = 0x7f09039a;
  public static final int layout_item;
}
