/*
 * Runs a keyword search for help desk issues and hands the results to a HelpDeskIssueView.
 * fullTextSearch builds a request model holding only the keyword and creates a Retrofit
 * HelpDeskApi at the server name plus "mobileapis/". It subscribes on the io scheduler and
 * observes on the Android main thread, so the view is only touched on the UI thread. The encrypted
 * reply is decrypted and checked for status 1, then unwrapped from a PagedList and parsed into
 * issue models. The context and gson used here are inherited from FileChunkEncoder.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.google.gson.JsonElement;

import app.helpdesk.listener.HelpDeskIssueView;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.text.UiHelper;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class FullTextSearchPresenter extends FileChunkEncoder implements CategoryListContract {

    public HelpDeskIssueView view;

    public FullTextSearchPresenter(Context context, HelpDeskIssueView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void fullTextSearch(String searchKey) {
        SearchHDIssueModel model = new SearchHDIssueModel();
        // Only the keyword is set, so page index and size keep whatever SearchHDIssueModel starts
        // with.
        model.setKeyWord(searchKey);

        // A new Retrofit client and API proxy are built on every search.
        HelpDeskApi api = ApiHelper.createRetrofit(context, app.cache2.UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class);
        Observable<String> observable = api.FullTextSearchIssues(model);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String encryptedResult = (String) o;
                        String decryptedData = AppUtils.decryptAes(encryptedResult);
                        SurePortalDataResult result = gson.fromJson(decryptedData, SurePortalDataResult.class);
                        if (result.getStatus() == 1) {
                            // The data field is JSON for a paged list. UiHelper.toJsonArray turns
                            // it into a JSON element, whose text is then parsed as a list of
                            // HDIssuesModel.
                            PagedList pagedList = gson.fromJson(result.getData(), PagedList.class);
                            JsonElement jsonElement = UiHelper.toJsonArray(pagedList, gson);
                            // Inside the anonymous Observer, this refers to the Observer itself,
                            // which is why FullTextSearchTypeToken takes an Observer.
                            Type modelType = new FullTextSearchTypeToken(this).getType();
                            List<HDIssuesModel> models = gson.fromJson(jsonElement.toString(), modelType);

                            // The parsed list goes to the view with no null check.
                            view.showIssues(models);
                        } else {
                            view.showMessage(result.getMessage());
                            Log.e("TAG_HELP_DESK", result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                        // RxJava ends a stream with either onError or onComplete, so both hide
                        // loading.
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

}
