package app.core.ui.views.widgets.month;

/**
 * Listener of the schedule month pager's month changes, held by MonthAdapter.
 */
public interface MonthChangeListener {
}
