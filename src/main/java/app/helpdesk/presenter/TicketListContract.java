/*
 * Declares no methods; HelpDeskTicketPresenter implements it as its contract type.
 */
package app.helpdesk.presenter;

public interface TicketListContract {
}
