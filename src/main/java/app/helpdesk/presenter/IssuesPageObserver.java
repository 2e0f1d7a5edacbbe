/*
 * Handles the reply for one page of issues on the home screen. Each encrypted item is decrypted
 * and checked for status 1. Its data is parsed as a PagedList, whose items are converted to a JSON
 * array and parsed into issue models. The append flag picks the path: true passes the list to
 * showIssues and rewrites the cached first page, while false adds the items to the adapter's
 * existing list. The paged list then decides whether load-more stays on. Both completion and error
 * return the list view to idle.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.google.gson.JsonElement;

import app.text.UiHelper;
import app.util.AppUtils;
import app.ui.common.SpinnerListFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;

public class IssuesPageObserver implements Observer {

    public final HelpDeskHomePresenter presenter;
    /**
     * Fixed for the lifetime of this observer, so each request picks its path when the observer is
     * created.
     */
    public final boolean append;

    public IssuesPageObserver(HelpDeskHomePresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onNext(Object o) {
        String encryptedResult = (String) o;
        String decryptedData = AppUtils.decryptAes(encryptedResult);
        SurePortalDataResult result = presenter.gson.fromJson(decryptedData, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            PagedList pagedList = presenter.gson.fromJson(result.getData(), PagedList.class);
            JsonElement jsonElement = UiHelper.toJsonArray(pagedList, presenter.gson);
            Type list = new IssueListTypeToken(this).getType();
            // The IssueListTypeToken is needed because Gson cannot recover the List element type
            // from a plain class at runtime.
            List<HDIssuesModel> tickets = presenter.gson.fromJson(jsonElement.toString(), list);
            if (append) {
                ((HelpDeskHomeFragment) presenter.view).showIssues(tickets);
                // The old cached list is removed before the new one is written. An empty page
                // therefore leaves no cached list at all, because cacheIssues skips empty lists.
                presenter.clearCache();
                presenter.cacheIssues(tickets);
            } else {
                // If the adapter does not exist yet, the page is dropped and nothing is added.
                if (((HelpDeskHomeFragment) presenter.view).issuesAdapter != null) {
                    ((HelpDeskHomeFragment) presenter.view).issuesAdapter.items.addAll(tickets);
                    ((HelpDeskHomeFragment) presenter.view).issuesAdapter.notifyDataSetChanged();
                }
            }
            // Load-more is turned off when the paged list reports no more items, and turned on
            // otherwise.
            if (pagedList.noMoreItem()) {
                ((SpinnerListFragment) presenter.view).setLoadMoreEnabled(false);
            } else ((SpinnerListFragment) presenter.view).setLoadMoreEnabled(true);
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }

        // presenter.hideLoading also clears the list and turns load-more off, unlike onComplete.
        presenter.hideLoading();
    }

    @Override
    public void onComplete() {
        ((SpinnerListFragment) presenter.view).resetList();
        ((SpinnerListFragment) presenter.view).setRefreshingState(false);
        // Completion resets the list and stops refreshing, but leaves load-more as onNext set it.
        presenter.view.hideLoading();
    }
}
