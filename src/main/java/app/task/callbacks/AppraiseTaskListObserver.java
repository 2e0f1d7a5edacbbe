/*
 * Handles the response stream for the list of appraisal entries. Each emitted string passes
 * through AppUtils.parseJsonString and is parsed with Gson into GetListAppraiseByUserResponse. On
 * success the data is stored on AppraiseTaskActivity and turned into the task spinner's rows.
 * Success needs a non-null parse result, a status equal to ResponseCodes.STATUS_OK, non-null data
 * and an activity that is not destroyed; any other outcome shows a toast instead. Stream errors
 * show the generic warning toast, and subscription and completion are ignored.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import app.common.codes.ResponseCodes;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserResponse;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.views.widgets.SPHeader;
import app.resources.ViewIds;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class AppraiseTaskListObserver implements Observer<String> {
    public final AppraiseTaskActivity activity;

    @Override
    public void onComplete() {
    }

    public AppraiseTaskListObserver(AppraiseTaskActivity appraiseTaskActivity) {
        this.activity = appraiseTaskActivity;
    }

    @Override
    public void onNext(String str) {
        // A new Gson instance is made for each emission, and the parse result is checked for null
        // before it is cast.
        Gson gson = new Gson();
        Object fromJson = gson.fromJson(AppUtils.parseJsonString(str), GetListAppraiseByUserResponse.class);
        if (fromJson != null) {
            GetListAppraiseByUserResponse getListAppraiseByUserResponse = (GetListAppraiseByUserResponse) fromJson;
            int status = getListAppraiseByUserResponse.getStatus();
            Integer num = ResponseCodes.STATUS_OK;
            // STATUS_OK is an Integer, so it is null-checked and compared by its int value; a null
            // constant never matches and falls to the toast path. The destroyed check keeps view
            // updates off an activity that has finished.
            if (num != null && status == num.intValue() && getListAppraiseByUserResponse.getData() != null && !this.activity.isDestroyed()) {
                RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.layoutLoading);
                relativeLayout.setVisibility(View.GONE);
                GetListAppraiseByUserResponse getListAppraiseByUserResponse2 = getListAppraiseByUserResponse;
                // appraiseUsers and userList come from the same data list in the same order, so
                // one task spinner position indexes both. AppraiseTaskItemSelectListener relies on
                // this when it reads appraiseUsers by position.
                this.activity.appraiseUsers = getListAppraiseByUserResponse2.getData();
                this.activity.userList = new ArrayList();
                for (GetListAppraiseByUserModel getListAppraiseByUserModel : getListAppraiseByUserResponse2.getData()) {
                    SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
                    // Each task row shows the task name and carries the project id as its code.
                    sPSpinnerModel.DisplayName = getListAppraiseByUserModel.getTaskName();
                    sPSpinnerModel.Code = getListAppraiseByUserModel.getProjectId();
                    ArrayList userList = AppraiseTaskActivity.getUserList(this.activity);
                    userList.add(sPSpinnerModel);
                }
                this.activity.taskAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_left_white, R.layout.item_dropdown, AppraiseTaskActivity.getUserList(this.activity));
                Spinner spinner = (Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerTask);
                // After the adapter is set, the header's two right actions get their localized
                // labels, text_task_appraisetask_xuly and text_task_createtask_dinhkem.
                spinner.setAdapter(this.activity.taskAdapter);
                ((SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader)).setTextRightOne(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_xuly));
                ((SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader)).setTextRightTwo(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_createtask_dinhkem));
                // Returning here keeps the success path from falling through to the toast code
                // below.
                return;
            }
        }
        // Reached when parsing yields null, the status is not OK, data is null or the activity is
        // destroyed. A null parse shows the generic text_common_warning_xayraloi string. Any other
        // failure shows the response's own message, even when the activity is destroyed.
        Context context = this.activity.contextDagger;
        if (fromJson == null) {
            AppUtils.showInfoToast(context, LocalizedStrings.getStringFromR(context, R.string.text_common_warning_xayraloi));
            return;
        }
        AppUtils.showInfoToast(context, ((GetListAppraiseByUserResponse) fromJson).getMessage());
    }

    @Override
    public void onError(Throwable th) {
        // Any stream error shows the same generic warning as a failed parse; the throwable itself
        // is not used.
        Context context = this.activity.contextDagger;
        AppUtils.showInfoToast(context, LocalizedStrings.getStringFromR(context, R.string.text_common_warning_xayraloi));
    }

    /**
     * The disposable is not kept, so this observer cannot cancel its own subscription.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
