/*
 * A predicate over Long ticks that ignores the tick value. It passes once the activity's document
 * field is non-null.
 */
package app.document.info;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

import io.reactivex.functions.Predicate;

public final class DocumentLoadedPredicate implements Predicate<Long> {
	public final InfoDocumentActivity activity;

	public DocumentLoadedPredicate(InfoDocumentActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean test(Long n) {
		return activity.document != null;
	}
}
