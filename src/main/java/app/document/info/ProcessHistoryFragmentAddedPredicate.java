/*
 * Passes a Long value only while the activity's process history fragment is added to its host; the
 * value is never read, so the test depends only on attachment.
 */
package app.document.info;

import io.reactivex.functions.Predicate;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

public final class ProcessHistoryFragmentAddedPredicate implements Predicate<Long> {
    public final InfoDocumentActivity activity;

    public ProcessHistoryFragmentAddedPredicate(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long i) {
        return activity.processHistoryFragment.isAdded();
    }
}
