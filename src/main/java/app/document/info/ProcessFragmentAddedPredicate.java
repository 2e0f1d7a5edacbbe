/*
 * Passes a Long value only while the activity's process fragment is added to its host; the value
 * itself is never read, so the predicate works as a gate on the fragment's attachment.
 */
package app.document.info;

import io.reactivex.functions.Predicate;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

public final class ProcessFragmentAddedPredicate implements Predicate<Long> {
    public final InfoDocumentActivity activity;

    public ProcessFragmentAddedPredicate(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long i) {
        return activity.processFragment.isAdded();
    }
}
