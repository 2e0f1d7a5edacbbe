/*
 * Fills the task-type spinner of AssignTaskActivity from an encrypted server reply. It reuses the
 * priority-list response and item models for the parsed data. onNext rebuilds
 * activity.taskTypeItems, installs a ColorSpinnerAdapter, selects the edited task's category and
 * sets isSaving. AssignPriorityObserver sets isLoaded, and the overlay is hidden and the header
 * buttons set only once isLoaded, isSaving and isSubmitted are all true.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.common.codes.ResponseCodes;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AssignTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListProjectPriorityModel;
import com.brarozo.sureportal.models.task.GetListProjectPriorityResponse;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the activity whose public fields it reads and overwrites, so one instance serves one
 * activity.
 */
public final class AssignTypeObserver implements Observer<String> {
    public final AssignTaskActivity activity;

    public AssignTypeObserver(AssignTaskActivity assignTaskActivity) {
        this.activity = assignTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    /**
     * On failure only the generic warning is shown. isSaving stays false, so the loading overlay
     * remains.
     */
    @Override
    public void onError(Throwable th) {
        if (th != null) {
            AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onNext(String str) {
        if (str != null) {
            // The reply is decrypted before Gson parses it into the shared priority-list response
            // type. A null result falls through to the generic warning.
            GetListProjectPriorityResponse getListProjectPriorityResponse = (GetListProjectPriorityResponse) new Gson().fromJson(AppUtils.decryptResponse(str), GetListProjectPriorityResponse.class);
            Context context = this.activity.appContext;
            Integer statusOk = ResponseCodes.STATUS_OK;
            // The list is applied only when the status equals ResponseCodes.STATUS_OK and the
            // activity is not destroyed. Every other case reaches the toast below this block.
            if (getListProjectPriorityResponse != null && statusOk != null && getListProjectPriorityResponse.getStatus() == statusOk.intValue() && !this.activity.isDestroyed()) {
                // A new list replaces the previous one, so receiving the reply again does not
                // duplicate entries.
                this.activity.taskTypeItems = new ArrayList<>();
                for (GetListProjectPriorityModel getListProjectPriorityModel : getListProjectPriorityResponse.getData()) {
                    SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
                    Intrinsics.checkExpressionValueIsNotNull(getListProjectPriorityModel, "item");
                    sPSpinnerModel.DisplayName = getListProjectPriorityModel.getText();
                    // The value is kept as its string form so it can be matched against the task's
                    // category id. For example, value 7 gives code "7".
                    sPSpinnerModel.Code = String.valueOf(getListProjectPriorityModel.getValue());
                    ArrayList<SPSpinnerModel> arrayList = this.activity.taskTypeItems;
                    if (arrayList != null) {
                        arrayList.add(sPSpinnerModel);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // The adapter receives the same list object stored in taskTypeItems.
                this.activity.taskTypeSpinnerAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.taskTypeItems);
                Spinner spinner = (Spinner) this.activity.findCachedView(ViewIds.spinnerTypeTask);
                if (spinner != null) {
                    spinner.setAdapter(this.activity.taskTypeSpinnerAdapter);
                    // An edited task's own entry is selected as its list arrives, whichever load answers last.
                    GetTaskItemModel task = this.activity.taskItem;
                    // A category is preselected only for an existing task item when editorType is
                    // not 1. With no matching code, the spinner stays at its default position.
                    if (task != null && (this.activity.editorType == null || this.activity.editorType.intValue() != 1)) {
                        for (int i = 0; i < this.activity.taskTypeItems.size(); i++) {
                            // Selects the first entry whose code equals the category id as text.
                            // For example, with codes "5","7" and id 7, index 1 is chosen.
                            if (this.activity.taskTypeItems.get(i).getCode().equals(String.valueOf(task.getTaskItemCategoryId()))) {
                                spinner.setSelection(i);
                                break;
                            }
                        }
                    }
                    // This observer sets isSaving, not isLoaded. The overlay check that follows
                    // works whichever list arrives last.
                    this.activity.isSaving = true;
                    if (this.activity.isLoaded && this.activity.isSaving && this.activity.isSubmitted) {
                        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
                        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutLoading");
                        relativeLayout.setVisibility(View.GONE);
                        Integer num = this.activity.editorType;
                        // editorType 1 gives the first header button
                        // text_task_assigntask_giaoviec. Any other value, or null, gives
                        // text_task_assigntask_capnhat.
                        if (num == null || num.intValue() != 1) {
                            SPHeader sPHeader = (SPHeader) this.activity.findCachedView(ViewIds.spHeader);
                            UiHelper.setHeaderRightOne(this.activity.appContext, R.string.text_task_assigntask_capnhat, "LangUtils.getStringFromR…_task_assigntask_capnhat)", sPHeader);
                        } else {
                            SPHeader sPHeader2 = (SPHeader) this.activity.findCachedView(ViewIds.spHeader);
                            UiHelper.setHeaderRightOne(this.activity.appContext, R.string.text_task_assigntask_giaoviec, "LangUtils.getStringFromR…task_assigntask_giaoviec)", sPHeader2);
                        }
                        SPHeader sPHeader3 = (SPHeader) this.activity.findCachedView(ViewIds.spHeader);
                        UiHelper.setHeaderRightTwo(this.activity.appContext, R.string.text_task_createtask_dinhkem, "LangUtils.getStringFromR…_task_createtask_dinhkem)", sPHeader3);
                        return;
                    }
                    return;
                }
                // If the spinner view cannot be found, an exception is thrown instead of
                // returning.
                Intrinsics.throwNpe();
                throw null;
            }
            // A parsed but rejected reply shows its own message. A null parse shows the generic
            // warning.
            AppUtils.showInfoToast(context, getListProjectPriorityResponse != null ? getListProjectPriorityResponse.getMessage() : LocalizedStrings.getLocalizedString(context, R.string.text_common_warning_xayraloi));
            return;
        }
        // A null reply string always throws.
        Intrinsics.checkNotNullParameter(null, "t");
        throw null;
    }

    /**
     * The Disposable is not kept. Null throws through Kotlin's null check.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
