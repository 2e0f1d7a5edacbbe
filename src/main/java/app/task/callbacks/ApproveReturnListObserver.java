/*
 * Handles the response listing the tasks this user can approve or return. The string is decrypted
 * with AppUtils.decryptAes and parsed by Gson. On success the data becomes the activity's
 * appraiseUsers, and a task spinner is built from it in the same order, so a spinner position
 * indexes that list. After that the header's first two right buttons are labelled. On an error, or
 * on a response that fails the check, an error toast is shown.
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
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserResponse;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class ApproveReturnListObserver implements Observer<String> {
    public final ApproveReturnActivity activity;

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    public ApproveReturnListObserver(ApproveReturnActivity approveReturnActivity) {
        this.activity = approveReturnActivity;
    }

    @Override
    public void onError(Throwable th) {
        Context context = this.activity.appContext;
        AppUtils.showErrorToast(context, LocalizedStrings.getLocalizedString(context, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onNext(String str) {
        Gson gson = new Gson();
        Context context = this.activity.appContext;
        // Decryption happens before parsing. A null result from Gson takes the failure branch
        // below.
        GetListAppraiseByUserResponse getListAppraiseByUserResponse = gson.fromJson(AppUtils.decryptAes(str), GetListAppraiseByUserResponse.class);
        // Unlike the process list, an empty list is accepted here. Only a null list counts as
        // failure. On failure the response's own message is shown as the error toast, or the
        // common warning when there is no response.
        if (getListAppraiseByUserResponse == null || ResponseCodes.STATUS_OK == null || getListAppraiseByUserResponse.getStatus() != ResponseCodes.STATUS_OK.intValue() || getListAppraiseByUserResponse.getData() == null || this.activity.isDestroyed()) {
            Context context2 = this.activity.appContext;
            AppUtils.showErrorToast(context2, getListAppraiseByUserResponse != null ? getListAppraiseByUserResponse.getMessage() : LocalizedStrings.getLocalizedString(context2, R.string.text_common_warning_xayraloi));
            return;
        }
        RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(ViewIds.layoutLoading);
        relativeLayout.setVisibility(View.GONE);
        // appraiseUsers is replaced as a whole. ApproveReturnItemSelectedListener reads it by
        // spinner position.
        this.activity.appraiseUsers = getListAppraiseByUserResponse.getData();
        // userList starts empty on each response, so a repeated response does not add to earlier
        // entries.
        this.activity.userList = new ArrayList();
        // one spinner entry per task to approve
        for (GetListAppraiseByUserModel getListAppraiseByUserModel : getListAppraiseByUserResponse.getData()) {
            SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
            sPSpinnerModel.DisplayName = getListAppraiseByUserModel.getTaskName();
            // Code holds the project id, not the task id. On selection, the task id is taken from
            // appraiseUsers instead.
            sPSpinnerModel.Code = getListAppraiseByUserModel.getProjectId();
            ArrayList userList = ApproveReturnActivity.getUserList(this.activity);
            userList.add(sPSpinnerModel);
        }
        this.activity.taskAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_left_white, R.layout.item_dropdown, ApproveReturnActivity.getUserList(this.activity));
        // The task spinner uses the left-aligned white item layout, while the user spinner uses
        // the black one.
        Spinner spinner = (Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerTask);
        spinner.setAdapter(this.activity.taskAdapter);
        SPHeader sPHeader = (SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader);
        // The header's right buttons are labelled only on a successful load. The failure branch
        // returns before reaching this point.
        UiHelper.setHeaderRightOne(this.activity.appContext, R.string.text_task_approvereturntask_xuly, "LangUtils.getStringFromR\u2026k_approvereturntask_xuly)", sPHeader);
        SPHeader sPHeader2 = (SPHeader) this.activity._$_findCachedViewById(ViewIds.spHeader);
        UiHelper.setHeaderRightTwo(this.activity.appContext, R.string.text_task_createtask_dinhkem, "LangUtils.getStringFromR\u2026_task_createtask_dinhkem)", sPHeader2);
    }
}
