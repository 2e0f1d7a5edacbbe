/*
 * Callback contract with eight methods, each reporting one changed int-coded selection, such as
 * category, status, priority, sort or view mode.
 */
package app.callbacks;

public interface CategoryListener {
    void onCategoryChanged(int category);
    void onStatusChanged(int status);
    void onPriorityChanged(int priority);
    void onSortChanged(int sort);
    void onFilterChanged(int filter);
    void onGroupChanged(int group);
    void onPeriodChanged(int period);
    void onViewModeChanged(int viewMode);
}
