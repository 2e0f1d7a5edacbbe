/*
 * Declares no methods, so implementing it requires nothing.
 */
package app.helpdesk.presenter;

public interface TicketFilterContract {
}
