/*
 * Handles one page of issues for a HelpDeskCategoryPresenter. On success the page is unwrapped
 * from the SurePortalDataResult envelope, turned into a JSON array and decoded with
 * IssueListToken. The refresh flag fixed at construction decides whether the page goes to
 * showFilteredIssues or to showIssues with true. The PagedList's noMoreItem flag then turns
 * load-more off or on.
 */
package app.helpdesk.presenter;

import android.util.Log;

import app.text.UiHelper;
import app.util.AppUtils;

import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

public class IssuePageObserver implements io.reactivex.Observer {
    public final HelpDeskCategoryPresenter presenter;
    public final boolean refresh;

    public IssuePageObserver(HelpDeskCategoryPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable e) {
        // On error the message is shown and presenter.hideLoading runs; RxJava never calls
        // onComplete after onError, so the cleanup below is skipped in that case.
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }

        presenter.hideLoading();
    }

    @Override
    public void onComplete() {
        presenter.view.hideProgress();
        presenter.view.setRefreshing(false);
        presenter.view.hideLoadMore();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String s = AppUtils.normalizeResponse((String) o);
        SurePortalDataResult result = presenter.gson.fromJson(s, SurePortalDataResult.class);
        if (result.getStatus() == 1) {
            PagedList list = presenter.gson.fromJson(result.getData(), PagedList.class);

            JsonElement results = UiHelper.toJsonArray(list, presenter.gson);
            Type tokenType = new IssueListToken(IssuePageObserver.this).getType();
            List<HDIssuesModel> issues = presenter.gson
                    .fromJson(results.toString(), tokenType);

            // The same decoded list goes to one of two view calls, chosen only by the refresh
            // flag.
            if (refresh) {
                presenter.view.showFilteredIssues(issues);
            } else {
                presenter.view.showIssues(issues, true);
            }

            // The last page disables load-more and any other page enables it, so the setting
            // follows the latest page only.
            if (list.noMoreItem()) {
                presenter.view.setLoadMoreEnabled(false);
            } else {
                presenter.view.setLoadMoreEnabled(true);
            }
        } else {
            presenter.view.showMessage(result.getMessage());
            Log.e("TAG_HELP_DESK", result.getMessage());
        }
    }
}
