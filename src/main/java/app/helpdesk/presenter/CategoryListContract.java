package app.helpdesk.presenter;

/**
 * Full-text search of issues.
 */
public interface CategoryListContract {
    void fullTextSearch(String searchKey);
}
