/*
 * Handles the reply for one page of leave requests and reports it to the view of the given
 * LeaveRequestStatusPresenter, using its gson. The refresh flag chooses between setting the whole
 * list and passing a further page to showLeaveRequests. Replies are decrypted, unwrapped from a
 * status envelope, and read again through a type token so each item becomes a LeaveRequestModel.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;

import android.util.Log;

import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.disposables.Disposable;
import app.text.UiHelper;
import app.util.AppUtils;

public class LoadLeaveRequestsObserver implements Observer<String> {
  public final LeaveRequestStatusPresenter presenter;
  public final boolean refresh;

  public LoadLeaveRequestsObserver(LeaveRequestStatusPresenter presenter, boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override
  public void onSubscribe(Disposable d) {}

  @Override
  public void onNext(String value) {
    String decrypt = AppUtils.decrypt(value);
    SurePortalDataResult dataResponse = presenter.gson.fromJson(decrypt, SurePortalDataResult.class);
    if (dataResponse.getStatus() == 1) {
      // The data is read as a raw PagedList first, then turned into a JSON array and read again
      // with the type token.
      PagedList<LeaveRequestModel> pageList =
          presenter.gson.fromJson(dataResponse.getData(), PagedList.class);
      JsonElement jsonArr = UiHelper.toJsonArray(pageList, presenter.gson);
      Type token = new LeaveRequestPageListToken(this).getType();
      List<LeaveRequestModel> leaves = presenter.gson.fromJson(jsonArr.toString(), token);
      // Refresh sets the list; a later page goes to showLeaveRequests with true.
      if (refresh) {
        presenter.view.setLeaveRequests(leaves);
      } else {
        presenter.view.showLeaveRequests(leaves, true);
      }

      // Load-more is enabled only while the server reports that more items remain.
      if (pageList.noMoreItem()) {
        presenter.view.setLoadMoreEnabled(false);
      } else {
        presenter.view.setLoadMoreEnabled(true);
      }
    } else {
      Log.e("TimeSheet: ", dataResponse.getMessage());
      presenter.view.showMessage(dataResponse.getMessage());
    }
  }

  @Override
  public void onError(Throwable e) {
    Log.e("TimeSheet: ", e.toString());
    // An error also disables load-more and clears the filter through resetView; the completion
    // path does not do this.
    LeaveRequestStatusPresenter.resetView(presenter);
    presenter.view.hideProgress();
  }

  @Override
  public void onComplete() {
    presenter.view.hideLoading();
    presenter.view.hideProgress();
    presenter.view.setRefreshing(false);
  }
}
