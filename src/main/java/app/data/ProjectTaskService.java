/*
 * Static helpers that build RxJava streams for the task and project endpoints of SurePortalApi,
 * each using the Retrofit instance from ApiHelper.createTaskRetrofit. Every method asks ApiHelper
 * for that Retrofit and creates a fresh API proxy on each call. It subscribes on the io scheduler
 * and delivers on the Android main thread. Nothing is sent until the caller subscribes, and
 * replies arrive as raw String bodies for the caller to parse.
 */
package app.data;

import android.content.Context;

import com.brarozo.sureportal.models.taskv2.GetListProjectRequest;
import com.brarozo.sureportal.models.taskv2.PostAssignTaskTrackingPlanningRequest;
import com.brarozo.sureportal.network.SurePortalApi;

import app.network2.ApiHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Extends ApiAuthenticators but adds only static methods, so no instance state is shared.
 */
public class ProjectTaskService extends ApiAuthenticators {
    // region Get Project
    public static Observable<String> fetchProjectList(Context context, GetListProjectRequest body) {
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getListProject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Posts the planning body and emits the server's reply as one String, with the same threading
     * as the other methods here.
     */
    public static Observable<String> postAssignTaskTrackingPlanning2(Context context, PostAssignTaskTrackingPlanningRequest body) {
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .postAssignTaskTrackingPlanning(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Get Task Item All Category
    public static Observable<String> fetchTaskItemAllCategories(Context context) {
        // Takes no body; this calls getTaskItemAllCategory, a different API method from
        // SurePortalService.fetchTaskItemCategories.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getTaskItemAllCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // endregion

    // region Get All Category Of Project
    public static Observable<String> fetchAllOfProjectCategories(Context context) {
        // Project categories come from the same task Retrofit, requested on io and delivered on
        // main.
        return ApiHelper.createTaskRetrofit(context).create(SurePortalApi.class)
                .getAllOfProjectCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // endregion
}
