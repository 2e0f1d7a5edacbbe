/*
 * Filters an RxJava stream of Long values by whether InfoDocumentActivity's exandable_layout is
 * VISIBLE, using the same logic as DocumentExpandedCheckPredicate. The emitted Long is ignored, so
 * INVISIBLE and GONE both give false.
 */
package app.document.info;

import io.reactivex.functions.Predicate;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class DocumentExpandedPredicate implements Predicate<Long> {

    public final InfoDocumentActivity activity;

    /**
     * DocumentExpandedPredicate
     *
     * @param activity InfoDocumentActivity
     */
    public DocumentExpandedPredicate(final InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(final Long aLong) {
        final LinearLayout layout =
            (ExpandableLinearLayout) this.activity.findCachedView(ViewIds.exandable_layout);
        // A null lookup throws NullPointerException rather than returning false, so the view must
        // exist whenever the predicate runs.
        if (layout == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return layout.getVisibility() == View.VISIBLE;
    }
}
