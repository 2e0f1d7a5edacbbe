/*
 * Declares no methods; TicketStatusPresenter implements it as its contract type.
 */
package app.helpdesk.presenter;

public interface TicketStatusContract {
}
