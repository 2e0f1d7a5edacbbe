/*
 * Fills the priority spinner of AssignTaskActivity from an encrypted server reply to a
 * priority-list request. It is an RxJava Observer of the raw reply string. onNext decrypts the
 * reply, parses it with Gson and writes each entry into activity.priorityItems. It then builds the
 * adapter, selects the edited task's own priority and sets isLoaded. Together with
 * AssignTypeObserver and the isSubmitted flag, this decides when the loading overlay is removed
 * and the header buttons appear.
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
 * Keeps a reference to the activity and reads and writes its public fields directly, so it must be
 * created with the activity whose views it fills.
 */
public final class AssignPriorityObserver implements Observer<String> {
    public final AssignTaskActivity activity;

    public AssignPriorityObserver(AssignTaskActivity assignTaskActivity) {
        this.activity = assignTaskActivity;
    }

    @Override
    public void onComplete() {
    }

    /**
     * A failed request only shows the generic warning toast. isLoaded stays false, so the loading
     * overlay stays up.
     */
    @Override
    public void onError(Throwable th) {
        if (th != null) {
            AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
        } else {
            // Kotlin's null check always throws on null, so the throw after it is never reached.
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void onNext(String str) {
        if (str != null) {
            // The reply is decrypted before parsing. Gson returns null when there is nothing to
            // parse, and that case falls through to the generic warning below.
            GetListProjectPriorityResponse getListProjectPriorityResponse = (GetListProjectPriorityResponse) new Gson().fromJson(AppUtils.decryptResponse(str), GetListProjectPriorityResponse.class);
            Context context = this.activity.appContext;
            Integer statusOk = ResponseCodes.STATUS_OK;
            // The list is applied only when the status equals ResponseCodes.STATUS_OK and the
            // activity is still alive. Otherwise, including for a destroyed activity, control
            // drops to the toast after this block.
            if (getListProjectPriorityResponse != null && statusOk != null && getListProjectPriorityResponse.getStatus() == statusOk.intValue() && !this.activity.isDestroyed()) {
                // A fresh list replaces any earlier one, so a repeated reply never doubles the
                // entries.
                this.activity.priorityItems = new ArrayList<>();
                for (GetListProjectPriorityModel getListProjectPriorityModel : getListProjectPriorityResponse.getData()) {
                    SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
                    Intrinsics.checkExpressionValueIsNotNull(getListProjectPriorityModel, "item");
                    sPSpinnerModel.DisplayName = getListProjectPriorityModel.getText();
                    // The numeric value is stored as text so it can be compared with the task's
                    // priority id as a string. For example, value 3 becomes the code "3".
                    sPSpinnerModel.Code = String.valueOf(getListProjectPriorityModel.getValue());
                    ArrayList<SPSpinnerModel> arrayList = this.activity.priorityItems;
                    if (arrayList != null) {
                        arrayList.add(sPSpinnerModel);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // The adapter wraps the same list object held in activity.priorityItems.
                this.activity.prioritySpinnerAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.priorityItems);
                Spinner spinner = (Spinner) this.activity.findCachedView(ViewIds.spinnerPriority);
                if (spinner != null) {
                    spinner.setAdapter(this.activity.prioritySpinnerAdapter);
                    // An edited task's own entry is selected as its list arrives, whichever load answers last.
                    GetTaskItemModel task = this.activity.taskItem;
                    // Preselection runs only when a task item is present and editorType is not 1.
                    // If no code matches, the spinner keeps its default position.
                    if (task != null && (this.activity.editorType == null || this.activity.editorType.intValue() != 1)) {
                        for (int i = 0; i < this.activity.priorityItems.size(); i++) {
                            // Takes the first entry whose code equals the task's priority id as
                            // text. For example, with codes "1","2","3" and id 2, index 1 is
                            // selected.
                            if (this.activity.priorityItems.get(i).getCode().equals(String.valueOf(task.getTaskItemPriorityId()))) {
                                spinner.setSelection(i);
                                break;
                            }
                        }
                    }
                    // Marks this list as loaded. The overlay is hidden only after all three flags
                    // are true, so whichever load finishes last hides it.
                    this.activity.isLoaded = true;
                    if (this.activity.isLoaded && this.activity.isSaving && this.activity.isSubmitted) {
                        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
                        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutLoading");
                        relativeLayout.setVisibility(View.GONE);
                        Integer num = this.activity.editorType;
                        // Only when editorType is 1 does the first header button take
                        // text_task_assigntask_giaoviec; otherwise, including when editorType is
                        // null, it takes text_task_assigntask_capnhat.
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
                // A missing spinner view ends in an exception rather than a silent return.
                Intrinsics.throwNpe();
                throw null;
            }
            // Shows the server's own message when a reply was parsed but not accepted, and the
            // generic warning when parsing gave null.
            AppUtils.showInfoToast(context, getListProjectPriorityResponse != null ? getListProjectPriorityResponse.getMessage() : LocalizedStrings.getLocalizedString(context, R.string.text_common_warning_xayraloi));
            return;
        }
        // A null reply string throws through Kotlin's null check.
        Intrinsics.checkNotNullParameter(null, "t");
        throw null;
    }

    /**
     * Nothing is stored from the subscription. A null Disposable throws.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
