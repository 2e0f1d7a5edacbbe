/*
 * Holds named int constants in two blocks that other code uses as view identifiers; there is no
 * behaviour, state or call order here. Each field is public static final with a literal
 * initializer, so it is a compile-time constant: javac copies the number into every class that
 * reads it, and a changed value reaches only callers that are recompiled.
 */
package app.resources2;

/**
 * Final, so it cannot be subclassed; with no declared constructor Java supplies the default one,
 * yet every member is static and none needs an instance.
 */
public final class ViewIds {

    /**
     * This block is ordered by ascending value, from ALT at 2131296256, the smallest in the class,
     * to wrap_content at 2131298911, the largest; that matches ASCII name order here, with the
     * upper-case names first.
     */
    public static final int ALT = 2131296256;
    public static final int CTRL = 2131296264;
    public static final int FUNCTION = 2131296269;
    public static final int META = 2131296283;
    public static final int SHIFT = 2131296290;
    public static final int SYM = 2131296291;
    /**
     * Every value in both blocks is distinct, so any of them can serve together as case labels in
     * one switch; a new field that repeats an existing value would make such a switch fail to
     * compile with a duplicate label.
     */
    public static final int action_bar_root = 2131296343;
    public static final int action_bar_spinner = 2131296344;
    public static final int action_mode_bar_stub = 2131296356;
    public static final int action_text = 2131296362;
    public static final int activity_chooser_view_content = 2131296365;
    public static final int always = 2131296371;
    /**
     * Only the number matters at run time: a comparison with bottom tests for 2131296399, and
     * renaming the field changes nothing for callers already compiled.
     */
    public static final int bottom = 2131296399;
    public static final int cancel_action = 2131296473;
    public static final int center = 2131296487;
    public static final int checkbox = 2131296515;
    public static final int chronometer = 2131296557;
    public static final int circular = 2131296560;
    public static final int decor_content_parent = 2131296616;
    public static final int default_activity_button = 2131296618;
    public static final int end = 2131296731;
    public static final int expand_activities_button = 2131296744;
    public static final int expanded_menu = 2131296746;
    public static final int image = 2131296816;
    public static final int item_touch_helper_previous_elevation = 2131297026;
    public static final int list_item = 2131297304;
    /**
     * The md_ fields are split across both blocks, yet together their sixteen values fill
     * 2131297392 to 2131297407 with no gap: md_contentListViewFrame (2131297396) here sits between
     * md_content (2131297395) and md_contentRecyclerView (2131297397) in the second block.
     */
    public static final int md_contentListViewFrame = 2131297396;
    public static final int md_contentScrollView = 2131297398;
    public static final int md_title = 2131297406;
    public static final int middle = 2131297445;
    public static final int multiply = 2131297478;
    public static final int none = 2131297494;
    public static final int normal = 2131297495;
    public static final int parentPanel = 2131297517;
    public static final int progress_circular = 2131297547;
    public static final int progress_horizontal = 2131297548;
    public static final int radio = 2131297557;
    public static final int right_icon = 2131297615;
    public static final int right_side = 2131297616;
    public static final int screen = 2131297680;
    public static final int scrollIndicatorDown = 2131297682;
    public static final int scrollIndicatorUp = 2131297683;
    public static final int scrollView = 2131297684;
    public static final int search_badge = 2131297690;
    public static final int search_bar = 2131297691;
    public static final int search_mag_icon = 2131297696;
    public static final int select_dialog_listview = 2131297704;
    public static final int shortcut = 2131297709;
    public static final int spacer = 2131297803;
    public static final int split_action_bar = 2131297826;
    public static final int src_atop = 2131297830;
    public static final int src_in = 2131297831;
    public static final int src_over = 2131297832;
    public static final int start = 2131297834;
    public static final int submenuarrow = 2131297842;
    public static final int tabMode = 2131297900;
    public static final int text2 = 2131297919;
    public static final int time = 2131298405;
    public static final int topPanel = 2131298418;
    public static final int uniform = 2131298869;
    public static final int up = 2131298871;
    public static final int wrap_content = 2131298911;

