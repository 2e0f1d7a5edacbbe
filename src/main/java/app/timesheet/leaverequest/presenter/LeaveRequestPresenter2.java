/*
 * Loads leave requests page by page for a filtered list view. On refresh it first shows a cache
 * stored per user and per filter, then queries the server and caches up to ten results of the
 * first page. The view is cast to both SpinnerListFragment and TimeSheetMainFragment, so it must
 * be both. searchModel is shared state: fetchLeaveRequests sets its page index and menu code, and
 * a failed load-more steps the index back. updateStatus posts a status change, then calls
 * fetchLeaveRequestById to refresh, remove or insert that one row according to the selected
 * filter. Server replies are decrypted and parsed into a result envelope whose status 1 means
 * success.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.TimeSheetMainFragment;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.timesheet.leave.adapter.LeaveRequestAdapter;
import app.ui.common.SpinnerListFragment;
import app.util.AppUtils;
import app.io.encoding.FileChunkEncoder;
import timesheet.leaverequest.listeners.LeaveRequestEmptyView;

public class LeaveRequestPresenter2 extends FileChunkEncoder implements RemoveClickListener {
  /**
   * Request model sent to the search endpoint; its page index holds the last page requested and
   * carries over from one call to the next.
   */
  public SearchLeaveRequestModel searchModel;
  /**
   * Methods cast this to SpinnerListFragment and TimeSheetMainFragment, so the object given must
   * be both.
   */
  public LeaveRequestEmptyView view;

  public LeaveRequestPresenter2(LeaveRequestEmptyView view, Context context) {
    this.view = view;
    this.context = context;
    searchModel = new SearchLeaveRequestModel();
    // Page size 10 is the same count cacheLeaveRequests keeps, so a cached first page matches one
    // server page.
    searchModel.setPageSize(10);
  }

  /**
   * Lấy danh sách các đơn xin phép
   *
   * @param isRefresh tải lại từ trang đầu
   */
  public void fetchLeaveRequests(final boolean isRefresh) {
    // Both filters are cleared first; the menu code is set again below only when a filter item is
    // selected.
    searchModel.setSearchContent(null);
    searchModel.setMenuCode(null);
    // The cache is read only on refresh and only with a selected item, because buildCacheKey reads
    // the selected item's code.
    if (isRefresh && ((SpinnerListFragment) view).getSelectedItem() != null) {
      searchModel.setPageIndex(1);
      // For user u1 with filter TS_PENDING the key is u1_TS_PENDING, the same key
      // cacheLeaveRequests writes.
      String key = buildCacheKey();
      List<LeaveRequestModel> requests =
          null;
      String leavesString =
          UserPrefs.getSharedPreferenceString(
              context, "TIMESHEET_CACHE", key);
      // An absent or empty stored string skips parsing and leaves requests null, so nothing is
      // shown from cache.
      if (leavesString != null && leavesString.length() > 0) {
        Type type = new LeaveRequestListToken(this).getType();
        requests = gson.fromJson(leavesString, type);
      }

      // Cached rows are shown at once and the view reset, so a list appears before the network
      // reply or without one.
      if (requests != null && requests.size() > 0) {
        resetViewState();
        ((TimeSheetMainFragment) view).showRequests(requests);
      }
    }
    // When the server is unreachable the method stops here after resetting the view, so the page
    // index is left unchanged.
    if (!isServerReachable()) {
      resetViewState();
      view.showMessage(context.getString(R.string.text_no_internet));
      return;
    }
    SPSpinnerModel sp = ((SpinnerListFragment) view).getSelectedItem();
    // Without a selected filter item no request is sent.
    if (sp != null) {
      if (isRefresh) {
        searchModel.setPageIndex(1);
      } else {
        // Load-more advances the index before the call; a failed reply steps it back, so page 3
        // becomes 4 and returns to 3 on failure.
        searchModel.setPageIndex(searchModel.getPageIndex() + 1);
      }
      String code = sp.getCode();
      searchModel.setSearchContent(null);
      searchModel.setMenuCode(code);
      // The endpoint base is the stored server name followed by the mobileapis/ path.
      String url = UserPrefs.getServerName() + "mobileapis/";
      TimeSheetApi createService =
          ApiHelper.createRetrofit(context, url).create(TimeSheetApi.class);
      // The call runs on the IO scheduler and the callbacks on the Android main thread, so the
      // observer can touch the view directly.
      createService.searchLeaveRequest(searchModel)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
              new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {}

                @Override
                public void onNext(String value) {
                  // Replies are decrypted, then parsed as the result envelope; only status 1 is
                  // treated as success.
                  String decrypt = AppUtils.decrypt(value);
                  SurePortalDataResult rs = gson.fromJson(decrypt, SurePortalDataResult.class);
                  if (rs.getStatus() == 1) {
                    // The data is first read as a raw PagedList, then written back out as a JSON
                    // array and read again with a type token, so each item becomes a
                    // LeaveRequestModel.
                    PagedList<LeaveRequestModel> list =
                        gson.fromJson(rs.getData(), PagedList.class);
                    JsonElement jsonArray = UiHelper.toJsonArray(list, gson);
                    Log.e("TimeSheet: ", "onNext: " + jsonArray.toString());
                    Type token = new LeaveRequestListTypeToken(this).getType();
                    List<LeaveRequestModel> models =
                        gson.fromJson(jsonArray.toString(), token);
                    // Refresh replaces the shown list and rewrites the cache under the current
                    // key; load-more appends to the adapter's items instead.
                    if (isRefresh) {
                      ((TimeSheetMainFragment) view).showRequests(models);
                      String key = buildCacheKey();
                      UserPrefs.removePreference(context, "TIMESHEET_CACHE", key);
                      cacheLeaveRequests(models);
                    } else {
                      TimeSheetMainFragment mainFragment = (TimeSheetMainFragment) view;
                      LeaveRequestAdapter adapter = mainFragment.adapter;
                      // If the adapter does not exist yet, the appended page is not shown.
                      if (adapter != null) {
                        adapter.items.addAll(models);
                        mainFragment.adapter.notifyDataSetChanged();
                      }
                    }
                    // Load-more stays enabled until the server marks this page as the last.
                    if (list.noMoreItem()) {
                      ((SpinnerListFragment) view).setLoadMoreEnabled(false);
                    } else {
                      ((SpinnerListFragment) view).setLoadMoreEnabled(true);
                    }
                  } else {
                    // A refresh keeps page 1; only a load-more step is undone.
                    if (!isRefresh) {
                      searchModel.setPageIndex(searchModel.getPageIndex() - 1);
                    }
                    view.showMessage(rs.getMessage());
                    Log.e("TimeSheet: ", rs.getMessage());
                  }
                }

                @Override
                public void onError(Throwable e) {
                  if (!isRefresh) {
                    searchModel.setPageIndex(searchModel.getPageIndex() - 1);
                  }
                  view.showMessage(e.toString());
                  Log.e("TimeSheet: ", e.toString());
                  // An error also disables load-more through resetViewState, which onComplete does
                  // not do.
                  resetViewState();
                }

                @Override
                public void onComplete() {
                  // On success the loading indicator, list state and refresh spinner are cleared,
                  // and load-more keeps the value set in onNext.
                  view.hideLoading();
                  ((SpinnerListFragment) view).resetList();
                  ((SpinnerListFragment) view).setRefreshingState(false);
                }
              });
    }
  }

  /**
   * Sinh mã lưu dữ liệu đệm của các đơn xin nghỉ
   *
   * @return Mã lưu dữ liệu
   */
  public final String buildCacheKey() {
    // Requires a logged-in user and a selected filter item; a null or empty code falls back to
    // TS_ALL, so user 42 with no code gets 42_TS_ALL.
    String userId = UserPrefs.getUserInformation().getID();
    String code = ((SpinnerListFragment) view).getSelectedItem().getCode();
    if (code == null || code.length() <= 0) {
      code = "TS_ALL";
    }

    return String.format("%s_%s", userId, code);
  }

  /** Hiển thị view với trạng thái ban đầu */
  public final void resetViewState() {
    ((SpinnerListFragment) view).setRefreshingState(false);
    ((SpinnerListFragment) view).setLoadMoreEnabled(false);
    // Returns the view to idle: refresh spinner off, load-more disabled, loading hidden and list
    // state reset.
    view.hideLoading();
    ((SpinnerListFragment) view).resetList();
  }

  /**
   * Lấy thông tin một đơn xin phép
   *
   * @param id : id đơn xin phép
   */
  public void fetchLeaveRequestById(final String id) {
    String url = UserPrefs.getServerName() + "mobileapis/";
    TimeSheetApi createService = ApiHelper.createRetrofit(context, url).create(TimeSheetApi.class);
    // Fetches one request and reconciles it with the loaded rows: it is removed if it no longer
    // fits the selected filter, replaced in place if it fits, or inserted at the top if it is not
    // loaded.
    createService.getLeaveRequestById(id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new Observer<String>() {
              @Override
              public void onSubscribe(Disposable d) {}

              @Override
              public void onNext(String value) {
                String decrypt = AppUtils.decrypt(value);
                SurePortalDataResult rs = gson.fromJson(decrypt, SurePortalDataResult.class);
                if (rs.getStatus() == 1) {
                  LeaveRequestModel model = gson.fromJson(rs.getData(), LeaveRequestModel.class);
                  // kiểm tra nếu có cập nhật trạng thái đơn.
                  // nếu trạng thái thuộc danh sách hiển thị thì chỉ cập nhật lại item đã có.
                  // nếu không hiển thị, thì xóa đơn khỏi danh sách
                  boolean itemRemoveStatus = true;
                  if (model != null) {
                    SPSpinnerModel sp = ((SpinnerListFragment) view).getSelectedItem();
                    if (sp != null && sp.getCode() != null) {
                      String code = sp.getCode();
                      // Each status filter keeps an item only when its workflow code matches, so
                      // under TS_PENDING a request now at WF-End is removed. TS_ALL and unknown
                      // codes keep it, and TS_MYREQUEST removes it.
                      switch (code) {
                        case "TS_ALL":
                          itemRemoveStatus = false;
                          break;
                        case "TS_APPROVED":
                          itemRemoveStatus =
                              !model.getTSLeaveRequestStatus().getCode().equals("WF-End");
                          break;
                        case "TS_CANCELED":
                          itemRemoveStatus =
                              !model.getTSLeaveRequestStatus().getCode().equals("WF-Cancel");
                          break;
                        case "TS_PENDING":
                          itemRemoveStatus =
                              !model.getTSLeaveRequestStatus().getCode().equals("WF-Pending");
                          break;
                        case "TS_MYREQUEST":
                          itemRemoveStatus = true;
                          break;
                        default:
                          itemRemoveStatus = false;
                          break;
                      }
                    } else {
                      // With no selected filter, or no code on it, the item is kept.
                      itemRemoveStatus = false;
                    }
                  }

                  int idx = -1;
                  TimeSheetMainFragment mainFragment = (TimeSheetMainFragment) view;
                  List<LeaveRequestModel> models = mainFragment.adapter.items;
                  // A linear search by ID; idx stays -1 when the request is not among the loaded
                  // pages.
                  for (int i = 0; i < models.size(); i++) {
                    LeaveRequestModel item = models.get(i);
                    if (model.getID().equals(item.getID())) {
                      idx = i;
                      break;
                    }
                  }

                  if (idx > -1) {
                    if (itemRemoveStatus) {
                      mainFragment.adapter.items.remove(idx);
                      mainFragment.adapter.notifyItemRemoved(idx);
                    } else {
                      mainFragment.adapter.items.set(idx, model);
                      mainFragment.adapter.notifyItemChanged(idx);
                    }
                  } else {
                    // A request that is not loaded goes to the top whatever the filter decision
                    // was.
                    mainFragment.adapter.items.add(0, model);
                    mainFragment.adapter.notifyItemInserted(0);
                  }
                } else {
                  view.showMessage(rs.getMessage());
                  Log.e("TimeSheet: ", rs.getMessage());
                }
              }

              @Override
              public void onError(Throwable e) {
                // Errors are only reported; the list is left as it was.
                if (e != null) {
                  view.showMessage(e.toString());
                  Log.e("TimeSheet: ", e.toString());
                }
              }

              @Override
              public void onComplete() {
              }
            });
  }

  /**
   * Lưu dữ liệu đệm của các đơn xin nghỉ
   *
   * @param models Các đơn xin phép
   */
  public void cacheLeaveRequests(List<LeaveRequestModel> models) {
    // A null or empty list leaves the stored cache as it is; on the refresh path that entry was
    // removed just before this call.
    if (models != null && models.size() > 0) {
      String key = buildCacheKey();
      List<LeaveRequestModel> cacheModels;
      // At most the first ten items are stored: 25 models store indices 0 to 9, and 4 models store
      // all four.
      if (models.size() > 10) {
        cacheModels = models.subList(0, 10);
      } else {
        cacheModels = models.subList(0, models.size());
      }

      String json = gson.toJson(cacheModels);
      // Stored as JSON in the TIMESHEET_CACHE preferences under the key that fetchLeaveRequests
      // reads back on refresh.
      UserPrefs.setPreference(context, "TIMESHEET_CACHE", key, json);
    }
  }

  /**
   * Cập nhật trạng thái đơn
   *
   * @param model LeaveRequestModel
   */
  public final void updateStatus(LeaveRequestModel model, String status, String comment) {
    // Builds a status change for a single request, with a fresh random ID and the current user and
    // time as both creator and updater.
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
              public void onSubscribe(Disposable d) {
                // Loading is shown as soon as the request is subscribed; onError and onComplete
                // both hide it.
                view.showLoading();
              }

              @Override
              public void onNext(String value) {
                String decrypt = AppUtils.decrypt(value);
                SurePortalDataResult rs = gson.fromJson(decrypt, SurePortalDataResult.class);
                if (rs.getStatus() == 1) {
                  // On success the row is fetched again, so the list shows the new status; under
                  // the current filter the row may be removed.
                  fetchLeaveRequestById(model.getID());
                } else {
                  view.showMessage(rs.getMessage());
                  Log.e("TimeSheet: ", rs.getMessage());
                }
              }

              @Override
              public void onError(Throwable e) {
                view.showMessage(e.toString());
                Log.e("TimeSheet: ", e.toString());
                view.hideLoading();
              }

              @Override
              public void onComplete() {
                view.hideLoading();
              }
            });
  }
}
