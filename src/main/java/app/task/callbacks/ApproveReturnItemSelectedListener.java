/*
 * Fills the approve-return detail area when the entry at a position is selected. The position
 * indexes the activity's appraiseUsers list, which ApproveReturnListObserver fills in the same
 * order as its task spinner entries, so the two must stay aligned. The chosen task supplies its
 * id, the creator's avatar and name, and the date range. The user spinner is then rebuilt from the
 * task's assignees, and the conclusion line is shown with a colored value or hidden.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;
import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import java.util.ArrayList;
import java.util.List;

public final class ApproveReturnItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ApproveReturnActivity activity;

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public ApproveReturnItemSelectedListener(ApproveReturnActivity approveReturnActivity) {
        this.activity = approveReturnActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        List<? extends GetListAppraiseByUserModel> list = this.activity.appraiseUsers;
        // The position must fall inside appraiseUsers; list.get throws if the spinner holds more
        // entries than the list.
        GetListAppraiseByUserModel getListAppraiseByUserModel = (GetListAppraiseByUserModel) list.get(position);
        ApproveReturnActivity approveReturnActivity = this.activity;
        String id = getListAppraiseByUserModel.getId();
        // The selected task's id is stored on the activity and replaces the earlier selection.
        approveReturnActivity.taskItemId = id;
        ((CirclePeopleView) this.activity._$_findCachedViewById(ViewIds.circleUserCreate)).showUserAvatar(getListAppraiseByUserModel.getAssignBy(), this.activity.appContext, this.activity.getSupportFragmentManager());
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.textNameCreate);
        textView.setText(getListAppraiseByUserModel.getAssignByFullName());
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(ViewIds.textDateCreate);
        StringBuilder sb = new StringBuilder();
        // Each end is formatted by AppUtils.formatDateTimeMinutes, and the two are joined by " -
        // ".
        sb.append(AppUtils.formatDateTimeMinutes(getListAppraiseByUserModel.getFromDate()));
        sb.append(" - ");
        sb.append(AppUtils.formatDateTimeMinutes(getListAppraiseByUserModel.getToDate()));
        textView2.setText(sb.toString());
        // With no assignees, the user spinner, taskItems and the assignment id are emptied.
        if (getListAppraiseByUserModel.getTaskItemAssigns() != null && getListAppraiseByUserModel.getTaskItemAssigns().size() > 0) {
            // The activity keeps the model's own assignee list. Each spinner entry uses the
            // assignee id as Code, so spinner position i matches taskItems position i.
            this.activity.taskItems = getListAppraiseByUserModel.getTaskItemAssigns();
            this.activity.spinnerItems = new ArrayList();
            // one spinner entry per assignee of the selected task
            for (GetTaskItemModel getTaskItemModel : getListAppraiseByUserModel.getTaskItemAssigns()) {
                SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
                sPSpinnerModel.DisplayName = getTaskItemModel.getAssignToFullName();
                sPSpinnerModel.Code = getTaskItemModel.getId();
                ArrayList arrayList = this.activity.spinnerItems;
                arrayList.add(sPSpinnerModel);
            }
            // A new adapter replaces the old one on every selection, so assignees of an earlier
            // task do not stay in the spinner.
            this.activity.userAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.spinnerItems);
            Spinner spinner = (Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerUser);
            spinner.setAdapter(this.activity.userAdapter);
        } else {
            this.activity.taskItems = new ArrayList();
            this.activity.taskItemAssignId = "";
            this.activity.spinnerItems = new ArrayList();
            // An empty adapter is still set, which clears entries left over from the previously
            // selected task.
            this.activity.userAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.spinnerItems);
            ((Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerUser)).setAdapter(this.activity.userAdapter);
        }
        // A null or zero-length conclusion counts as absent. The view is then hidden and the
        // method returns before any span is built.
        boolean hasConclusion = true;
        if (getListAppraiseByUserModel.getConclusion() == null || getListAppraiseByUserModel.getConclusion().length() == 0) {
            hasConclusion = false;
        }
        if (!hasConclusion) {
            ((TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion)).setVisibility(View.GONE);
            return;
        }
        ((TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion)).setVisibility(View.VISIBLE);
        StringBuilder sb2 = new StringBuilder();
        // The text is the localized label, one space, then the conclusion. For example, a
        // 7-character label with "OK" gives a 10-character string.
        sb2.append(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_noidung));
        sb2.append(" ");
        sb2.append(getListAppraiseByUserModel.getConclusion());
        String sb3 = sb2.toString();
        // highlight the conclusion part after the label
        SpannableString spannableString = new SpannableString(sb3);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorWhite1));
        // start is the total length minus the conclusion length, which is the index just after the
        // label and its space. For the 10-character example, 10 - 2 = 8.
        int start = sb3.length() - getListAppraiseByUserModel.getConclusion().toString().length();
        // The span covers the conclusion's length from start. For example, start 8 with conclusion
        // "OK" colors 8 to 10. With SPAN_EXCLUSIVE_EXCLUSIVE, text added at either edge
        // is not colored.
        spannableString.setSpan(foregroundColorSpan, start, getListAppraiseByUserModel.getConclusion().toString().length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion)).setText(spannableString);
    }
}
