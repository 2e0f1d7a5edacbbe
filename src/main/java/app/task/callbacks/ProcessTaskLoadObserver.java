/*
 * Handles the response listing the tasks this user must process. The string is decrypted and
 * parsed by Gson. It is accepted only when the status equals STATUS_OK, the data list is non-null
 * and non-empty, and the activity is not destroyed. An accepted response hides the loading layer,
 * sets taskItems, and fills the process spinner and header buttons. A response that fails any
 * check changes nothing, while onError hides the loading layer and shows an info toast.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;
import app.common.codes.ResponseCodes;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListProcessByUserResponse;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ProcessTaskLoadObserver implements Observer<String> {
    public final ProcessTaskActivity activity;

    @Override
    public void onComplete() {
    }

    public ProcessTaskLoadObserver(ProcessTaskActivity processTaskActivity) {
        this.activity = processTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(String str) {
        Gson gson = new Gson();
        Context context = this.activity.appContext;
        GetListProcessByUserResponse getListProcessByUserResponse = gson.fromJson(AppUtils.decryptAes(str), GetListProcessByUserResponse.class);
        // An empty list fails this check, so no view changes and no toast is shown.
        if (getListProcessByUserResponse != null && ResponseCodes.STATUS_OK != null && getListProcessByUserResponse.getStatus() == ResponseCodes.STATUS_OK.intValue() && getListProcessByUserResponse.getData() != null && getListProcessByUserResponse.getData().size() > 0 && !this.activity.isDestroyed()) {
            RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.layoutLoading);
            relativeLayout.setVisibility(View.GONE);
            // taskItems keeps the same order as the spinner entries built below, so
            // ProcessTaskItemSelectedListener can index it by position.
            this.activity.taskItems = getListProcessByUserResponse.getData();
            this.activity.spinnerModels = new ArrayList();
            // one spinner entry per task to process
            for (GetTaskItemModel getTaskItemModel : getListProcessByUserResponse.getData()) {
                SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
                sPSpinnerModel.DisplayName = getTaskItemModel.getTaskName();
                // Code holds the task item id, while DisplayName holds the task name shown in the
                // spinner.
                sPSpinnerModel.Code = getTaskItemModel.getId();
                ArrayList spinnerModels = ProcessTaskActivity.getSpinnerModels(this.activity);
                spinnerModels.add(sPSpinnerModel);
            }
            this.activity.spinnerAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, ProcessTaskActivity.getSpinnerModels(this.activity));
            Spinner spinner = (Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerProcess);
            spinner.setAdapter(this.activity.spinnerAdapter);
            SPHeader sPHeader = (SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader);
            // The header buttons get their labels only here, after a successful load.
            UiHelper.setHeaderRightOne(this.activity.appContext, R.string.text_task_processtask_xuly, "LangUtils.getStringFromR\u2026xt_task_processtask_xuly)", sPHeader);
            SPHeader sPHeader2 = (SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader);
            UiHelper.setHeaderRightTwo(this.activity.appContext, R.string.text_task_createtask_dinhkem, "LangUtils.getStringFromR\u2026_task_createtask_dinhkem)", sPHeader2);
        }
    }

    /**
     * Errors hide the loading layer and show the error message.
     */
    @Override
    public void onError(Throwable th) {
        // Views of a destroyed activity are not touched.
        if (this.activity.isDestroyed()) {
            return;
        }
        RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.layoutLoading);
        relativeLayout.setVisibility(View.GONE);
        AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
    }
}
