/*
 * Loads a task item's current assignment into the edit form of EditTaskAssignActivity from the raw
 * string reply of a request. On a STATUS_OK reply with data and a live activity, it stores the
 * data in assignInfo and shows the assignee as a chip. It also adds the assignee to
 * processorUsers, points selectedProcessors at that list and selects the matching role in
 * spinnerRole. It then disables the role spinner or the assignee input where the reply forbids
 * changes, and hides the loading layout. A stream error hides the loading layout and shows a
 * toast, but only while the activity is alive.
 */
package app.task.callbacks;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.resources.ViewIds;
import app.common.codes.ResponseCodes;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.EditTaskAssignActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;
import com.brarozo.sureportal.models.task.InformationTaskItemAssignModel;
import com.brarozo.sureportal.models.task.InformationTaskItemAssignResponse;
import com.google.gson.Gson;
import com.welvorio.spchipinput.ChipsInput;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditAssignResponseCallback implements Observer<String> {
    private final EditTaskAssignActivity activity;

    public void onComplete() {
    }

    public EditAssignResponseCallback(EditTaskAssignActivity editTaskAssignActivity) {
        this.activity = editTaskAssignActivity;
    }

    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        // Nothing runs once the activity is destroyed. The null check guards the case where the
        // view cache returns no layoutLoading.
        if (!this.activity.isDestroyed()) {
            RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.GONE);
            }
            AppUtils.showInfoToast(this.activity.appContext, LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_common_warning_xayraloi));
        }
    }

    public void onNext(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(null, "t");
            throw null;
        }
        // Gson returns null for an empty reply, and the check that follows then throws before any
        // field is read.
        InformationTaskItemAssignResponse informationTaskItemAssignResponse = (InformationTaskItemAssignResponse) new Gson().fromJson(AppUtils.extractJson(str), InformationTaskItemAssignResponse.class);
        Intrinsics.checkExpressionValueIsNotNull(informationTaskItemAssignResponse, "model");
        int status = informationTaskItemAssignResponse.getStatus();
        Integer num = ResponseCodes.STATUS_OK;
        // Any other status, null data or a destroyed activity ends the method with no UI change,
        // so the loading layout is not hidden on those paths.
        if (num != null && status == num.intValue() && informationTaskItemAssignResponse.getData() != null && !this.activity.isDestroyed()) {
            this.activity.assignInfo = informationTaskItemAssignResponse.getData();
            ChipsInput chipsInput = (ChipsInput) this.activity.findCachedView(ViewIds.chipInputUserAssign);
            InformationTaskItemAssignModel data = informationTaskItemAssignResponse.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "model.data");
            String fullName = data.getFullName();
            InformationTaskItemAssignModel data2 = informationTaskItemAssignResponse.getData();
            Intrinsics.checkExpressionValueIsNotNull(data2, "model.data");
            String fullName2 = data2.getFullName();
            InformationTaskItemAssignModel data3 = informationTaskItemAssignResponse.getData();
            Intrinsics.checkExpressionValueIsNotNull(data3, "model.data");
            // The full name is passed as both the first and second chip arguments, and assignTo is
            // passed as the third.
            chipsInput.addChip(fullName, fullName2, data3.getAssignTo(), 1, AppUtils.getChipConfig(this.activity.appContext));
            ArrayList<ListFilterTreeUserDepartmentModel> arrayList = this.activity.processorUsers;
            if (arrayList != null) {
                InformationTaskItemAssignModel data4 = informationTaskItemAssignResponse.getData();
                Intrinsics.checkExpressionValueIsNotNull(data4, "model.data");
                String assignTo = data4.getAssignTo();
                InformationTaskItemAssignModel data5 = informationTaskItemAssignResponse.getData();
                Intrinsics.checkExpressionValueIsNotNull(data5, "model.data");
                String fullName3 = data5.getFullName();
                InformationTaskItemAssignModel data6 = informationTaskItemAssignResponse.getData();
                Intrinsics.checkExpressionValueIsNotNull(data6, "model.data");
                // The assignee is appended to processorUsers. selectedProcessors is then set to
                // that same list object, so a later change to either one shows in both.
                // flagged as picked (actionOne), as the picker hands back its picks: returning from
                // it unchanged then gives this person's chip back
                ListFilterTreeUserDepartmentModel current = new ListFilterTreeUserDepartmentModel(assignTo, fullName3, "", "", data6.getAssignTo());
                current.setActionOne(true);
                arrayList.add(current);
                this.activity.selectedProcessors = this.activity.processorUsers;
                ArrayList<SPSpinnerModel> arrayList2 = this.activity.roleItems;
                // The index counts role items until one's code equals the task type written as a
                // decimal string, and that count becomes the spinner position. For example, codes
                // "1", "2", "3" with task type 2 give i = 1, which selects the second entry. With
                // no match, the loop ends without calling setSelection.
                int i = 0;
                if (arrayList2 != null) {
                    Iterator it2 = arrayList2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        SPSpinnerModel sPSpinnerModel = (SPSpinnerModel) it2.next();
                        Intrinsics.checkExpressionValueIsNotNull(sPSpinnerModel, "item");
                        String code = sPSpinnerModel.getCode();
                        InformationTaskItemAssignModel data7 = informationTaskItemAssignResponse.getData();
                        Intrinsics.checkExpressionValueIsNotNull(data7, "model.data");
                        if (!code.equals(String.valueOf(data7.getTaskType()))) {
                            i++;
                        } else {
                            ((Spinner) this.activity.findCachedView(ViewIds.spinnerRole)).setSelection(i);
                            break;
                        }
                    }
                    InformationTaskItemAssignModel data8 = informationTaskItemAssignResponse.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data8, "model.data");
                    // When isIsChangeTaskType is false, the role spinner is disabled so the loaded
                    // role stays fixed.
                    if (!data8.isIsChangeTaskType()) {
                        Spinner spinner = (Spinner) this.activity.findCachedView(ViewIds.spinnerRole);
                        Intrinsics.checkExpressionValueIsNotNull(spinner, "spinnerRole");
                        spinner.setEnabled(false);
                    }
                    InformationTaskItemAssignModel data9 = informationTaskItemAssignResponse.getData();
                    Intrinsics.checkExpressionValueIsNotNull(data9, "model.data");
                    // When the assignee may not change, the chip input and its edit text are
                    // disabled, the edit text is made unclickable and unselected, and the
                    // text_task_editassigntask_chon label is hidden.
                    if (!data9.isIsChangeAssignTo()) {
                        ChipsInput chipsInput2 = (ChipsInput) this.activity.findCachedView(ViewIds.chipInputUserAssign);
                        Intrinsics.checkExpressionValueIsNotNull(chipsInput2, "chipInputUserAssign");
                        chipsInput2.setEnabled(false);
                        ChipsInput chipsInput3 = (ChipsInput) this.activity.findCachedView(ViewIds.chipInputUserAssign);
                        Intrinsics.checkExpressionValueIsNotNull(chipsInput3, "chipInputUserAssign");
                        EditText editText = chipsInput3.getEditText();
                        Intrinsics.checkExpressionValueIsNotNull(editText, "chipInputUserAssign.editText");
                        editText.setEnabled(false);
                        ChipsInput chipsInput4 = (ChipsInput) this.activity.findCachedView(ViewIds.chipInputUserAssign);
                        Intrinsics.checkExpressionValueIsNotNull(chipsInput4, "chipInputUserAssign");
                        EditText editText2 = chipsInput4.getEditText();
                        Intrinsics.checkExpressionValueIsNotNull(editText2, "chipInputUserAssign.editText");
                        editText2.setClickable(false);
                        ChipsInput chipsInput5 = (ChipsInput) this.activity.findCachedView(ViewIds.chipInputUserAssign);
                        Intrinsics.checkExpressionValueIsNotNull(chipsInput5, "chipInputUserAssign");
                        EditText editText3 = chipsInput5.getEditText();
                        Intrinsics.checkExpressionValueIsNotNull(editText3, "chipInputUserAssign.editText");
                        editText3.setSelected(false);
                        TextView textView = (TextView) this.activity.findCachedView(ViewIds.text_task_editassigntask_chon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "text_task_editassigntask_chon");
                        textView.setVisibility(View.GONE);
                    }
                    // The loading layout is hidden on this path only, which requires both
                    // processorUsers and roleItems to be non-null.
                    RelativeLayout relativeLayout = (RelativeLayout) this.activity.findCachedView(ViewIds.layoutLoading);
                    Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "layoutLoading");
                    relativeLayout.setVisibility(View.GONE);
                    return;
                }
                // A null roleItems throws here through throwNpe, after assignInfo, the chip,
                // processorUsers and selectedProcessors have already been updated.
                Intrinsics.throwNpe();
                throw null;
            }
            // A null processorUsers also throws, after assignInfo and the chip have been set but
            // before any role or lock handling.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * The Disposable is only null-checked and not kept.
     */
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.checkNotNullParameter(null, "d");
            throw null;
        }
    }
}
