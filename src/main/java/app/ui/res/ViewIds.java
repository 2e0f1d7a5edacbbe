/*
 * Holds int ids for view elements as static final fields, so UI code can refer to a view by name
 * instead of a raw number. Most are compile-time constants set inline. Eighteen are blank finals
 * filled in by the static block at the end, so they exist only as runtime values read from this
 * class. Nothing here changes them after that block runs.
 */
package app.ui.res;

/**
 * <p>Contains the ids of the view elements.</p>
 */
public final class ViewIds {

	/**
	 * Inline values are constant expressions: readers in other classes get them copied in when
	 * they compile, and can use them as switch case labels. Down the list the values rise
	 * strictly, so each id in this class is unique.
	 */
	public static final int accessibility_action_clickable_span = 2131296306;
	/**
	 * The numbered actions run in string order, not numeric order: _0, _1, _10 through _19, then
	 * _2, _20 and so on. Each takes the next value from 2131296307 to 2131296338, so
	 * accessibility_custom_action_2 is 2131296319, not 2131296309.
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
	public static final int action_bar = 2131296340;
	public static final int action_bar_activity_content = 2131296341;
	public static final int action_bar_container = 2131296342;
	public static final int action_bar_root = 2131296343;
	public static final int action_bar_spinner = 2131296344;
	public static final int action_bar_subtitle = 2131296345;
	public static final int action_bar_title = 2131296346;
	public static final int action_container = 2131296348;
	public static final int action_context_bar = 2131296349;
	public static final int action_divider = 2131296350;
	public static final int action_image = 2131296352;
	public static final int action_menu_divider = 2131296353;
	public static final int action_menu_presenter = 2131296354;
	public static final int action_mode_bar = 2131296355;
	public static final int action_mode_bar_stub = 2131296356;
	public static final int action_mode_close_button = 2131296357;
	public static final int action_text = 2131296362;
	public static final int actions = 2131296363;
	public static final int activity_chooser_view_content = 2131296365;
	public static final int add = 2131296366;
	public static final int alertTitle = 2131296369;
	public static final int async = 2131296384;
	public static final int blocking = 2131296398;
	/**
	 * Blank final, assigned 2131296430 in the static block. Because it is not a constant
	 * expression, a switch on view ids cannot list it as a case label and must test it with an if.
	 * Callers read its value from this class rather than from a copy.
	 */
	public static final int btn_expand;
	public static final int btn_next_month;
	public static final int btn_next_week;
	public static final int btn_prev_month;
	public static final int btn_prev_week;
	public static final int buttonPanel = 2131296466;
	public static final int checkbox = 2131296515;
	public static final int checked = 2131296523;
	public static final int chronometer = 2131296557;
	public static final int collapsed = 2131296567;
	public static final int content = 2131296574;
	public static final int contentPanel = 2131296575;
	public static final int custom = 2131296586;
	public static final int customPanel = 2131296587;
	public static final int decor_content_parent = 2131296616;
	public static final int default_activity_button = 2131296618;
	public static final int dialog_button = 2131296626;
	public static final int edit_query = 2131296651;
	public static final int expandIcon;
	public static final int expand_activities_button = 2131296744;
	public static final int expanded = 2131296745;
	public static final int expanded_menu = 2131296746;
	public static final int forever = 2131296778;
	/**
	 * The weekday ids are spread through the alphabetical order rather than grouped. Monday is
	 * 2131297447 and sunday is 2131297845, so the days do not form a contiguous run and cannot be
	 * reached by adding a day offset to one of them.
	 */
	public static final int friday = 2131296792;
	public static final int group_divider = 2131296799;
	public static final int home = 2131296806;
	public static final int icon = 2131296812;
	public static final int icon_group = 2131296813;
	public static final int image = 2131296816;
	public static final int img_close = 2131296891;
	public static final int img_event_tag;
	public static final int info = 2131297013;
	public static final int italic = 2131297019;
	/**
	 * The month and week button groups are blank finals like the btn_ fields, so their values
	 * appear only in the static block.
	 */
	public static final int layout_btn_group_month;
	public static final int layout_btn_group_week;
	public static final int layout_root;
	public static final int line1 = 2131297285;
	public static final int line3 = 2131297287;
	public static final int listMode = 2131297303;
	public static final int list_item = 2131297304;
	public static final int message = 2131297444;
	public static final int monday = 2131297447;
	public static final int multiply = 2131297478;
	public static final int none = 2131297494;
	public static final int normal = 2131297495;
	public static final int notification_background = 2131297496;
	public static final int notification_main_column = 2131297498;
	public static final int notification_main_column_container = 2131297499;
	public static final int off = 2131297502;
	public static final int on = 2131297504;
	public static final int parentPanel = 2131297517;
	public static final int picker_month;
	public static final int picker_year;
	public static final int progress_circular = 2131297547;
	public static final int progress_horizontal = 2131297548;
	public static final int radio = 2131297557;
	/**
	 * Same name as DrawableIds.right_icon in the same package but a different number: 2131297615
	 * here against 2131231564 there. Statically importing both would make the bare name ambiguous,
	 * so the class prefix decides which one is meant.
	 */
	public static final int right_icon = 2131297615;
	public static final int right_side = 2131297616;
	public static final int saturday = 2131297673;
	public static final int screen = 2131297680;
	public static final int scrollIndicatorDown = 2131297682;
	public static final int scrollIndicatorUp = 2131297683;
	/**
	 * scrollView at 2131297684 comes before scroll_view_body at 2131297687 because a capital V
	 * sorts before an underscore. The two names differ only in case and separators, so mixing them
	 * up still compiles and picks a different view.
	 */
	public static final int scrollView = 2131297684;
	public static final int scroll_view_body;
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
	public static final int shortcut = 2131297709;
	public static final int spacer = 2131297803;
	public static final int split_action_bar = 2131297826;
	public static final int src_atop = 2131297830;
	public static final int src_in = 2131297831;
	public static final int src_over = 2131297832;
	public static final int submenuarrow = 2131297842;
	public static final int submit_area = 2131297843;
	public static final int sunday = 2131297845;
	public static final int swt_iso = 2131297883;
	public static final int swt_kpi = 2131297884;
	public static final int swt_work_assignment = 2131297894;
	public static final int swt_work_incurred = 2131297895;
	public static final int swt_work_periodic = 2131297896;
	public static final int swt_work_planning = 2131297897;
	public static final int tabMode = 2131297900;
	/**
	 * table_body and table_head are blank finals; table_body's value 2131297901 sits between
	 * tabMode at 2131297900 and tag_accessibility_actions at 2131297904.
	 */
	public static final int table_body;
	public static final int table_head;
	public static final int tag_accessibility_actions = 2131297904;
	public static final int tag_accessibility_clickable_spans = 2131297905;
	public static final int tag_accessibility_heading = 2131297906;
	public static final int tag_accessibility_pane_title = 2131297907;
	public static final int tag_screen_reader_focusable = 2131297908;
	public static final int tag_transition_group = 2131297912;
	public static final int tag_unhandled_key_event_manager = 2131297913;
	public static final int tag_unhandled_key_listeners = 2131297914;
	public static final int text = 2131297917;
	public static final int text2 = 2131297919;
	public static final int textSpacerNoButtons = 2131297972;
	public static final int textSpacerNoTitle = 2131297973;
	public static final int thursday = 2131298404;
	public static final int time = 2131298405;
	public static final int title = 2131298407;
	public static final int titleDividerNoCustom = 2131298408;
	public static final int title_template = 2131298409;
	public static final int topPanel = 2131298418;
	public static final int tuesday = 2131298432;
	/**
	 * The three txt_ fields are the last blank finals. Their static-block values 2131298710,
	 * 2131298712 and 2131298842 all fall before unchecked at 2131298867.
	 */
	public static final int txt_day;
	public static final int txt_day_of_week;
	public static final int txt_title;
	public static final int unchecked = 2131298867;
	public static final int uniform = 2131298869;
	public static final int up = 2131298871;
	public static final int wednesday = 2131298897;
	public static final int wrap_content = 2131298911;

	static {
		// Runs once, at class initialization, before any of the eighteen blank finals can be read,
		// and gives each its only value. None of these assignments reads another, so their order
		// does not change the result. Leaving one out or assigning it twice stops the class from
		// compiling.
		btn_expand = 2131296430;
		btn_next_month = 2131296438;
		btn_next_week = 2131296439;
		btn_prev_month = 2131296445;
		btn_prev_week = 2131296446;
		expandIcon = 2131296743;
		img_event_tag = 2131296905;
		layout_btn_group_month = 2131297110;
		layout_btn_group_week = 2131297111;
		layout_root = 2131297232;
		// picker_month and picker_year take adjacent values, 2131297529 and 2131297530, so only
		// their names tell the two pickers apart.
		picker_month = 2131297529;
		picker_year = 2131297530;
		scroll_view_body = 2131297687;
		table_body = 2131297901;
		table_head = 2131297902;
		// txt_day and txt_day_of_week differ by two, 2131298710 and 2131298712, and no field in
		// this class holds the number between them.
		txt_day = 2131298710;
		txt_day_of_week = 2131298712;
		txt_title = 2131298842;
	}

}
