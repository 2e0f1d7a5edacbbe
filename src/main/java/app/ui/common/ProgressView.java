package app.ui.common;

/**
 * Contract for screens that show loading, empty and message states and can reload.
 */
public interface ProgressView {

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void hideEmptyState();

    void reloadData();

    void showMessage(String message);

}
