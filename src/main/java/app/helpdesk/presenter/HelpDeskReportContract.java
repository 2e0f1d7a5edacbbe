/*
 * Declares no methods; HelpDeskReportPresenter implements it as its contract type.
 */
package app.helpdesk.presenter;

public interface HelpDeskReportContract {
}