    /**
     * The second block is also ascending by value, from action0 (2131296339) through top
     * (2131298416); the order breaks at showCustom, 2131297710, which is lower than top.
     */
    public static final int action0 = 2131296339;
    public static final int action_bar = 2131296340;
    public static final int action_bar_activity_content = 2131296341;
    public static final int action_bar_container = 2131296342;
    public static final int action_bar_subtitle = 2131296345;
    public static final int action_bar_title = 2131296346;
    public static final int action_container = 2131296348;
    public static final int action_context_bar = 2131296349;
    public static final int action_divider = 2131296350;
    public static final int action_image = 2131296352;
    public static final int action_menu_divider = 2131296353;
    public static final int action_menu_presenter = 2131296354;
    public static final int action_mode_bar = 2131296355;
    public static final int action_mode_close_button = 2131296357;
    public static final int actions = 2131296363;
    public static final int add = 2131296366;
    public static final int alertTitle = 2131296369;
    public static final int async = 2131296384;
    public static final int beginning = 2131296395;
    public static final int blocking = 2131296398;
    public static final int buttonPanel = 2131296466;
    public static final int collapseActionView = 2131296566;
    public static final int contentPanel = 2131296575;
    public static final int custom = 2131296586;
    public static final int customPanel = 2131296587;
    public static final int disableHome = 2131296630;
    public static final int dynamic = 2131296646;
    public static final int edit_query = 2131296651;
    public static final int end_padder = 2131296734;
    public static final int forever = 2131296778;
    public static final int home = 2131296806;
    public static final int homeAsUp = 2131296807;
    public static final int horizontal = 2131296808;
    public static final int icon = 2131296812;
    public static final int icon_group = 2131296813;
    public static final int ifRoom = 2131296815;
    public static final int info = 2131297013;
    public static final int italic = 2131297019;
    public static final int line1 = 2131297285;
    public static final int line3 = 2131297287;
    public static final int listMode = 2131297303;
    /**
     * These three hold consecutive values, 2131297392 to 2131297394; code that reached the others
     * by adding one to the first would rely on an adjacency that nothing in the declarations
     * enforces.
     */
    public static final int md_buttonDefaultNegative = 2131297392;
    public static final int md_buttonDefaultNeutral = 2131297393;
    public static final int md_buttonDefaultPositive = 2131297394;
    public static final int md_content = 2131297395;
    public static final int md_contentRecyclerView = 2131297397;
    public static final int md_control = 2131297399;
    public static final int md_customViewFrame = 2131297400;
    public static final int md_icon = 2131297401;
    public static final int md_label = 2131297402;
    public static final int md_minMax = 2131297403;
    public static final int md_promptCheckbox = 2131297404;
    public static final int md_root = 2131297405;
    public static final int md_titleFrame = 2131297407;
    public static final int media_actions = 2131297440;
    public static final int message = 2131297444;
    public static final int never = 2131297489;
    public static final int notification_background = 2131297496;
    public static final int notification_main_column = 2131297498;
    public static final int notification_main_column_container = 2131297499;
    public static final int search_button = 2131297692;
    public static final int search_close_btn = 2131297693;
    public static final int search_edit_frame = 2131297694;
    public static final int search_go_btn = 2131297695;
    public static final int search_plate = 2131297697;
    public static final int search_src_text = 2131297698;
    public static final int search_voice_btn = 2131297699;
    public static final int status_bar_latest_event_content = 2131297840;
    public static final int submit_area = 2131297843;
    public static final int tag_transition_group = 2131297912;
    public static final int text = 2131297917;
    public static final int textSpacerNoButtons = 2131297972;
    public static final int textSpacerNoTitle = 2131297973;
    public static final int title = 2131298407;
    public static final int titleDividerNoCustom = 2131298408;
    public static final int title_template = 2131298409;
    public static final int top = 2131298416;
    /**
     * Out of value order: showCustom, showHome and showTitle (2131297710 to 2131297712) fall
     * between search_voice_btn (2131297699) and status_bar_latest_event_content (2131297840),
     * while useLogo sits just above up (2131298871) and withText just below wrap_content
     * (2131298911).
     */
    public static final int showCustom = 2131297710;
    public static final int showHome = 2131297711;
    public static final int showTitle = 2131297712;
    public static final int useLogo = 2131298872;
    public static final int withText = 2131298909;
}
