/*
 * Selects where a search matches: title and content together, title only, or content only, with
 * values 0, 1 and 2 and Vietnamese titles.
 */
package app.model.enums;

public enum SearchScope {
    TITLE_CONTENT("Tiêu đề và nội dung", 0),
    TITLE("Tiêu đề", 1),
    CONTENT("Nội dung", 2);
    /**
     * These fields are not final, so an assignment to them changes the constant for all code that
     * shares it.
     */
    public String title;
    public int value;

    private SearchScope(String title, int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }
}
