/*
 * Error callback for the two loads started by TopDocumentFragment.loadTopDocuments. Type 0 serves
 * the local Realm read and type 1 the remote refresh, but both branches cast the input to
 * Throwable and call TopDocumentFragment.hideLoadingLayout, which does not read the error.
 */
package app.document.list;

import io.reactivex.functions.Consumer;

/**
 * The fragment is held as Object and cast at call time, so it must be a TopDocumentFragment or
 * accept fails with ClassCastException.
 */
public final class ErrorConsumer<T> implements Consumer<T> {

    public final int type;
    public final Object fragment;

    public ErrorConsumer(int type, Object fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(T t) {
        switch (type) {
            case 0:
                Throwable it = (Throwable) t;
                TopDocumentFragment fragment =
                        (TopDocumentFragment) this.fragment;
                TopDocumentFragment.hideLoadingLayout(fragment, it);
                break;
            case 1:
                Throwable it2 = (Throwable) t;
                TopDocumentFragment fragment2 = (TopDocumentFragment) this.fragment;
                TopDocumentFragment.hideLoadingLayout(fragment2, it2);
                return;
            default:
                // Any type other than 0 or 1 throws NullPointerException, because throwing null
                // does that.
                throw null;
        }
    }
}
