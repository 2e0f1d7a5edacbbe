package app.document.info;

import io.reactivex.functions.Predicate;

/**
 * Reads the document through the parent observer's activity; the tick value is ignored.
 */
public final class TrackingStopPredicate implements Predicate<Long> {
	public final TrackingStatusObserver parent;

	public TrackingStopPredicate(TrackingStatusObserver parent) {
		this.parent = parent;
	}

	// Stops polling once the document has been loaded
	@Override
	public boolean test(Long n) {
		return parent.activity.document != null;
	}
}
