/*
 * Picks the data source for process history once the connectivity check started by loadPage
 * finishes: a network fetch of the given page when connected, otherwise the copy cached in Realm.
 * Errors from the check are dropped, so nothing loads in that case.
 */
package app.assign.tracking;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class PageLoadResultObserver implements SingleObserver<Boolean> {

    public final ProcessHistoryFragment fragment;
    public final String pageKey;

    public PageLoadResultObserver(ProcessHistoryFragment fragment, String pageKey) {
        this.fragment = fragment;
        this.pageKey = pageKey;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(Boolean isConnected) {
        if (isConnected)
            ProcessHistoryFragment.fetchHistory(fragment, pageKey);
        else ProcessHistoryFragment.refreshHistory(fragment);
    }

    @Override
    public void onError(Throwable e) {

    }
}
