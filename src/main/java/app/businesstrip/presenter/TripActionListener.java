package app.businesstrip.presenter;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface TripActionListener {
}
