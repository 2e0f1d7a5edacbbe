package app.helpdesk.presenter;

/**
 * Counts a view of a solution and sends a vote for it.
 */
public interface TicketDetailContract {
    void incrementViewCount(String ticketId);

    void submitVote(String ticketId);
}
