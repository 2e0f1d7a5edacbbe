/*
 * Handles one paged ticket search for TicketStatusPresenter, turning the decoded reply into a
 * ticket list for the presenter's view. The refresh flag fixed at construction chooses between
 * replacing the shown tickets through showFilteredTickets and passing a page to showTickets with
 * true. The presenter's gson parses every stage, and the page's noMoreItem flag switches load-more
 * off or on.
 */
package app.helpdesk.presenter;

import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

import app.text.UiHelper;
import app.util.AppUtils;

public class PagedTicketObserver implements io.reactivex.Observer {
    public final TicketStatusPresenter presenter;
    public final boolean               refresh;

    public PagedTicketObserver(TicketStatusPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        String response = (String) o;

        // Decrypt data
        String jsonData = AppUtils.decryptResponse(response);

        // Parse json data
        SurePortalDataResult r = this.presenter.gson.fromJson(jsonData, SurePortalDataResult.class);
        int status = r.getStatus();
        if (status == 1) {
            // Get data as model
            String rawData = r.getData();
            // The server wraps tickets in a PagedList, which is flattened to a JSON array before
            // it is read as List<HDTicketModel>.
            PagedList pagedList = presenter.gson.fromJson(rawData, PagedList.class);

            // Convert list of paged
            JsonElement je = UiHelper.toJsonArray(pagedList, presenter.gson);

            // Get list type
            Type type = new PagedTicketListType(this).getType();

            // Render list
            List<HDTicketModel> ret = presenter.gson.fromJson(je.toString(), type);

            if (this.refresh) {
                presenter.view.showFilteredTickets(ret);
            } else {
                presenter.view.showTickets(ret, true);
            }

            // setLoadMoreEnabled(true) is passed only while the page reports more items.
            if (pagedList.noMoreItem()) {
                presenter.view.setLoadMoreEnabled(false);
            } else {
                presenter.view.setLoadMoreEnabled(true);
            }
        } else {
            // Server/Device error
            presenter.view.showMessage(r.getMessage());
            Log.e("TAG_HELP_DESK", r.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            presenter.view.showMessage(e.toString());
            Log.e("TAG_HELP_DESK", e.toString());
        }
        // On failure the view returns to idle: refreshing stopped, load-more disabled, loading
        // hidden and the filter cleared.
        TicketStatusPresenter ticketStatusPresenter = this.presenter;
        ticketStatusPresenter.view.setRefreshing(false);
        ticketStatusPresenter.view.setLoadMoreEnabled(false);
        ticketStatusPresenter.view.hideLoading();
        ticketStatusPresenter.view.clearFilter();
    }

    @Override
    public void onComplete() {
        // Completion clears the filter and ends refreshing and loading, but keeps the load-more
        // state that onNext set.
        presenter.view.clearFilter();
        presenter.view.setRefreshing(false);
        presenter.view.hideLoading();
    }
}
