package app.resources;

/**
 * Holds one int id per named view or tag, as compile-time constants. In the shown lines the names
 * appear in case-sensitive character order: uppercase letters sort before the underscore, and the
 * underscore sorts before lowercase letters. So scrollView comes before scroll_report, and
 * spinnerUser before spinner_cate. The numbers rise by exactly one per declaration in that same
 * order. Each initialized value here is distinct. Any code that tells views apart by these ints
 * depends on that staying true, so a new entry must not reuse an existing number.
 */
public final class ViewIds {
    /**
     * Because these fields are static final ints set from literals, the Java compiler copies each
     * value into every class that reads it. Changing a number here has no effect on
     * already-compiled callers until those callers are rebuilt too.
     */
    public static final int rv_document = 2131297635;
    public static final int rv_documents = 2131297636;
    public static final int rv_documents_menu = 2131297637;
    public static final int rv_events;
    public static final int rv_file = 2131297639;
    public static final int rv_file_attach = 2131297640;
    public static final int rv_file_history = 2131297641;
    public static final int rv_history;
    public static final int rv_history_task;
    public static final int rv_home_genaral = 2131297644;
    public static final int rv_icon = 2131297645;
    public static final int rv_issues = 2131297646;
    public static final int rv_journey_detail = 2131297647;
    public static final int rv_list;
    public static final int rv_list_area_signature = 2131297649;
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
    public static final int rv_task;
    public static final int rv_upload;
    public static final int rv_view_document = 2131297671;
    /**
     * The count carries straight on from the rv_ group without a gap. rv_view_document is
     * 2131297671 and sans is 2131297672. The numbers follow position in the list, not the name
     * prefix.
     */
    public static final int sans = 2131297672;
    public static final int saturday = 2131297673;
    public static final int save_non_transition_alpha = 2131297674;
    public static final int save_overlay_view = 2131297675;
    public static final int sawtooth = 2131297676;
    public static final int sb_complete;
    public static final int sc_overlay = 2131297678;
    public static final int scale = 2131297679;
    public static final int screen = 2131297680;
    public static final int scroll = 2131297681;
    public static final int scrollIndicatorDown = 2131297682;
    public static final int scrollIndicatorUp = 2131297683;
    public static final int scrollView;
    /**
     * scrollView, scroll_report, scroll_view and scroll_view_body are four separate declarations,
     * each with its own slot in the sequence. Names that differ only in case or underscores do not
     * share an id.
     */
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
    public static final int seekbar_accomplishment;
    public static final int seekbar_achievement;
    public static final int select = 2131297703;
    public static final int select_dialog_listview = 2131297704;
    public static final int select_old = 2131297705;
    public static final int selected = 2131297706;
    public static final int serif = 2131297707;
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
    public static final int spDateTimeSingleChoose;
    public static final int spHeader;
    public static final int sp_area_work = 2131297724;
    public static final int sp_assign_by;
    public static final int sp_assign_to;
    public static final int sp_book_document_type;
    public static final int sp_choose_department = 2131297728;
    public static final int sp_choose_month = 2131297729;
    public static final int sp_choose_repeat = 2131297730;
    public static final int sp_choose_room = 2131297731;
    public static final int sp_classify_work = 2131297732;
    public static final int sp_content = 2131297733;
    public static final int sp_critical_level;
    public static final int sp_daily = 2131297735;
    public static final int sp_date_time_choose = 2131297736;
    public static final int sp_deparment = 2131297737;
    /**
     * sp_deparment, sp_deparment_books and sp_department sort in that order because 'm' comes
     * before 't'. Renaming one of them to correct its spelling would move it within the order.
     * Callers referring to the old name would stop compiling.
     */
    public static final int sp_deparment_books;
    public static final int sp_department;
    public static final int sp_distribute = 2131297740;
    public static final int sp_document_level;
    public static final int sp_document_sets = 2131297742;
    public static final int sp_document_type = 2131297743;
    public static final int sp_driver = 2131297744;
    public static final int sp_fee_type = 2131297745;
    public static final int sp_file_procedure = 2131297746;
    public static final int sp_file_signature;
    public static final int sp_group = 2131297748;
    public static final int sp_important;
    public static final int sp_important_document = 2131297750;
    public static final int sp_job;
    public static final int sp_label_category;
    public static final int sp_label_work;
    public static final int sp_lang;
    /**
     * sp_lang and sp_language are distinct fields next to each other. sp_language is 2131297755,
     * one step after the slot taken by sp_lang.
     */
    public static final int sp_language = 2131297755;
    public static final int sp_level_important = 2131297756;
    public static final int sp_level_join = 2131297757;
    public static final int sp_location = 2131297758;
    public static final int sp_monthly = 2131297759;
    public static final int sp_monthly_choose_day = 2131297760;
    public static final int sp_monthly_choose_day_of_week = 2131297761;
    public static final int sp_monthly_choose_order = 2131297762;
    public static final int sp_name_work_parent = 2131297763;
    public static final int sp_period_sync;
    public static final int sp_permission = 2131297765;
    public static final int sp_procedure;
    public static final int sp_processor_next;
    public static final int sp_property_work;
    public static final int sp_protocol = 2131297769;
    public static final int sp_registration_form = 2131297770;
    public static final int sp_report;
    public static final int sp_role;
    public static final int sp_schedule_type = 2131297773;
    public static final int sp_search_product = 2131297774;
    public static final int sp_search_product_type = 2131297775;
    public static final int sp_search_provider = 2131297776;
    public static final int sp_search_type = 2131297777;
    public static final int sp_sort;
    public static final int sp_stastistical = 2131297779;
    public static final int sp_status;
    public static final int sp_step = 2131297781;
    public static final int sp_task;
    public static final int sp_time = 2131297783;
    public static final int sp_time_period_sync;
    public static final int sp_tracking_type;
    public static final int sp_type;
    public static final int sp_type_procedure = 2131297787;
    public static final int sp_type_vehicle = 2131297788;
    public static final int sp_user;
    public static final int sp_user_signature;
    public static final int sp_vehicle = 2131297791;
    public static final int sp_vehicle_number = 2131297792;
    public static final int sp_vehicle_type = 2131297793;
    public static final int sp_weekly = 2131297794;
    public static final int sp_weirdo;
    public static final int sp_workflow = 2131297796;
    public static final int sp_yearly = 2131297797;
    public static final int sp_yearly_choose_day = 2131297798;
    public static final int sp_yearly_choose_day_of_week = 2131297799;
    public static final int sp_yearly_choose_order = 2131297800;
    public static final int space_around = 2131297801;
    public static final int space_between = 2131297802;
    public static final int spacer = 2131297803;
    public static final int spdatetimesinglechoose;
    public static final int speed = 2131297805;
    public static final int spiner = 2131297806;
    public static final int spiner_priority = 2131297807;
    public static final int spinner = 2131297808;
    public static final int spinnerAssignBy;
    public static final int spinnerCategory = 2131297810;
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
    public static final int sw_comming_soon;
    public static final int sw_default;
    public static final int sw_email = 2131297848;
    public static final int sw_extend;
    public static final int sw_finish;
    public static final int sw_group_task;
    public static final int sw_not_completed;
    public static final int sw_out_of_date;
    public static final int sw_processing;
    public static final int sw_report;
    public static final int sw_sms = 2131297856;
    public static final int swipe;
    public static final int swipe_call = 2131297858;
    public static final int swipe_refresh;
    public static final int swipe_send_mail = 2131297860;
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
    public static final int swt_animation;
    public static final int swt_approve = 2131297875;
    public static final int swt_audit = 2131297876;
    public static final int swt_choose_time;
    public static final int swt_composer_document;
    public static final int swt_create_work;
    public static final int swt_digital_signature = 2131297880;
    public static final int swt_download_attach;
    public static final int swt_is_sign = 2131297882;
    public static final int swt_iso = 2131297883;
    public static final int swt_kpi = 2131297884;
    public static final int swt_logistic = 2131297885;
    public static final int swt_notification;
    public static final int swt_reject = 2131297887;
    public static final int swt_report;
    public static final int swt_return = 2131297889;
    public static final int swt_send_mail;
    public static final int swt_send_notice;
    public static final int swt_send_notice_finish;
    public static final int swt_send_sms;
    public static final int swt_work_assignment = 2131297894;
    public static final int swt_work_incurred = 2131297895;
    public static final int swt_work_periodic = 2131297896;
    public static final int swt_work_planning = 2131297897;
    public static final int tabHost = 2131297898;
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
     * Worked spacing check: textEnd is 2131297941 and textNoData is 2131297957. The difference of
     * 16 equals the number of declarations from textEnd down to textNoData. So every line in
     * between, initialized here or not, counts as one step.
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
    public static final int textSpacerNoButtons = 2131297972;
    public static final int textSpacerNoTitle = 2131297973;
    /**
     * textStart is 2131297974, one above textSpacerNoTitle at 2131297973. This keeps the
     * one-per-line step across the textSpacer pair.
     */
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
     * textView and textView9 are adjacent values, 2131297983 and 2131297984. The digit sorts after
     * the end of the shorter name, just as text1 and text2 follow text.
     */
    public static final int textView = 2131297983;
    public static final int textView9 = 2131297984;
    public static final int textViewMore;
    public static final int textWeight;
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
     * The lowercase text_ group begins after every textX name, because the underscore sorts after
     * all uppercase letters. text_approve is 2131297997. That is thirteen steps after textView9 at
     * 2131297984, matching the thirteen declarations between them.
     */
    public static final int text_approve = 2131297997;
    public static final int text_book_document_type;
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
    public static final int text_contact_detail_noidungtimkiem;
    public static final int text_contact_detail_sinhnhat = 2131298006;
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
    public static final int text_document_assigndocument_chon;
    public static final int text_document_assigndocument_chonchuky;
    public static final int text_document_assigndocument_chukyso = 2131298044;
    public static final int text_document_assigndocument_email = 2131298045;
    public static final int text_document_assigndocument_giaoviectheo = 2131298046;
    public static final int text_document_assigndocument_khiketthuccongviec = 2131298047;
    public static final int text_document_assigndocument_nguoixuly = 2131298048;
    public static final int text_document_assigndocument_nguoixulytieptheo = 2131298049;
    public static final int text_document_assigndocument_nhapmatmakyso;
    public static final int text_document_assigndocument_nhapnoidung;
    public static final int text_document_assigndocument_noidung = 2131298052;
    public static final int text_document_assigndocument_phanloaicongviec = 2131298053;
    public static final int text_document_assigndocument_sms = 2131298054;
    public static final int text_document_assigndocument_soanvanbanphucdap = 2131298055;
    public static final int text_document_assigndocument_themthongtin;
    public static final int text_document_assigndocument_thoigianxuly = 2131298057;
    public static final int text_document_assigndocument_thongbao = 2131298058;
    public static final int text_document_assigndocument_trongso = 2131298059;
    public static final int text_document_assigndocument_yeucaunguoixuly = 2131298060;
    public static final int text_document_chooseprocess_noidungtimkiem = 2131298061;
    public static final int text_document_infodocument_danhgia;
    public static final int text_document_infodocument_duyet;
    public static final int text_document_infodocument_duyetkyso;
    public static final int text_document_infodocument_email;
    public static final int text_document_infodocument_giaoviec;
    public static final int text_document_infodocument_ketthuc;
    public static final int text_document_infodocument_lienketvanban = 2131298068;
    public static final int text_document_infodocument_ngaybanhanh;
    public static final int text_document_infodocument_ngayden = 2131298070;
    public static final int text_document_infodocument_nguoiky;
    public static final int text_document_infodocument_noigui = 2131298072;
    public static final int text_document_infodocument_sohieu = 2131298073;
    public static final int text_document_infodocument_sothutu = 2131298074;
    public static final int text_document_infodocument_taoboi = 2131298075;
    public static final int text_document_infodocument_themthongtin;
    public static final int text_document_infodocument_xuly;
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
    public static final int text_document_processdocument_baocao;
}
