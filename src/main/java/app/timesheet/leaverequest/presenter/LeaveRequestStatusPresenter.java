/*
 * Sends a status change for one leave request and asks its list view to reload on success. The
 * request is built the same way as in LeaveRequestPresenter2.updateStatus. Success here shows a
 * saved message and calls reloadData, instead of patching one row. Both the error and the
 * completion paths end in resetView, which clears refresh, load-more, loading and filter state.
 * The presenter's gson and view are also used by LoadLeaveRequestsObserver to report paged
 * results.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;
import java.util.UUID;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.util.AppUtils;
import timesheet.leaverequest.listeners.LeaveListView;

public class LeaveRequestStatusPresenter implements ShiftSelectListener {
  /**
   * Dates are read and written in the yyyy-MM-dd'T'HH:mm:ss pattern, with no time zone part.
   */
  public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
  public Context context;
  public SearchLeaveRequestModel searchModel;
  public LeaveListView view;

  public LeaveRequestStatusPresenter(LeaveListView view, Context context) {
    this.context = context;
    searchModel = new SearchLeaveRequestModel();
    searchModel.setPageSize(10);
    this.view = view;
  }

  /**
   * Cập nhật trạng thái đơn
   *
   * @param model LeaveRequestModel
   */
  public final void updateStatus(LeaveRequestModel model, String status, String comment) {
    final LeaveRequestUpdateStatusModel statusModel = new LeaveRequestUpdateStatusModel();
    statusModel.setCodeStatus(status);
    statusModel.setComment(comment);
    statusModel.getLeaverequestIDs().add(model.getID());
    statusModel.setCreatedBy(UserPrefs.getDataUserName());
    statusModel.setCreatedDate(new Date());
    statusModel.setUpdatedBy(UserPrefs.getDataUserName());
    statusModel.setUpdatedDate(new Date());
    statusModel.setID(UUID.randomUUID().toString());

    ApiHelper.updateLeaveRequestStatus(context, statusModel)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<String>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(String value) {
                String decrypt = AppUtils.decrypt(value);
                SurePortalDataResult dataResponse = gson.fromJson(decrypt, SurePortalDataResult.class);
                // Status 1 in the decrypted envelope means the server applied the change; any
                // other status shows the server's message.
                if (dataResponse.getStatus() == 1) {
                  view.showMessage(context.getString(R.string.save_success));
                  view.reloadData();
                } else {
                  Log.e("TimeSheet: ", dataResponse.getMessage());
                  view.showMessage(dataResponse.getMessage());
                }
              }

              @Override
              public void onError(Throwable e) {
                Log.e("TimeSheet: ", e.toString());
                // Errors are logged, not shown to the user; the view is reset in any case.
                resetView(LeaveRequestStatusPresenter.this);
              }

              @Override
              public void onComplete() {
                resetView(LeaveRequestStatusPresenter.this);
              }
            });
  }

  /**
   * Static so observers that hold the presenter can reset its view; this class and
   * LoadLeaveRequestsObserver both call it.
   */
  public static void resetView(LeaveRequestStatusPresenter presenter) {
    presenter.view.setRefreshing(false);
    presenter.view.setLoadMoreEnabled(false);
    presenter.view.hideLoading();
    presenter.view.clearFilter();
  }
}
