/*
 * Holds the state of a ticket list screen driven through HelpDeskTicketListView and sends ticket
 * status changes for it. PagedTicketObserver also reads this presenter's view and its inherited
 * gson to render paged search results. A status change shows loading while the request runs. On
 * status 1 it asks the view to reload its data rather than patching a single row.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import java.util.List;

import app.helpdesk.listener.HelpDeskTicketListView;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.util.AppUtils;

public class TicketStatusPresenter extends FileChunkEncoder implements TicketStatusContract {
    public HelpDeskTicketListView view;
    /**
     * Search state starting with a page size of 10; the constructor creates it and it is kept for
     * the presenter's lifetime.
     */
    public HDSearchTicketModel    searchModel;

    public List<HDCategoryModel> categories;

    public TicketStatusPresenter(HelpDeskTicketListView view, Context context) {
        this.view = view;
        this.context = context;
        if (searchModel == null) {
            searchModel = new HDSearchTicketModel();
            searchModel.setPageSize(10);
        }
    }

    /**
     * Sends a status change. Success is reported through reloadData, and any other status
     * shows the server message.
     */
    public void updateTicketStatus(HDUpdateTicketStatusModel model) {

        ApiHelper.updateTicketStatus(this.context, model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Loading is shown as soon as the request is subscribed, and hidden again
                        // on either error or completion.
                        view.showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;

                        // Decrypt data
                        String jsonData = AppUtils.decryptResponse(response);

                        // Parse json data
                        SurePortalDataResult r = gson.fromJson(jsonData, SurePortalDataResult.class);
                        int status = r.getStatus();
                        // Status 1 is the only success value; any other status leaves the shown
                        // data unchanged.
                        if (status == 1) {
                            // Change status successfully
                            view.reloadData();
                        } else {
                            // Server/Device error
                            view.showMessage(r.getMessage());
                            Log.e("TAG_HELP_DESK", r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                        // Hide loading
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Hide loading
                        view.hideLoading();
                    }
                });
    }
}
