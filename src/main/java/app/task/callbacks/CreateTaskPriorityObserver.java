/*
 * Handles the server's reply to a request for the project priority list while a task is being
 * created or edited. Each reply string is decrypted, parsed by Gson into
 * GetListProjectPriorityResponse, and, if the status is OK and the activity is still alive, turned
 * into spinner entries that replace the activity's priority list and are bound to the priority
 * spinner. The editor type then picks the mode. Type 1 sets the add-mode header buttons and hides
 * the loading layout. Any other type sets the edit-mode header and fetches the task's project,
 * handing that reply to CreateTaskLoadDetailObserver. Every other outcome ends in a toast.
 */
package app.task.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.resources.ViewIds;
import app.data.SurePortalService;
import app.common.codes.ResponseCodes;
import app.adapter.ColorSpinnerAdapter;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.CreateTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListProjectPriorityModel;
import com.brarozo.sureportal.models.task.GetListProjectPriorityResponse;
import com.brarozo.sureportal.models.task.GetProjectRequest;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;

public final class CreateTaskPriorityObserver implements Observer {

    public final CreateTaskActivity activity;

    public CreateTaskPriorityObserver(CreateTaskActivity createTaskActivity) {
        this.activity = createTaskActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Each emitted item must be a String holding the encrypted body; any other type throws
        // ClassCastException here.
        String t = (String) o;
        Gson gson = new Gson();
        Context context = activity.appContext;
        String decrypt = AppUtils.decryptResponse(t);
        // Gson returns null for an empty decrypted body, which skips the block below and reaches
        // the generic warning toast.
        GetListProjectPriorityResponse model = gson.fromJson(decrypt, GetListProjectPriorityResponse.class);
        if (model != null) {
            Integer statusOk = ResponseCodes.STATUS_OK;
            // The isDestroyed check keeps a late reply from touching views of a closed screen; a
            // non-OK status or a destroyed activity falls through to the server message toast.
            if (statusOk != null && model.getStatus() == statusOk.intValue() && !activity.isDestroyed()) {
                // get lai danh sách priority
                activity.priorities = new ArrayList<>();
                // Each priority becomes one entry, with its text as display name and its numeric
                // value as a string code, so value 3 gives Code "3".
                for (GetListProjectPriorityModel item:model.getData()) {
                    SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
                    spSpinnerModel.DisplayName = item.getText();
                    spSpinnerModel.Code = String.valueOf(item.getValue());
                    CreateTaskActivity.getPriorities(activity).add(spSpinnerModel);
                }

                // The adapter is kept on the activity and wraps the same list just filled, so the
                // spinner shows the entries in server order.
                activity.spinnerAdapter = new ColorSpinnerAdapter(activity, R.layout.item_spinner_black, R.layout.item_dropdown, CreateTaskActivity.getPriorities(activity));
                Spinner spinnerPriority = (Spinner) activity.getCachedView(ViewIds.spinnerPriority);
                spinnerPriority.setAdapter(activity.spinnerAdapter);
                Integer editorType = CreateTaskActivity.getEditorType(activity);
                // Only an editor type of exactly 1 means add mode; a null or any other value takes
                // the edit branch.
                if (editorType != null && editorType.intValue() == 1) {
                    // trường hợp them

                    SPHeader spHeader = (SPHeader) activity.getCachedView(ViewIds.spHeader);
                    UiHelper.setHeaderRightOne(activity.appContext, R.string.text_task_createtask_them, "LangUtils.getStringFromR\u2026ext_task_createtask_them)", spHeader);
                    spHeader = (SPHeader) activity.getCachedView(ViewIds.spHeader);
                    UiHelper.setHeaderRightTwo(activity.appContext, R.string.text_task_createtask_dinhkem, "LangUtils.getStringFromR\u2026_task_createtask_dinhkem)", spHeader);

                    // ẩn layout loading
                    RelativeLayout layoutLoading = (RelativeLayout) activity.getCachedView(ViewIds.layoutLoading);
                    // The loading layout is hidden in this branch only; the edit branch leaves it
                    // as it is while the project is fetched.
                    layoutLoading.setVisibility(View.GONE);
                } else {
                    // trường hợp Sửa
                    SPHeader spHeader = (SPHeader) activity.getCachedView(ViewIds.spHeader);
                    UiHelper.setHeaderRightOne(activity.appContext, R.string.text_task_createtask_chinhsua, "LangUtils.getStringFromR\u2026task_createtask_chinhsua)", spHeader);
                    spHeader = (SPHeader) activity.getCachedView(ViewIds.spHeader);
                    UiHelper.setHeaderRightTwo(activity.appContext, R.string.text_task_createtask_dinhkem, "LangUtils.getStringFromR\u2026_task_createtask_dinhkem)", spHeader);

                    // Editing needs the project of the task being edited, so it is fetched by that
                    // task's id. The reply goes to CreateTaskLoadDetailObserver.
                    SurePortalService.fetchProject(activity.appContext, new GetProjectRequest(activity.itemTask.getId()))
                            .subscribe(new CreateTaskLoadDetailObserver(activity));
                }
                // Returning here keeps a successful reply from also showing the toast below.
                return;
            }
        }
        AppUtils.showInfoToast(activity.appContext, model != null ? model.getMessage() : LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onError(Throwable e) {

        // Stream failures such as network errors show only the generic warning; the spinner and
        // header are left unchanged.
        AppUtils.showInfoToast(activity.appContext, LocalizedStrings.getLocalizedString(activity.appContext, R.string.text_common_warning_xayraloi));
    }

    @Override
    public void onComplete() {

    }
}
