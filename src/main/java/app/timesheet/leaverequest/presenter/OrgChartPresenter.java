/*
 * Loads the organisation chart page by page, sending the view's search text as the parent ID, and
 * gathers every loaded page in orgChartList. Refresh starts again at page 1 and clears the
 * gathered list; load-more asks for the next page. After each successful page the whole gathered
 * list goes to the view, together with a last-page flag. Replies are decrypted, unwrapped from a
 * status envelope and read again through OrgChartListToken, so each item becomes an OrgChartModel.
 */
package app.timesheet.leaverequest.presenter;

import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SearchOrgChartModel;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.network2.ApiHelper;
import app.text.UiHelper;
import app.ui.common.OrgChartView;
import app.util.AppUtils;

public class OrgChartPresenter implements ExpandClickListener {
    public SearchOrgChartModel searchModel;
    public Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    public Context context;
    public OrgChartView view;
    /**
     * Holds every page loaded since the last refresh; the view is always given this whole list.
     */
    public List<OrgChartModel> orgChartList;

    public OrgChartPresenter(OrgChartView view, Context context) {
        this.view = view;
        this.context = context;
        searchModel = new SearchOrgChartModel();
        // Ten chart entries per page.
        searchModel.setPageSize(10);
        orgChartList = new ArrayList<>();
    }
    /**
     * lấy danh sách cơ cấu tổ chức
     *
     * @param isRefresh tải lại từ trang đầu
     */
    public void fetchOrgChart(boolean isRefresh) {
        // The page index advances before any request is sent; a failed load-more steps it back so
        // the same page is requested next time.
        if (isRefresh) {
            searchModel.setPageIndex(1);
        } else {
            searchModel.setPageIndex(searchModel.getPageIndex() + 1);
        }
        // The view's search text is sent as the parent ID filter.
        searchModel.setParentId(view.getSearchText());

        String url = app.cache2.UserPrefs.getServerName() + "mobileapis/";
        TimeSheetApi createService = ApiHelper.createRetrofit(context, url).create(TimeSheetApi.class);

        createService.getAllOrgChart(searchModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        String decrypt = AppUtils.decrypt(value);
                        SurePortalDataResult dataResponse = gson.fromJson(decrypt, SurePortalDataResult.class);
                        if (dataResponse.getStatus() == 1) {
                            // The data is read as a raw PagedList, then written out as a JSON
                            // array and read again with the type token.
                            PagedList<OrgChartModel> pageList = gson.fromJson(dataResponse.getData(), PagedList.class);
                            JsonElement jsonArr = UiHelper.toJsonArray(pageList, gson);
                            Type token = new OrgChartListToken(this).getType();
                            List<OrgChartModel> orgCharts = gson.fromJson(jsonArr.toString(), token);

                            // The list is cleared only after a successful reply, so a failed
                            // refresh keeps the earlier list on screen.
                            if (isRefresh) {
                                orgChartList.clear();
                            }
                            if (orgCharts != null) {
                                orgChartList.addAll(orgCharts);
                            }
                            view.showOrgChart(orgChartList);
                            // Page 2 of 3 is not the last; page 3 of 3, or any result with only
                            // one page, is marked last.
                            if (pageList.getPageIndex() < pageList.getTotalPage() && pageList.getTotalPage() > 1) {
                                view.setLastPage(false);
                            } else {
                                view.setLastPage(true);
                            }
                        } else {
                            // Unlike onError, a reply with a non-success status does not step the
                            // page index back.
                            Log.d("TimeSheet: ", dataResponse.getMessage());
                            view.showMessage(dataResponse.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("TimeSheet: ", e.toString());
                        if (!isRefresh) {
                            searchModel.setPageIndex(searchModel.getPageIndex() - 1);
                        }
                        view.showMessage(e.toString());
                        view.hideLoading();
                        view.hideProgress();
                    }

                    @Override
                    public void onComplete() {

                        // Completion and error both hide the loading and progress indicators.
                        view.hideLoading();
                        view.hideProgress();
                    }
                });
    }
}
