/*
 * Maps drawable names to fixed int values, each a public static final field of a final class that
 * has no methods and no instance state. Most fields get their value inline. Twenty-four are blank
 * finals that the static initializer at the end assigns once each, in the same ascending order. In
 * declaration order, every value is larger than the one before it and the names run in ASCII
 * order, so each name maps to a distinct value and value order mirrors name order. Callers only
 * read these fields.
 */
package app.resource;

/**
 * Final, so no subclass can add or hide fields. Every member is static and nothing is mutable, so
 * once the class has initialized, reads from any thread see the same values.
 */
public final class DrawableRes {

	/**
	 * Starts a run where values rise by exactly one per field: 88 fields, from 2131230749 here to
	 * 2131230836 at avd_show_password. A value placed inside this run would force its neighbours
	 * to shift, or the ascending order the rest of the table keeps would break.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230749;
	public static final int abc_action_bar_item_background_material = 2131230750;
	public static final int abc_btn_borderless_material = 2131230751;
	public static final int abc_btn_check_material = 2131230752;
	public static final int abc_btn_check_material_anim = 2131230753;
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230754;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230755;
	public static final int abc_btn_colored_material = 2131230756;
	public static final int abc_btn_default_mtrl_shape = 2131230757;
	public static final int abc_btn_radio_material = 2131230758;
	public static final int abc_btn_radio_material_anim = 2131230759;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230760;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230761;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230762;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230763;
	public static final int abc_cab_background_internal_bg = 2131230764;
	public static final int abc_cab_background_top_material = 2131230765;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230766;
	public static final int abc_control_background_material = 2131230767;
	public static final int abc_dialog_material_background = 2131230768;
	public static final int abc_edit_text_material = 2131230769;
	public static final int abc_ic_ab_back_material = 2131230770;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230771;
	public static final int abc_ic_clear_material = 2131230772;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230773;
	public static final int abc_ic_go_search_api_material = 2131230774;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230775;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230776;
	public static final int abc_ic_menu_overflow_material = 2131230777;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230778;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230779;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230780;
	public static final int abc_ic_search_api_material = 2131230781;
	/**
	 * The size suffixes 16dp, 36dp and 48dp get 2131230782, 2131230783 and 2131230784. Digits in
	 * names compare as text, which here happens to agree with their numeric order.
	 */
	public static final int abc_ic_star_black_16dp = 2131230782;
	public static final int abc_ic_star_black_36dp = 2131230783;
	public static final int abc_ic_star_black_48dp = 2131230784;
	public static final int abc_ic_star_half_black_16dp = 2131230785;
	public static final int abc_ic_star_half_black_36dp = 2131230786;
	public static final int abc_ic_star_half_black_48dp = 2131230787;
	public static final int abc_ic_voice_search_api_material = 2131230788;
	public static final int abc_item_background_holo_dark = 2131230789;
	public static final int abc_item_background_holo_light = 2131230790;
	public static final int abc_list_divider_material = 2131230791;
	public static final int abc_list_divider_mtrl_alpha = 2131230792;
	public static final int abc_list_focused_holo = 2131230793;
	public static final int abc_list_longpressed_holo = 2131230794;
	public static final int abc_list_pressed_holo_dark = 2131230795;
	public static final int abc_list_pressed_holo_light = 2131230796;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230797;
	public static final int abc_list_selector_background_transition_holo_light = 2131230798;
	public static final int abc_list_selector_disabled_holo_dark = 2131230799;
	public static final int abc_list_selector_disabled_holo_light = 2131230800;
	public static final int abc_list_selector_holo_dark = 2131230801;
	public static final int abc_list_selector_holo_light = 2131230802;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230803;
	public static final int abc_popup_background_mtrl_mult = 2131230804;
	public static final int abc_ratingbar_indicator_material = 2131230805;
	public static final int abc_ratingbar_material = 2131230806;
	public static final int abc_ratingbar_small_material = 2131230807;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230808;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230809;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230810;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230811;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230812;
	public static final int abc_seekbar_thumb_material = 2131230813;
	public static final int abc_seekbar_tick_mark_material = 2131230814;
	public static final int abc_seekbar_track_material = 2131230815;
	public static final int abc_spinner_mtrl_am_alpha = 2131230816;
	public static final int abc_spinner_textfield_background_material = 2131230817;
	public static final int abc_switch_thumb_material = 2131230818;
	public static final int abc_switch_track_mtrl_alpha = 2131230819;
	public static final int abc_tab_indicator_material = 2131230820;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230821;
	public static final int abc_text_cursor_material = 2131230822;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230823;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230824;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230825;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230826;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230827;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230828;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230829;
	public static final int abc_textfield_default_mtrl_alpha = 2131230830;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230831;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230832;
	public static final int abc_textfield_search_material = 2131230833;
	public static final int abc_vector_test = 2131230834;
	public static final int avd_hide_password = 2131230835;
	public static final int avd_show_password = 2131230836;
	/**
	 * Blank final with no value here; its 2131230862 comes from the static initializer. Because it
	 * is not a constant variable, javac does not copy its value into code that uses it. Such code
	 * reads the field at run time, which first triggers this class's initialization. The field
	 * also cannot appear as a switch case label or an annotation element value.
	 */
	public static final int bg_chart_line;
	/**
	 * The table is not contiguous: 2131230836, then 2131230862, then 2131230887 here. Stepping
	 * through ints does not land on declared fields, and values in the gaps name nothing in this
	 * class.
	 */
	public static final int bg_date_transparent = 2131230887;
	public static final int bg_date_transparent_2 = 2131230888;
	public static final int bg_header_chart = 2131230913;
	public static final int bg_line_bottom = 2131230923;
	public static final int bg_progress_bar = 2131230938;
	public static final int bg_top_dialog = 2131230973;
	public static final int bg_user = 2131230978;
	public static final int border_edittext_1 = 2131230987;
	public static final int border_edittext_2 = 2131230988;
	public static final int border_edittext_3 = 2131230989;
	/**
	 * The four checkbox entries take 2131230991 through 2131230994. The btn_radio entries after
	 * them resume at 2131231001, leaving 2131230995 to 2131231000 unused by this class.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230991;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;
	public static final int btn_checkbox_unchecked_mtrl = 2131230993;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230994;
	public static final int btn_radio_off_mtrl = 2131231001;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231002;
	public static final int btn_radio_on_mtrl = 2131231003;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231004;
	public static final int circle_avatar_bg = 2131231012;
	public static final int circle_icon_bg = 2131231026;
	/**
	 * Starts a run of 19 consecutive values, 2131231052 through 2131231070, ending at
	 * common_google_signin_btn_text_light_normal_background. It is ordered icon before text and
	 * dark before light, matching the ASCII order of the names.
	 */
	public static final int common_full_open_on_phone = 2131231052;
	public static final int common_google_signin_btn_icon_dark = 2131231053;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231054;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231055;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231056;
	public static final int common_google_signin_btn_icon_disabled = 2131231057;
	public static final int common_google_signin_btn_icon_light = 2131231058;
	public static final int common_google_signin_btn_icon_light_focused = 2131231059;
	public static final int common_google_signin_btn_icon_light_normal = 2131231060;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231061;
	public static final int common_google_signin_btn_text_dark = 2131231062;
	public static final int common_google_signin_btn_text_dark_focused = 2131231063;
	public static final int common_google_signin_btn_text_dark_normal = 2131231064;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231065;
	public static final int common_google_signin_btn_text_disabled = 2131231066;
	public static final int common_google_signin_btn_text_light = 2131231067;
	public static final int common_google_signin_btn_text_light_focused = 2131231068;
	public static final int common_google_signin_btn_text_light_normal = 2131231069;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231070;
	public static final int custom_progress_bar = 2131231074;
	public static final int default_scroll_handle_bottom = 2131231078;
	public static final int default_scroll_handle_left = 2131231079;
	public static final int default_scroll_handle_right = 2131231080;
	public static final int default_scroll_handle_top = 2131231081;
	public static final int design_bottom_navigation_item_background = 2131231082;
	public static final int design_fab_background = 2131231083;
	public static final int design_ic_visibility = 2131231084;
	public static final int design_ic_visibility_off = 2131231085;
	public static final int design_password_eye = 2131231086;
	public static final int design_snackbar_background = 2131231087;
	public static final int googleg_disabled_color_18 = 2131231093;
	public static final int googleg_standard_color_18 = 2131231094;
	public static final int ic_approve = 2131231102;
	/**
	 * Blank final assigned 2131231103 later, which slots between ic_approve at 2131231102 and
	 * ic_approved_1 at 2131231108. The name sorts there because the underscore in ic_approve_1
	 * precedes the d in ic_approved_1.
	 */
	public static final int ic_approve_1;
	public static final int ic_approved_1 = 2131231108;
	public static final int ic_arrow_right = 2131231119;
	/**
	 * ic_arrow_white, ic_avatar and ic_back_white are three blank finals in a row, receiving
	 * 2131231123, 2131231136 and 2131231141 in the static initializer. The inline ic_bin that
	 * follows continues at 2131231144.
	 */
	public static final int ic_arrow_white;
	public static final int ic_avatar;
	public static final int ic_back_white;
	public static final int ic_bin = 2131231144;
	public static final int ic_book_borrowing = 2131231147;
	public static final int ic_borrowed;
	public static final int ic_box = 2131231152;
	public static final int ic_cancel_white = 2131231160;
	public static final int ic_card_id = 2131231162;
	public static final int ic_category = 2131231163;
	public static final int ic_category_1 = 2131231164;
	public static final int ic_check_register = 2131231170;
	public static final int ic_clear = 2131231176;
	public static final int ic_code = 2131231182;
	public static final int ic_content = 2131231192;
	public static final int ic_date = 2131231197;
	public static final int ic_date_1 = 2131231198;
	public static final int ic_del_circle = 2131231199;
	public static final int ic_delete = 2131231200;
	public static final int ic_department = 2131231206;
	public static final int ic_document = 2131231214;
	public static final int ic_down_black_vector;
	public static final int ic_empty = 2131231230;
	public static final int ic_excel;
	public static final int ic_expired;
	/**
	 * A separate field from ic_expired just above. ic_expired is 2131231240, set in the static
	 * initializer, while this one is 2131231241 and inline. The two names are not interchangeable,
	 * and only this one is a constant variable.
	 */
	public static final int ic_expried = 2131231241;
	public static final int ic_file;
	public static final int ic_filter = 2131231249;
	public static final int ic_from_date = 2131231264;
	public static final int ic_hide_password;
	public static final int ic_home_circle = 2131231273;
	public static final int ic_increase = 2131231288;
	public static final int ic_launcher_background = 2131231295;
	public static final int ic_launcher_foreground = 2131231296;
	public static final int ic_list = 2131231300;
	public static final int ic_location = 2131231303;
	public static final int ic_logout_circle = 2131231306;
	public static final int ic_menu;
	public static final int ic_more_info;
	public static final int ic_more_vector = 2131231331;
	public static final int ic_mtrl_checked_circle = 2131231335;
	public static final int ic_mtrl_chip_checked_black = 2131231336;
	public static final int ic_mtrl_chip_checked_circle = 2131231337;
	public static final int ic_mtrl_chip_close_circle = 2131231338;
	public static final int ic_no_connection = 2131231340;
	public static final int ic_no_data = 2131231341;
	public static final int ic_orgnization = 2131231351;
	public static final int ic_pdf;
	public static final int ic_person = 2131231360;
	public static final int ic_purpose = 2131231390;
	public static final int ic_qrcode = 2131231393;
	public static final int ic_referral = 2131231399;
	public static final int ic_refund_period = 2131231402;
	public static final int ic_register = 2131231403;
	public static final int ic_registration = 2131231405;
	public static final int ic_registration_1;
	public static final int ic_renewal = 2131231411;
	public static final int ic_rotate = 2131231429;
	public static final int ic_search = 2131231431;
	public static final int ic_search_1 = 2131231432;
	public static final int ic_search_no_data = 2131231433;
	public static final int ic_search_result = 2131231434;
	/**
	 * ic_select at 2131231438 and ic_unselect at 2131231480 are both blank finals. Between them,
	 * ic_setting_circle is inline and ic_show_password is blank, and the static initializer sets
	 * the blank ones in this same order.
	 */
	public static final int ic_select;
	public static final int ic_setting_circle = 2131231445;
	public static final int ic_show_password;
	public static final int ic_storage = 2131231461;
	public static final int ic_time = 2131231470;
	public static final int ic_time_1 = 2131231471;
	public static final int ic_to_date = 2131231473;
	public static final int ic_unselect;
	public static final int ic_update = 2131231482;
	public static final int ic_user_vector = 2131231485;
	public static final int ic_view = 2131231494;
	public static final int ic_ware_house = 2131231497;
	public static final int ic_word;
	/**
	 * img_logo is inline at 2131231514, while img_null_round right after it is assigned 2131231515
	 * in the static initializer, so adjacent values can sit in different forms.
	 */
	public static final int img_logo = 2131231514;
	public static final int img_null_round;
	public static final int line_divider;
	public static final int mtrl_popupmenu_background = 2131231545;
	public static final int mtrl_tabs_default_indicator = 2131231548;
	public static final int navigation_empty_icon = 2131231549;
	/**
	 * Starts a run of 12 consecutive values, 2131231550 to 2131231561. It ends at
	 * notify_panel_notification_icon_bg, which sorts after every notification_ name because y
	 * comes after i.
	 */
	public static final int notification_action_background = 2131231550;
	public static final int notification_bg = 2131231551;
	public static final int notification_bg_low = 2131231552;
	public static final int notification_bg_low_normal = 2131231553;
	public static final int notification_bg_low_pressed = 2131231554;
	public static final int notification_bg_normal = 2131231555;
	public static final int notification_bg_normal_pressed = 2131231556;
	public static final int notification_icon_background = 2131231557;
	public static final int notification_template_icon_bg = 2131231558;
	public static final int notification_template_icon_low_bg = 2131231559;
	public static final int notification_tile_bg = 2131231560;
	public static final int notify_panel_notification_icon_bg = 2131231561;
	public static final int round_2_corner_1 = 2131231566;
	public static final int round_2_corner_2 = 2131231567;
	public static final int round_4_corner_black_1 = 2131231568;
	public static final int round_4_corner_white = 2131231590;
	public static final int round_4_corner_white_2 = 2131231591;
	public static final int round_4_corner_white_3 = 2131231592;
	public static final int round_4_corner_white_4 = 2131231593;
	public static final int round_4_edittext_1 = 2131231595;
	public static final int round_4_edittext_3 = 2131231596;
	/**
	 * Suffixes compare as text, so round_button_10 through round_button_15 come before
	 * round_button_3, and the values follow that text order. Suffixes 10 to 15 get 2131231601 to
	 * 2131231606, then 3 to 7 get 2131231607 to 2131231611. Here 10, 11 and 13 are blank finals,
	 * while 12, 14 and 15 are inline.
	 */
	public static final int round_button_10;
	public static final int round_button_11;
	public static final int round_button_12 = 2131231603;
	public static final int round_button_13;
	public static final int round_button_14 = 2131231605;
	public static final int round_button_15 = 2131231606;
	public static final int round_button_3 = 2131231607;
	public static final int round_button_4 = 2131231608;
	public static final int round_button_5 = 2131231609;
	public static final int round_button_6 = 2131231610;
	public static final int round_button_7 = 2131231611;
	public static final int round_circle_2 = 2131231618;
	public static final int tooltip_frame_dark = 2131231679;
	/**
	 * Holds the largest value, 2131231680. An int tops out at 2147483647, so about 16.25 million
	 * values of room remain above this before an int literal would fail to compile.
	 */
	public static final int tooltip_frame_light = 2131231680;

