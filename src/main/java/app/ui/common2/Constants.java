package app.ui.common2;

/**
 * Paging starts at page 1, with 30 items per page by default.
 */
public class Constants {
    public static final Integer FIRST_PAGE = 1;
    public static final Integer DEFAULT_PAGE_SIZE = 30;
    // Status of a reply that succeeded
    public static final Integer SUCCESS_CODE = 1;
}
