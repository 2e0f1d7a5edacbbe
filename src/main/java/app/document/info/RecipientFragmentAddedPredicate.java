/*
 * Passes a Long value only while the activity's recipient fragment is added to its host; the value
 * itself is never read, so it acts as an attachment gate.
 */
package app.document.info;

import io.reactivex.functions.Predicate;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;

public final class RecipientFragmentAddedPredicate implements Predicate<Long> {
    public final InfoDocumentActivity activity;

    public RecipientFragmentAddedPredicate(InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Long i) {
        return activity.recipientFragment.isAdded();
    }
}
