/*
 * Ends an RxJava chain for InfoDocumentActivity whose emitted values are never read, so only the
 * number and timing of events matter. It has the same structure as ExpandWorkObserver but targets
 * exandable_layout at index 4 and guards both view updates with isDestroyed. A non-null error is
 * accepted silently, so a failed stream leaves the loading overlay shown, because only onComplete
 * hides it.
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
 * Calls moveChild(4) on the expandable layout for each value and hides the loading overlay on completion.
 * Both steps are skipped once the activity is destroyed.
 */
public final class HideLoadingObserver implements Observer {

    public final InfoDocumentActivity activity;

    /**
     * HideLoadingObserver
     *
     * @param activity InfoDocumentActivity
     */
    public HideLoadingObserver(final InfoDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(final Disposable d) {
        if (d != null) {
        } else {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }

    @Override
    public void onNext(final Object t) {
        // A destroyed activity turns the emission into a no-op instead of touching stale views; a
        // live activity without the layout still throws NullPointerException.
        if (!this.activity.isDestroyed()) {
            final ExpandableLinearLayout layout =
                (ExpandableLinearLayout) this.activity.findCachedView(ViewIds.exandable_layout);
            if (layout == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            layout.moveChild(4);
        }
    }

    @Override
    public void onComplete() {
        // Hide loading
        if (!this.activity.isDestroyed()) {
            final RelativeLayout layout =
                (RelativeLayout) this.activity.findCachedView(ViewIds.layout_loading);
            if (layout == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Null and cast checks match onNext: a missing view throws, and a non-RelativeLayout
            // view under layout_loading throws ClassCastException.
            layout.setVisibility(
                View.GONE
            );
        }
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
