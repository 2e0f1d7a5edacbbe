package app.resources;

/**
 * Holds one int identifier per name, with no methods. The class is final, so no subclass can add
 * identifiers under this name. All fields are static, so an instance would carry no state. Names
 * are ordered by character code, and values rise by exactly one per declaration in that order. So
 * the order of the lines is part of the numbering, not just layout.
 */
public final class ViewIds {
    public static final int text_document_processdocument_dangxuly;
    /**
     * A static final int with a literal initializer is a compile-time constant. Java copies its
     * value into every class that reads it, so a changed number only reaches those classes once
     * they are recompiled. Such constants can also be used as switch case labels. No two values
     * written here repeat, and a switch with two equal case labels would not compile.
     */
    public static final int text_document_processdocument_danhgiachatluong = 2131298090;
    public static final int text_document_processdocument_danhgiatiendo = 2131298091;
    public static final int text_document_processdocument_guithongbao = 2131298092;
    public static final int text_document_processdocument_hoanthanh;
    /**
     * Values track declaration position. This line is four below
     * text_document_processdocument_danhgiachatluong, and its value is 4 higher: 2131298094 −
     * 2131298090 = 4.
     */
    public static final int text_document_processdocument_ngaybatdau = 2131298094;
    public static final int text_document_processdocument_ngayketthuc = 2131298095;
    public static final int text_document_processdocument_ngayxuly = 2131298096;
    public static final int text_document_processdocument_nhapdexuat;
    public static final int text_document_processdocument_nhapkhokhanvuongmac;
    public static final int text_document_processdocument_nhaplydogiahan;
    public static final int text_document_processdocument_nhapykien;
    public static final int text_document_processdocument_noidung = 2131298101;
    public static final int text_document_processdocument_themthongtin;
    public static final int text_document_processdocument_tralai;
    public static final int text_document_processdocument_tylehoanthanh = 2131298104;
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
    public static final int text_document_sendemail_noidung;
    public static final int text_document_sendemail_tieude;
    /**
     * The text_field_boxes names run without a break from 2131298117 to 2131298130. That is
     * 2131298130 − 2131298117 + 1 = 14 values for the 14 names that follow. Inserting a name
     * between two of them leaves no free number without renumbering everything after it.
     */
    public static final int text_field_boxes_bottom = 2131298117;
    public static final int text_field_boxes_clear_button = 2131298118;
    public static final int text_field_boxes_counter = 2131298119;
    /**
     * editTextLayout sorts before end_icon_button because 'd' comes before 'n'. Mixed case inside
     * a name does not change the ordering rule.
     */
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
    public static final int text_home_setting_thaydoimatkhau;
    public static final int text_home_setting_thaydoimausac = 2131298149;
    public static final int text_home_setting_thongbao = 2131298150;
    public static final int text_home_setting_thongbaoquaungdung = 2131298151;
    public static final int text_home_setting_tudongtai = 2131298152;
    public static final int text_home_setting_xoa;
    public static final int text_home_setting_xoatatcadulieu = 2131298154;
    /**
     * A name that is a prefix of another sorts first. So text_input (2131298155) comes directly
     * before text_input_end_icon (2131298156).
     */
    public static final int text_input = 2131298155;
    public static final int text_input_end_icon = 2131298156;
    public static final int text_input_start_icon = 2131298157;
    public static final int text_login_configserver_cauhinh = 2131298158;
    public static final int text_login_configserver_diachimaychu;
    public static final int text_login_configserver_phienban = 2131298160;
    public static final int text_login_configserver_xacnhan;
    public static final int text_login_login_dangnhap;
    public static final int text_login_login_dangnhap_ess;
    public static final int text_login_login_matkhau;
    public static final int text_login_login_phienban = 2131298165;
    public static final int text_login_login_taikhoan;
    public static final int text_login_loginsetting_diachimaychu;
    public static final int text_login_loginsetting_huy;
    public static final int text_login_loginsetting_luu;
    public static final int text_login_loginsetting_matkhau;
    public static final int text_login_loginsetting_phienban = 2131298171;
    public static final int text_login_loginsetting_taikhoan;
    public static final int text_month_current = 2131298173;
    public static final int text_name;
    public static final int text_number_line1 = 2131298175;
    public static final int text_number_line2 = 2131298176;
    public static final int text_number_line3 = 2131298177;
    public static final int text_number_line4 = 2131298178;
    public static final int text_reject = 2131298179;
    public static final int text_return = 2131298180;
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
    public static final int text_task_action_chinhsua;
    public static final int text_task_action_chuyenthumu;
    public static final int text_task_action_danhgia;
    public static final int text_task_action_danhgiagiahan;
    public static final int text_task_action_duyettralai;
    public static final int text_task_action_giaoviec;
    public static final int text_task_action_thuhoi;
    public static final int text_task_action_xuly;
    /**
     * The step-by-one rule also holds across the gap from text_state_line4. That constant is
     * 2131298204, nine lines above, and 2131298213 − 2131298204 = 9.
     */
    public static final int text_task_appraisetask_hoanthanh = 2131298213;
    public static final int text_task_appraisetask_huy;
    public static final int text_task_appraisetask_thongtinxuly = 2131298215;
    public static final int text_task_appraisetask_tieptucthuchien;
    public static final int text_task_appraisetask_tieudedanhgia = 2131298217;
    public static final int text_task_appraisetask_ykien;
    public static final int text_task_approvereturntask_dongy = 2131298219;
    public static final int text_task_approvereturntask_tieptucthuchien = 2131298220;
    public static final int text_task_approvereturntask_xuly = 2131298221;
    public static final int text_task_approvereturntask_ykien;
    public static final int text_task_assigntask_baocao = 2131298223;
    public static final int text_task_assigntask_baomat = 2131298224;
    public static final int text_task_assigntask_batthuong = 2131298225;
    public static final int text_task_assigntask_chondebiet;
    public static final int text_task_assigntask_chonxuly;
    public static final int text_task_assigntask_guimail = 2131298228;
    public static final int text_task_assigntask_lanhdaodeubiet = 2131298229;
    public static final int text_task_assigntask_loaicongviec = 2131298230;
    public static final int text_task_assigntask_nguoidebiet = 2131298231;
    public static final int text_task_assigntask_nguoixuly = 2131298232;
    public static final int text_task_assigntask_nhaptencongviec;
    public static final int text_task_createtask_chon;
    public static final int text_task_createtask_douutien = 2131298235;
    public static final int text_task_createtask_giaoviectheo = 2131298236;
    public static final int text_task_createtask_nguoixuly = 2131298237;
    public static final int text_task_createtask_nhaptencongviec;
    public static final int text_task_creatework_baocao = 2131298239;
    public static final int text_task_creatework_chon;
    public static final int text_task_creatework_email = 2131298241;
    public static final int text_task_creatework_mucdoquantrong = 2131298242;
    public static final int text_task_creatework_nguoixuly = 2131298243;
    public static final int text_task_creatework_nhapnoidung;
    public static final int text_task_creatework_phanloaicongviec = 2131298245;
    public static final int text_task_creatework_sms = 2131298246;
    public static final int text_task_creatework_thoigianxuly = 2131298247;
    public static final int text_task_detail_baomat;
    public static final int text_task_editassigntask_chon;
    public static final int text_task_editassigntask_ghichu;
    public static final int text_task_editassigntask_vaitro = 2131298251;
    public static final int text_task_filtertask_baocao;
    public static final int text_task_filtertask_canhan;
    public static final int text_task_filtertask_dangxuly;
    public static final int text_task_filtertask_giahan;
    public static final int text_task_filtertask_ketthuc;
    public static final int text_task_filtertask_loctheocongviec = 2131298257;
    public static final int text_task_filtertask_loctheotinhtrang = 2131298258;
    public static final int text_task_filtertask_moi;
    public static final int text_task_filtertask_phongban;
    public static final int text_task_filtertask_tatca;
    public static final int text_task_filtertask_tatcatinhtrang;
    public static final int text_task_infotask_duancongviec = 2131298263;
    public static final int text_task_infotask_themthongtin;
    public static final int text_task_listtask_danhgia;
    public static final int text_task_listtask_denngay;
    public static final int text_task_listtask_duyet;
    public static final int text_task_listtask_duyettralai = 2131298268;
    public static final int text_task_listtask_email;
    public static final int text_task_listtask_giaoviec;
    public static final int text_task_listtask_ketthuc;
    public static final int text_task_listtask_tungay;
    public static final int text_task_listtask_xemvanban;
    public static final int text_task_listtask_xuly;
    public static final int text_task_processtask_baocao;
    public static final int text_task_processtask_dangxuly = 2131298276;
    public static final int text_task_processtask_dexuat;
    public static final int text_task_processtask_giahan = 2131298278;
    public static final int text_task_processtask_guibaocaorieng = 2131298279;
    public static final int text_task_processtask_guithongbao = 2131298280;
    public static final int text_task_processtask_khokhanvuongmac;
    public static final int text_task_processtask_lydotralai;
    public static final int text_task_processtask_nguyennhanquahan;
    public static final int text_task_processtask_noidungxuly;
    public static final int text_task_processtask_themthongtin;
    public static final int text_task_processtask_tralai = 2131298286;
    public static final int text_task_processtask_yeucau = 2131298287;
    public static final int text_task_revoketask_lydothuhoi;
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
    public static final int text_title_module_business_workflow;
    public static final int text_title_module_document;
    public static final int text_title_module_task;
    public static final int text_translate;
    public static final int text_translate_work;
    public static final int text_update = 2131298304;
    public static final int text_version;
    public static final int text_view = 2131298306;
    public static final int text_view_more;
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
    public static final int text_workflow_registerprocedure_sua;
    public static final int text_workflow_registerprocedure_thoigian = 2131298362;
    public static final int text_workflow_registerprocedure_thoigianxuly = 2131298363;
    public static final int text_workflow_registerprocedure_xoa = 2131298364;
    public static final int text_workflow_registersignature_chondichuyenvungky = 2131298365;
    public static final int text_workflow_registersignature_chuky;
    public static final int text_workflow_registersignature_condau;
    public static final int text_workflow_registersignature_danhsachvungky;
    public static final int text_workflow_registersignature_kyso;
    public static final int text_workflow_registersignature_nguoiky = 2131298370;
    public static final int text_workflow_registersignature_taptinky = 2131298371;
    public static final int text_workflow_registersignature_thongtin;
    public static final int text_workflow_registersignature_trangky = 2131298373;
    public static final int text_workflow_registersignature_xem = 2131298374;
    public static final int text_workflow_registersignature_xoa = 2131298375;
    public static final int text_workflow_returnbs_dongy = 2131298376;
    public static final int text_workflow_returnbs_nhapykien = 2131298377;
    public static final int text_workflow_returnbs_tieude = 2131298378;
    public static final int text_workflow_returnbs_tralaibuoc = 2131298379;
    public static final int text_workflow_searchbs_loaitailieu = 2131298380;
    public static final int text_workflow_searchbs_noidungtimkiem;
    public static final int text_workflow_searchbs_phongban = 2131298382;
    public static final int text_workflow_searchbs_so = 2131298383;
    public static final int text_workflow_searchbs_thuoc = 2131298384;
    public static final int text_workflow_searchbs_xuly;
    public static final int text_workflow_uploadfile_chiphi = 2131298386;
    public static final int text_workflow_uploadfile_chiphiphuluc = 2131298387;
    public static final int text_workflow_uploadfile_danhsachtailieu = 2131298388;
    public static final int text_workflow_uploadfile_kyso = 2131298389;
    public static final int text_workflow_uploadfile_nhaptenphuluc;
    public static final int text_workflow_uploadfile_them;
    public static final int text_workflow_uploadfile_themphuluc;
    public static final int text_workflow_uploadfile_tieudethemphuluc;
    public static final int text_workflow_uploadfile_tongchiphi = 2131298394;
    public static final int text_workflow_uploadfile_xoa;
    /**
     * Every text_ name sorts before textinput_, because '_' has a lower character code than 'i'.
     * So this group starts only after the last text_workflow_ entry.
     */
    public static final int textinput_counter = 2131298396;
    public static final int textinput_error = 2131298397;
    public static final int textinput_helper_text = 2131298398;
    public static final int textinput_prefix_text = 2131298399;
    public static final int textinput_suffix_text = 2131298400;
    public static final int tfb_servername = 2131298401;
    public static final int tfb_username = 2131298402;
    /**
     * From here on no name starts with "text". The numbering continues unbroken from
     * textinput_suffix_text: 2131298400 + 1 = 2131298401 for tfb_servername, and so on to
     * 2131298403 here.
     */
    public static final int three = 2131298403;
    public static final int thursday = 2131298404;
    public static final int time = 2131298405;
    public static final int timer_base_button = 2131298406;
    public static final int title = 2131298407;
    /**
     * Uppercase letters have lower character codes than '_'. So titleDividerNoCustom (2131298408)
     * sorts before title_template (2131298409).
     */
    public static final int titleDividerNoCustom = 2131298408;
    public static final int title_template = 2131298409;
    public static final int toast_icon = 2131298410;
    public static final int toast_root = 2131298411;
    public static final int toast_text = 2131298412;
    public static final int toggle = 2131298413;
    public static final int toolbar = 2131298414;
    public static final int toolbar_home = 2131298415;
    /**
     * top, topLayout, topPanel and top_to_bottom take four consecutive values, 2131298416 to
     * 2131298419. This follows the same rule: the bare prefix first, then uppercase continuations,
     * then '_'.
     */
    public static final int top = 2131298416;
    public static final int topLayout = 2131298417;
    public static final int topPanel = 2131298418;
    public static final int top_to_bottom = 2131298419;
    public static final int touch_outside = 2131298420;
    /**
     * transitionToEnd and transitionToStart sort before every transition_ name, because 'T' comes
     * before '_'.
     */
    public static final int transitionToEnd = 2131298421;
    public static final int transitionToStart = 2131298422;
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
     * tvImageDescription (2131298433) precedes tv_action (2131298434) for the same
     * uppercase-before-underscore reason.
     */
    public static final int tvImageDescription = 2131298433;
    public static final int tv_action = 2131298434;
    public static final int tv_approve = 2131298435;
    public static final int tv_approver = 2131298436;
    /**
     * This is the largest value here, 2131298437. A name that sorts after tv_area would take the
     * next number after it.
     */
    public static final int tv_area = 2131298437;
}
