/*
 * Tells an RxJava stream of Long values whether the exandable_layout view of InfoDocumentActivity
 * is visible. The Long itself is never read, so each result depends only on the view state when
 * that value arrives.
 */
package app.document.info;

import io.reactivex.functions.Predicate;

import android.view.View;
import android.widget.LinearLayout;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

public final class DocumentExpandedCheckPredicate implements Predicate<Long> {

    public final InfoDocumentActivity activity;

    /**
     * Constructor
     *
     * @param activity InfoDocumentActivity
     */
    public DocumentExpandedCheckPredicate(final InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(final Long aLong) {
        // The cached view is cast to ExpandableLinearLayout, so any other view type under this id
        // throws ClassCastException; a missing view throws NullPointerException below.
        final LinearLayout layout =
            (ExpandableLinearLayout) this.activity.findCachedView(ViewIds.exandable_layout);
        if (layout == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return layout.getVisibility() == View.VISIBLE;
    }
}
