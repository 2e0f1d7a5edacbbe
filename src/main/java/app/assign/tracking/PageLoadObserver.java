/*
 * Receives a connectivity result as a Single and passes the stored page key to
 * ProcessHistoryFragment.onPageLoaded, which restarts loadPage; subscription and errors are
 * ignored.
 */
package app.assign.tracking;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PageLoadObserver implements SingleObserver<Boolean> {

    public final ProcessHistoryFragment fragment;
    public final String pageKey;

    public PageLoadObserver(ProcessHistoryFragment fragment, String pageKey) {
        this.fragment = fragment;
        this.pageKey = pageKey;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean isConnected) {
        // isConnected is passed along but not consulted by onPageLoaded, since loadPage runs its
        // own connectivity check.
        ProcessHistoryFragment.onPageLoaded(fragment, isConnected, pageKey);
    }

    @Override
    public void onError(Throwable e) {

    }
}
