/*
 * Fills the creator panel of AppraiseTaskActivity when an entry is picked in a spinner of
 * appraisal entries. It copies the chosen entry from the activity's appraiseUsers list into the
 * panel's views: avatar, name, date range, attachment count, weight and conclusion. It also stores
 * the entry's id in taskItemId. It rebuilds the activity's taskItems, spinnerItems and userAdapter
 * from the entry's task item assignments, so AppraiseTaskUserSelectListener can later read
 * taskItems by the same position. All state lives on the activity, and this class holds only a
 * reference to it.
 */
package app.task.callbacks;

import app.adapter.ColorSpinnerAdapter;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;
import app.resources.ViewIds;

import java.util.ArrayList;
import java.util.List;

public final class AppraiseTaskItemSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity whose fields this listener reads and overwrites; every view lookup goes through its
     * cached-view finder.
     */
    public final AppraiseTaskActivity activity;

    public AppraiseTaskItemSelectListener(AppraiseTaskActivity appraiseTaskActivity) {
        this.activity = appraiseTaskActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        List list = this.activity.appraiseUsers;
        // The selected position is used directly as an index into appraiseUsers, so the spinner's
        // rows must match that list in order and count. AppraiseTaskListObserver builds its task
        // spinner rows from the same data list in that order.
        GetListAppraiseByUserModel getListAppraiseByUserModel = (GetListAppraiseByUserModel) list.get(i);
        AppraiseTaskActivity appraiseTaskActivity = this.activity;
        String id = getListAppraiseByUserModel.getId();
        // taskItemId is replaced on every selection so it follows the entry now shown in the
        // creator panel.
        appraiseTaskActivity.taskItemId = id;
        // The creator avatar is looked up by the assigning user's id; the activity's context and
        // fragment manager are handed to the widget with it.
        CirclePeopleView circlePeopleView = (CirclePeopleView) this.activity._$_findCachedViewById(ViewIds.circleUserCreate);
        String assignBy = getListAppraiseByUserModel.getAssignBy();
        Context contextDagger = this.activity.contextDagger;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        circlePeopleView.showUserAvatar(assignBy, contextDagger, supportFragmentManager);
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.textNameCreate);
        textView.setText(getListAppraiseByUserModel.getAssignByFullName());
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(ViewIds.textDateCreate);
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.formatDateTimeMinutes(getListAppraiseByUserModel.getFromDate()));
        sb.append(" - ");
        sb.append(AppUtils.formatDateTimeMinutes(getListAppraiseByUserModel.getToDate()));
        textView2.setText(sb.toString());
        // The parent attachment block shows a count only for a non-empty list. A null or empty
        // list hides it with GONE, so it takes no layout space. Example: three attachments show
        // the block with the text 3.
        if (getListAppraiseByUserModel.getAttachments() != null && getListAppraiseByUserModel.getAttachments().size() > 0) {
            LinearLayout linearLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutParentAttachment);
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView3 = (TextView) this.activity._$_findCachedViewById(ViewIds.textCountParentAttachment);
            textView3.setText(String.valueOf(getListAppraiseByUserModel.getAttachments().size()));
        } else {
            LinearLayout linearLayout2 = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutParentAttachment);
            linearLayout2.setVisibility(View.GONE);
        }
        // The weight line appears only for a positive weight; zero or a negative value hides it.
        // The text is the localized text_task_appraisetask_trongso label, then ": " and the
        // weight.
        if (getListAppraiseByUserModel.getWeight() > 0) {
            TextView textView4 = (TextView) this.activity._$_findCachedViewById(ViewIds.textWeight);
            textView4.setVisibility(View.VISIBLE);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_trongso));
            sb2.append(": ");
            sb2.append(getListAppraiseByUserModel.getWeight());
            String sb3 = sb2.toString();
            SpannableString spannableString = new SpannableString(sb3);
            String valueOf = String.valueOf(getListAppraiseByUserModel.getWeight());
            // colour only the value part of the label
            int index = sb3.indexOf(valueOf);
            // indexOf takes the first match. For a label of length n, the text is label + ": " +
            // weight, so the weight starts at n+2 and the span covers [n+2, n+2+digits).
            spannableString.setSpan(new ForegroundColorSpan(this.activity.contextDagger.getResources().getColor(R.color.colorWhite1)), index, valueOf.length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView5 = (TextView) this.activity._$_findCachedViewById(ViewIds.textWeight);
            textView5.setText(spannableString);
        } else {
            TextView textView6 = (TextView) this.activity._$_findCachedViewById(ViewIds.textWeight);
            textView6.setVisibility(View.GONE);
        }
        // With at least one assignment, taskItems and spinnerItems are rebuilt in the same order.
        // Each assignment becomes one row, with the assignee's full name as DisplayName and the
        // assignment id as Code. A fresh ColorSpinnerAdapter over the new list then replaces the
        // old one on spinnerUser.
        if (getListAppraiseByUserModel.getTaskItemAssigns() != null && getListAppraiseByUserModel.getTaskItemAssigns().size() > 0) {
            this.activity.taskItems = getListAppraiseByUserModel.getTaskItemAssigns();
            this.activity.spinnerItems = new ArrayList();
            for (GetTaskItemModel getTaskItemModel : getListAppraiseByUserModel.getTaskItemAssigns()) {
                SPSpinnerModel sPSpinnerModel = new SPSpinnerModel();
                sPSpinnerModel.DisplayName = getTaskItemModel.getAssignToFullName();
                sPSpinnerModel.Code = getTaskItemModel.getId();
                ArrayList<SPSpinnerModel> spinnerItems = this.activity.spinnerItems;
                spinnerItems.add(sPSpinnerModel);
            }
            this.activity.userAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.spinnerItems);
            Spinner spinner = (Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerUser);
            spinner.setAdapter(this.activity.userAdapter);
        } else {
            // With no assignments, the lists and adapter are reset to empty and taskItemAssignId
            // is cleared to an empty string, so no id from a previously chosen entry remains. In
            // the other branch this listener leaves taskItemAssignId for
            // AppraiseTaskUserSelectListener to set.
            this.activity.taskItems = new ArrayList();
            this.activity.taskItemAssignId = "";
            this.activity.spinnerItems = new ArrayList();
            this.activity.userAdapter = new ColorSpinnerAdapter(this.activity, R.layout.item_spinner_black, R.layout.item_dropdown, this.activity.spinnerItems);
            Spinner spinner2 = (Spinner) this.activity._$_findCachedViewById(ViewIds.spinnerUser);
            spinner2.setAdapter(this.activity.userAdapter);
        }
        CharSequence conclusion = getListAppraiseByUserModel.getConclusion();
        // A null or zero-length conclusion hides the conclusion view. Otherwise the view shows the
        // localized text_task_appraisetask_noidung label, a space and the conclusion.
        boolean hasConclusion = conclusion != null && conclusion.length() != 0;
        if (hasConclusion) {
            TextView textView7 = (TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion);
            textView7.setVisibility(View.VISIBLE);
            StringBuilder sb4 = new StringBuilder();
            sb4.append(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_noidung));
            sb4.append(" ");
            sb4.append(getListAppraiseByUserModel.getConclusion());
            // The conclusion follows the label after one space. Only the conclusion part, at the
            // end of the combined text, is coloured.
            String sb5 = sb4.toString();
            SpannableString spannableString2 = new SpannableString(sb5);
            String text = getListAppraiseByUserModel.getConclusion().toString();
            // Example: a 7-character label, a space and the conclusion "Done" give 12 characters,
            // so index2 = 12 - 4 = 8 and the span covers [8, 12).
            int index2 = sb5.length() - text.length();
            spannableString2.setSpan(new ForegroundColorSpan(this.activity.contextDagger.getResources().getColor(R.color.colorWhite1)), index2, text.length() + index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView8 = (TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion);
            textView8.setText(spannableString2);
        } else {
            TextView textView9 = (TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion);
            textView9.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is cleared when the selection disappears, so the creator panel keeps the last
     * entry's values.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
