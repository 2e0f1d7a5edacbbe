/*
 * Turns the server's list of tasks the user can appraise into the task spinner. Each emitted
 * string is decrypted with AppUtils.decryptAes and parsed with Gson into a response. A success
 * status with data, on an activity that is not destroyed, stores the list on the activity, builds
 * one spinner entry per task and sets the two header actions. Any other outcome, and any stream
 * error, ends in an informational toast.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserResponse;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class AppraiseListObserver implements Observer<String> {
    public final AppraiseExtendTaskActivity activity;
    public AppraiseListObserver(AppraiseExtendTaskActivity activity) {
        this.activity = activity;
    }
    /**
     * Completion and subscription are ignored; all handling happens per emitted value and in
     * onError.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(String t) {
        GetListAppraiseByUserResponse model
                = new Gson().fromJson(AppUtils.decryptAes(t), GetListAppraiseByUserResponse.class);
        if (model != null) {
            int status = model.getStatus();
            Integer statusOk = ResponseCodes.STATUS_OK;
            // All four checks must pass; a different status, null data or a destroyed activity
            // falls through to the toast below.
            if (statusOk != null && status == statusOk.intValue()
                    && model.getData() != null && !activity.isDestroyed()) {
                RelativeLayout layoutLoading
                        = (RelativeLayout)activity.getCachedView(ViewIds.layoutLoading);
                // The loading overlay is hidden only on success; on failure it stays in place and
                // only a toast appears.
                layoutLoading.setVisibility(View.GONE);
                // appraiseUsers and userList are filled in the same order, which lets
                // AppraiseItemSelectedListener map a spinner position back to its model.
                activity.appraiseUsers = model.getData();
                activity.userList = new ArrayList<>();
                // one spinner entry per appraisable task
                for (GetListAppraiseByUserModel item: model.getData()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = item.getTaskName();
                    // The entry shows the task name, while its Code carries the project id.
                    spSpinnerModel.Code = item.getProjectId();
                    List<SPSpinnerModel> userList =
                            activity.userList;
                    userList.add(spSpinnerModel);
                }
                activity.taskAdapter =
                        new ColorSpinnerAdapter(
                                activity, R.layout.item_spinner_left_white,
                                R.layout.item_dropdown,
                                activity.userList);
                Spinner spinnerTask =
                        (Spinner)activity.getCachedView(ViewIds.spinnerTask);
                spinnerTask.setAdapter(activity.taskAdapter);
                SPHeader spHeader =
                        (SPHeader)activity.getCachedView(ViewIds.spHeader);
                UiHelper.setHeaderRightOne(
                        activity.appContext, R.string.text_task_appraisetask_xuly,
                        "LangUtils.getStringFromR…t_task_appraisetask_xuly)", spHeader);
                SPHeader spHeader2 =
                        (SPHeader)activity.getCachedView(ViewIds.spHeader);
                UiHelper.setHeaderRightTwo(
                        activity.appContext, R.string.text_task_createtask_dinhkem,
                        "LangUtils.getStringFromR…_task_createtask_dinhkem)", spHeader2);
                return;
            }
        }

        Context contextDagger = activity.appContext;
        // When parsing gave a model, its own message is shown; only a null model falls back to the
        // generic localized warning.
        AppUtils.showInfoToast(contextDagger, model != null ? model.getMessage()
                : LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onError(Throwable e) {
        // An error carries no server message, so this handler shows the generic localized warning.
        Context contextDagger = activity.appContext;
        AppUtils.showInfoToast(contextDagger,
                LocalizedStrings.getLocalizedString(contextDagger, R.string.text_common_warning_xayraloi));
    }
}