	// Assigned here rather than inline, so these are not compile-time constants.
	static {
		// The static initializer runs once, when the class is initialized, and reads from other
		// classes wait for it to finish. Java requires each blank static final to be assigned
		// exactly once here, so dropping a line or assigning a field twice is a compile error. The
		// assignments run in ascending value order, 2131230862 first and 2131231604 last.
		bg_chart_line = 2131230862;
		ic_approve_1 = 2131231103;
		ic_arrow_white = 2131231123;
		ic_avatar = 2131231136;
		ic_back_white = 2131231141;
		ic_borrowed = 2131231151;
		ic_down_black_vector = 2131231218;
		ic_excel = 2131231237;
		ic_expired = 2131231240;
		ic_file = 2131231246;
		// ic_hide_password and ic_show_password, at 2131231269 and 2131231450, are both assigned
		// here, so neither value can be used where Java demands a constant expression.
		ic_hide_password = 2131231269;
		ic_menu = 2131231312;
		ic_more_info = 2131231330;
		ic_pdf = 2131231355;
		ic_registration_1 = 2131231406;
		ic_select = 2131231438;
		ic_show_password = 2131231450;
		ic_unselect = 2131231480;
		ic_word = 2131231501;
		img_null_round = 2131231515;
		line_divider = 2131231521;
		// round_button_10, 11 and 13 take 2131231601, 2131231602 and 2131231604. 2131231603
		// belongs to the inline round_button_12, so together with the inline buttons these form
		// one run from 2131231601 to 2131231611.
		round_button_10 = 2131231601;
		round_button_11 = 2131231602;
		round_button_13 = 2131231604;
	}
}
