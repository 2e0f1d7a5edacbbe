/*
 * Holds named int values as public static final fields of a final class. In declaration order they
 * rise from 2131361792 to 2131361822, each larger than the last. Three are blank finals set once
 * in the static initializer, so only those are read at run time instead of being copied into
 * callers.
 */
package app.resource;

public final class IntegerRes {

    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int app_bar_elevation_anim_duration = 2131361794;
    public static final int bottom_sheet_slide_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    public static final int design_snackbar_text_max_lines = 2131361803;
    public static final int design_tab_indicator_anim_duration_ms = 2131361804;
    public static final int google_play_services_version = 2131361805;
    public static final int hide_password_duration = 2131361806;
    public static final int line_speed = 2131361807;
    /**
     * Blank final assigned 2131361808 below, between line_speed 2131361807 and
     * mtrl_btn_anim_delay_ms 2131361810. It cannot serve as a switch case label.
     */
    public static final int line_width;
    public static final int mtrl_btn_anim_delay_ms = 2131361810;
    public static final int mtrl_btn_anim_duration_ms = 2131361811;
    public static final int mtrl_chip_anim_duration = 2131361817;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131361818;
    public static final int scanner_rect_height;
    public static final int scanner_rect_width;
    public static final int show_password_duration = 2131361821;
    public static final int status_bar_notification_info_maxnum = 2131361822;

    // Assigned here rather than inline, so these are not compile-time constants.
    static {
        line_width = 2131361808;
        scanner_rect_height = 2131361819;
        scanner_rect_width = 2131361820;
    }
}
