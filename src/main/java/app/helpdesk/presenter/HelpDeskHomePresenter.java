/*
 * Drives the help desk home screen. It loads per-status ticket counts and caches both the counts
 * and the first page of issues in shared preferences, under keys that include the current user's
 * ID. When asked, loadCountTicket shows the cached counts first. If the server is reachable, it
 * then requests fresh counts on the io scheduler, shows them on the main thread and rewrites the
 * cache. IssuesPageObserver and IssueUpdateObserver work through this presenter's view, gson and
 * cache methods. The view is cast to HelpDeskHomeFragment and SpinnerListFragment, so it must be
 * an instance of both for those calls to succeed.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.CountTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskHomeFragment;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.cache.CacheHelper;
import app.cache2.UserPrefs;
import app.helpdesk.listener.HelpDeskFilterView;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.ui.common.SpinnerListFragment;
import app.util.AppUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class HelpDeskHomePresenter extends FileChunkEncoder implements UserListContract {

    public HelpDeskFilterView view;
    public SearchHDIssueModel searchModel;
    /**
     * Holds the counts last shown, whether they came from the cache or the server.
     */
    public CountTicketModel countTicket;
    public CacheHelper<HDIssuesModel> issuesCache;

    public HelpDeskHomePresenter(Context context, HelpDeskFilterView view) {
        this.context = context;
        this.view = view;

        // Paging starts at page 1 with 10 issues per page.
        searchModel = new SearchHDIssueModel();
        searchModel.setPageIndex(1);
        searchModel.setPageSize(10);

        // The cache helper's context is the one cacheIssues and clearCache later pass to
        // UserPrefs.
        issuesCache = new CacheHelper<>(context);
    }

    @Override
    public void loadCountTicket(boolean cache) {
        // With cache true, the cached counts are shown first and the network request still
        // follows.
        if (cache) {
            String cacheCountKey = countCacheKey();
            Type modelType = new CountTicketTypeToken(this).getType();
            CountTicketModel model = null;

            // This local Gson, with a fixed date pattern, reads only the cached JSON. It exists
            // only inside this block, so the network callback below uses the inherited gson, both
            // for parsing and for writing the cache.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            String finalJson = UserPrefs.getSharedPreferenceString(context, "HELPDESK_CACHE", cacheCountKey);
            // Null or empty stored text means there is no cache, so model stays null and nothing
            // is shown.
            if (finalJson != null && finalJson.length() > 0) {
                model = gson.fromJson(finalJson, modelType);
            }
            if (model != null) {
                countTicket = model;
                ((HelpDeskHomeFragment) view).showTicketCounts(countTicket);
            }
        }

        // When the server can't be reached, load-more is turned off and a no-internet message is
        // shown. Any cached counts already shown stay on screen.
        if (!isServerReachable()) {
            ((SpinnerListFragment) view).setLoadMoreEnabled(false);
            view.showMessage(context.getString(R.string.text_no_internet));
            return;
        }
        HelpDeskApi api = ApiHelper.createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class);
        Observable<String> observable = api.countTicketByStatus();

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Object o) {
                        String encryptedResult = (String) o;
                        String decryptedData = AppUtils.decryptAes(encryptedResult);
                        SurePortalDataResult result = gson.fromJson(decryptedData, SurePortalDataResult.class);
                        // On success the fresh counts replace countTicket. They are saved under
                        // the same preference name and key that the cached branch reads.
                        if (result.getStatus() == 1) {
                            String sCountTicket = result.getData();
                            countTicket = gson.fromJson(sCountTicket, CountTicketModel.class);
                            if (countTicket != null) {
                                String cacheCountKey = countCacheKey();
                                issuesCache.saveToCache("HELPDESK_CACHE", cacheCountKey, gson.toJson(countTicket));
                                ((HelpDeskHomeFragment) view).showTicketCounts(countTicket);
                            }
                        } else {
                            Log.e("TAG_HELP_DESK", result.getMessage());
                            view.showMessage(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In this request, errors show a message but do not hide loading, and
                        // onComplete does nothing.
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.d("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void cacheIssues(List<HDIssuesModel> models) {
        // A null or empty list leaves whatever is already cached untouched.
        if (models != null && models.size() > 0) {
            String cacheKey = homeCacheKey();
            // only the first page is kept in the cache
            List<HDIssuesModel> cachedList;
            // At most 10 items are written. For example, 25 items give subList(0, 10) and 4 items
            // give subList(0, 4).
            if (models.size() > 10)
                cachedList = models.subList(0, 10);
            else cachedList = models.subList(0, models.size());
            // The subList view is serialized at once, so the stored JSON is a snapshot of those
            // items.
            UserPrefs.setPreference(issuesCache.context, "HELPDESK_CACHE", cacheKey, gson.toJson(cachedList));
        }

    }


    /**
     * This removes only the cached issue list. The cached counts under the other key stay.
     */
    public void clearCache() {
        String cacheKey = homeCacheKey();
        UserPrefs.removePreference(issuesCache.context, "HELPDESK_CACHE", cacheKey);
    }

    /**
     * Each key is prefixed with the current user's ID, so users on one device get separate
     * entries. For example, ID 42 gives "42_HELPDESK_CACHE_COUNT_NUMBER".
     */
    public final String countCacheKey() {
        return String.format("%s_%s", UserPrefs.getUserInformation().getID(), "HELPDESK_CACHE_COUNT_NUMBER");
    }

    public final String homeCacheKey() {
        return String.format("%s_%s", UserPrefs.getUserInformation().getID(), "HELPDESK_CACHE_HOME");
    }

    /**
     * Returns the list view to idle. It resets the list, stops refreshing, hides loading and turns
     * load-more off. IssuesPageObserver calls this on error.
     */
    public final void hideLoading() {
        ((SpinnerListFragment) view).resetList();
        ((SpinnerListFragment) view).setRefreshingState(false);
        view.hideLoading();
        ((SpinnerListFragment) view).setLoadMoreEnabled(false);
    }
}
