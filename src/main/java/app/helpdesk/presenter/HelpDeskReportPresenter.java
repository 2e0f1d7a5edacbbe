/*
 * Drives the helpdesk report screen by filling the total-ticket label and each chart slot, first
 * from values cached in shared preferences and then from the server. loadTotalTicket and loadChart
 * follow one pattern. Each shows the cached value and stops with a message when the server is
 * unreachable. Otherwise it posts a CreateChartModel carrying the fragment's date range, decodes
 * and parses the reply on the main thread, and on status 1 renders it and overwrites the cache
 * through saveChartCache. The view must be a HelpDeskReportMainFragment, because both methods cast
 * to it to read dates and render results; context, gson and isServerReachable come from
 * FileChunkEncoder.
 */
package app.helpdesk.presenter;

import android.content.Context;
import android.util.Log;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.CreateChartModel;
import com.brarozo.sureportal.app.helpdesk.view.HelpDeskReportMainFragment;
import com.brarozo.sureportal.app.timesheet.common.model.SurePortalDataResult;

import app.cache2.UserPrefs;
import app.helpdesk.listener.HelpDeskReportView;
import app.io.encoding.FileChunkEncoder;
import app.network2.ApiHelper;
import app.util.AppUtils;

public class HelpDeskReportPresenter extends FileChunkEncoder implements HelpDeskReportContract {
    public HelpDeskReportView view;

    public HelpDeskReportPresenter(Context context, HelpDeskReportView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Keys are scoped to the signed-in user so each user's entries stay separate; for user ID "42"
     * and index 3 the key is "42_HD_REPORT_3". loadTotalTicket uses index -100, giving
     * "42_HD_REPORT_-100", a slot of its own beside the chart positions.
     */
    public final String buildCacheKey(int pageIndex) {
        //Get user id
        String uid = UserPrefs.getUserInformation().getID();
        return String.format("%s_%s_%s", uid, "HD_REPORT", pageIndex);
    }

    /**
     * Writes the value under the HELPDESK_REPORT_CACHE group with the key from buildCacheKey, so a
     * later load of the same position reads it back before the network answers.
     */
    public void saveChartCache(int position, String value) {
        String key = buildCacheKey(position);
        UserPrefs.setPreference(context, "HELPDESK_REPORT_CACHE", key, value);
    }

    public void loadTotalTicket() {
        // Get cache
        String key = buildCacheKey(-100);
        String cache = UserPrefs.getSharedPreferenceString(context, "HELPDESK_REPORT_CACHE", key);
        // The cached count is shown first so the label is filled even offline; an empty string
        // counts as no cache.
        if (cache != null && cache.length() > 0) {
            ((HelpDeskReportMainFragment) view).tv_total_ticket.setText(cache);
        }

        // Check internet
        if (!isServerReachable()) {
            // Returns before any request, leaving the cached value, if any, on screen.
            this.view.showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        // Call api
        CreateChartModel model = new CreateChartModel();

        // Setup parameter
        model.setFromDate(((HelpDeskReportMainFragment) view).dateFrom);
        model.setToDate(((HelpDeskReportMainFragment) view).dateTo);
        // A Retrofit client is built on every call, rooted at the server name followed by
        // mobileapis/.
        HelpDeskApi api = ApiHelper
                .createRetrofit(this.context, UserPrefs.getServerName() + "mobileapis/")
                .create(HelpDeskApi.class);
        // The request runs on the io scheduler and its result is delivered on the Android main
        // thread, which onNext needs because it writes to views.
        api.getTotalTicket(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so each emitted item is cast to String; a
                        // non-String item would throw here.
                        String response = (String) o;

                        // Decrypt data
                        String jsonData = AppUtils.decryptResponse(response);

                        // Parse json data
                        SurePortalDataResult r = gson.fromJson(jsonData, SurePortalDataResult.class);
                        int status = r.getStatus();
                        // Status 1 is the only success value; the fresh count then replaces the
                        // cached one both on screen and in storage under index -100.
                        if (status == 1) {
                            String rawData = r.getData();
                            ((HelpDeskReportMainFragment) view).setTotalTicket(rawData);
                            // Save cache
                            saveChartCache(-100, rawData);
                        } else {
                            // Server/Device error
                            Log.e("TAG_HELP_DESK", r.getMessage());
                            view.showMessage(r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a non-null throwable is shown and logged; no loading state needs
                        // resetting because this call starts none.
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one chart's HTML into a slot. typeChart selects which chart the server builds, and
     * position both picks the cache key and tells loadHtmlContent where to render.
     */
    public void loadChart(String typeChart, int position) {
        // Get cache
        String key = buildCacheKey(position);
        String cache = UserPrefs.getSharedPreferenceString(context, "HELPDESK_REPORT_CACHE", key);
        if (cache != null && cache.length() > 0) {
            ((HelpDeskReportMainFragment) view).loadHtmlContent(cache, position);
        }

        // Check internet
        if (!isServerReachable()) {
            this.view.showMessage(context.getString(R.string.text_no_internet));
            return;
        }

        // Create model
        CreateChartModel model = new CreateChartModel();

        // Setup parameter
        model.setType(typeChart);
        // Unlike the total-ticket request, this one carries the chart type as well as the
        // fragment's date range.
        model.setFromDate(((HelpDeskReportMainFragment) view).dateFrom);
        model.setToDate(((HelpDeskReportMainFragment) view).dateTo);

        // Call api
        HelpDeskApi api = ApiHelper
                .createRetrofit(this.context, UserPrefs.getServerName() + "mobileapis/")
                .create(HelpDeskApi.class);
        api.getChart(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        String response = (String) o;

                        // Decrypt data
                        String jsonData = AppUtils.decryptResponse(response);

                        // Parse json data
                        SurePortalDataResult r = gson.fromJson(jsonData, SurePortalDataResult.class);
                        int status = r.getStatus();
                        // On success the chart is rendered and cached under the same position key,
                        // so the next loadChart for that position shows it immediately.
                        if (status == 1) {
                            String rawData = r.getData();
                            ((HelpDeskReportMainFragment) view).loadHtmlContent(rawData, position);

                            // Save cache
                            saveChartCache(position, rawData);
                        } else {
                            // Server/Device error
                            Log.e("TAG_HELP_DESK", r.getMessage());
                            view.showMessage(r.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null) {
                            view.showMessage(e.toString());
                            Log.e("TAG_HELP_DESK", e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
