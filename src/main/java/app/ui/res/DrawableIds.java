/*
 * Holds int ids for drawable resources as static final fields, so UI code can name a drawable by a
 * constant instead of a bare number. Nothing here reads or changes them; the class only defines
 * them. Most fields are set where they are declared and are compile-time constants. Six are blank
 * finals assigned in the static block at the end, which makes them plain runtime values that
 * callers read from this class.
 */
package app.ui.res;

/**
 * <p>Contains the ids of the drawable resources.</p>
 */
public final class DrawableIds {

	/**
	 * Each inline value is a constant expression, so code in other classes that reads it gets the
	 * number copied in when that code is compiled; changing a value here leaves those callers with
	 * the old number until they are rebuilt. Down the list the values rise strictly, with names
	 * sorted by character code, so no two ids in this class are equal.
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
	/**
	 * Declared without a value: this blank final gets its number in the static block below, and
	 * the class does not compile unless that block assigns it exactly once. Unlike its inline
	 * neighbours it is not a constant expression, so it cannot be a switch case label, and callers
	 * read it from this class at run time.
	 */
	public static final int background_button_collapse;
	public static final int background_button_expand;
	public static final int bg_dialog_round = 2131230891;
	public static final int btn_checkbox_checked_mtrl = 2131230991;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230992;
	public static final int btn_checkbox_unchecked_mtrl = 2131230993;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230994;
	public static final int btn_radio_off_mtrl = 2131231001;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231002;
	public static final int btn_radio_on_mtrl = 2131231003;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231004;
	/**
	 * Blank final like background_button_collapse; its static-block value 2131231013 still falls
	 * between btn_radio_on_to_off_mtrl_animation at 2131231004 and circle_white_solid_background
	 * at 2131231045, so the rising order holds.
	 */
	public static final int circle_black_solid_background;
	public static final int circle_black_stroke_background;
	public static final int circle_white_solid_background = 2131231045;
	public static final int circle_white_stroke_background = 2131231046;
	public static final int dot_icon = 2131231088;
	public static final int down_arrow_icon = 2131231089;
	public static final int ic_remove_file_vector = 2131231409;
	/**
	 * Assigned 2131231519 in the static block, between ic_remove_file_vector at 2131231409 and
	 * notification_action_background at 2131231550.
	 */
	public static final int left_icon;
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
	/**
	 * Shares its name with ViewIds.right_icon in the same package but holds a different number,
	 * 2131231564 against 2131297615. Code that statically imports both classes must qualify the
	 * name to get the one it means.
	 */
	public static final int right_icon;
	public static final int tooltip_frame_dark = 2131231679;
	public static final int tooltip_frame_light = 2131231680;

	static {
		// The JVM runs this block once, when it initializes the class, before any of the six blank
		// finals can be read. Each one gets its only value here. Moving one to an inline
		// initializer would turn it into a compile-time constant that callers copy in.
		background_button_collapse = 2131230837;
		background_button_expand = 2131230838;
		circle_black_solid_background = 2131231013;
		circle_black_stroke_background = 2131231014;
		// left_icon and right_icon are assigned here rather than inline, so unlike most drawable
		// ids they are fetched from this class at run time.
		left_icon = 2131231519;
		right_icon = 2131231564;
	}

}
