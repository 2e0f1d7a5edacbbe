/*
 * Drives the work section of InfoDocumentActivity from an RxJava stream whose values are never
 * read, so only the number and timing of events matter. Errors are accepted with no UI change, so
 * after onError the loading overlay stays visible, because only onComplete hides it. Unlike
 * HideLoadingObserver, it targets exandable_layout_work at index 0 instead of exandable_layout at
 * index 4.
 */
package app.document.info;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.view.View;
import android.widget.RelativeLayout;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.app.document.InfoDocumentActivity;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;

/**
 * Calls moveChild(0) on the work layout for each value and hides the loading overlay on completion.
 * Neither step checks isDestroyed, so both views must still resolve when it runs.
 */
public final class ExpandWorkObserver implements Observer {

    public final InfoDocumentActivity activity;

    /**
     * ExpandWorkObserver
     *
     * @param activity InfoDocumentActivity
     */
    public ExpandWorkObserver(final InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        if (d != null) {
            //No-op
        } else {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(final Object t) {
        // Each emission repeats moveChild(0) on the same child. The cast throws ClassCastException
        // if the cached view is not an ExpandableLinearLayout.
        final ExpandableLinearLayout layout = (ExpandableLinearLayout) this.activity
            .findCachedView(ViewIds.exandable_layout_work);
        if (layout == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        layout.moveChild(0);
    }

    @Override
    public void onComplete() {
        // GONE rather than INVISIBLE, so the overlay stops taking layout space as well as being
        // hidden.
        final RelativeLayout layout =
            (RelativeLayout) this.activity.findCachedView(ViewIds.layout_loading);
        if (layout == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        layout.setVisibility(
            View.GONE
        );
    }

    @Override
    public void onError(final Throwable e) {
        if (e != null) {
            //No-op
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }
}
