/*
 * An empty interface with no members; LeaveRequestPresenter implements it and gets nothing from
 * it.
 */
package app.timesheet.leaverequest.presenter;

public interface LeaveRequestContract {
}
