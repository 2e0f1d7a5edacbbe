/*
 * Fills the process panel of AppraiseTaskActivity when an entry is picked in a spinner of task
 * item assignments. It reads the chosen item from the activity's taskItems list and shows the
 * assignee avatar, date range, last result, status name, completion percent and child attachment
 * count. It also shows the extend description, problem and solution notes. The item's id goes into
 * taskItemAssignId, and its status code picks the texts of the two action views. taskItems is
 * built by AppraiseTaskItemSelectListener, so that listener must run for an entry before an
 * assignment of it can be shown. Each note is a localized label, ": " and the coloured note, or is
 * hidden.
 */
package app.task.callbacks;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseTaskActivity;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.TaskItemStatusModel;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;
import app.resources.ViewIds;

import java.util.List;

public final class AppraiseTaskUserSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity whose fields this listener reads and overwrites; every view lookup goes through its
     * cached-view finder.
     */
    public final AppraiseTaskActivity activity;

    public AppraiseTaskUserSelectListener(AppraiseTaskActivity appraiseTaskActivity) {
        this.activity = appraiseTaskActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        List list = this.activity.taskItems;
        // The position indexes taskItems, which AppraiseTaskItemSelectListener fills in the same
        // order as spinnerItems.
        GetTaskItemModel getTaskItemModel = (GetTaskItemModel) list.get(position);
        AppraiseTaskActivity appraiseTaskActivity = this.activity;
        // taskItemAssignId gets the assignment id, the same value AppraiseTaskItemSelectListener
        // put into each user spinner row's Code.
        appraiseTaskActivity.taskItemAssignId = getTaskItemModel.getId();
        // The process avatar uses the assignee's id, while the creator panel uses the assigning
        // user's id.
        CirclePeopleView circlePeopleView = (CirclePeopleView) this.activity._$_findCachedViewById(ViewIds.circleUserProcess);
        String assignTo = getTaskItemModel.getAssignTo();
        Context contextDagger = this.activity.contextDagger;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        circlePeopleView.showUserAvatar(assignTo, contextDagger, supportFragmentManager);
        TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.textDateProcess);
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.formatDateTimeMinutes(getTaskItemModel.getFromDate()));
        sb.append(" - ");
        sb.append(AppUtils.formatDateTimeMinutes(getTaskItemModel.getToDate()));
        textView.setText(sb.toString());
        TextView textView2 = (TextView) this.activity._$_findCachedViewById(ViewIds.textLastResult);
        textView2.setText(getTaskItemModel.getLastResult());
        TextView textView3 = (TextView) this.activity._$_findCachedViewById(ViewIds.textStatus);
        // The status is read here and again below without a null check, so each item must carry a
        // status with a non-null name and code.
        TaskItemStatusModel taskItemStatus = getTaskItemModel.getTaskItemStatus();
        textView3.setText(taskItemStatus.getName());
        TextView textView4 = (TextView) this.activity._$_findCachedViewById(ViewIds.textPercent);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getTaskItemModel.getPercentFinish());
        sb2.append('%');
        String str = "";
        // A positive percentFinish is shown in the label with a percent sign and in the edit field
        // as the bare number through Double.valueOf. Zero or less leaves both empty.
        textView4.setText(getTaskItemModel.getPercentFinish() > 0.0d ? sb2.toString() : str);
        EditText editText = (EditText) this.activity._$_findCachedViewById(ViewIds.edt_percent_complete);
        if (getTaskItemModel.getPercentFinish() > 0.0d) {
            str = String.valueOf(Double.valueOf(getTaskItemModel.getPercentFinish()));
        }
        editText.setText(str);
        TaskItemStatusModel taskItemStatus2 = getTaskItemModel.getTaskItemStatus();
        String code = taskItemStatus2.getCode();
        // The code is lowercased before it is compared, so "Report", "REPORT" and "report" all
        // select the same branch.
        String lowerCase = code.toLowerCase();
        // action labels depend on the status code of the assignment
        if (lowerCase.equals("report")) {
            TextView textView5 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_appraisetask_tieptucthuchien);
            textView5.setText(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_dat));
            TextView textView6 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_appraisetask_huy);
            textView6.setText(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_khongdat));
        } else {
            TaskItemStatusModel taskItemStatus3 = getTaskItemModel.getTaskItemStatus();
            String code2 = taskItemStatus3.getCode();
            String lowerCase2 = code2.toLowerCase();
            if (lowerCase2.equals("extend")) {
                TextView textView7 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_appraisetask_tieptucthuchien);
                textView7.setText(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_dongy));
                TextView textView8 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_appraisetask_huy);
                textView8.setText(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_khongdongy));
            } else {
                TaskItemStatusModel taskItemStatus4 = getTaskItemModel.getTaskItemStatus();
                String code3 = taskItemStatus4.getCode();
                String lowerCase3 = code3.toLowerCase();
                // A status code outside these three matches no branch, and both action views keep
                // the texts they had from an earlier selection or the layout.
                if (lowerCase3.equals("return")) {
                    TextView textView9 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_appraisetask_tieptucthuchien);
                    textView9.setText(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_dongy));
                    TextView textView10 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_appraisetask_huy);
                    textView10.setText(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_tieptucthuchien));
                }
            }
        }
        // The child attachment block follows the same rule as the parent block: a count for a
        // non-empty attachmentsDto list, and GONE for a null or empty one.
        if (getTaskItemModel.getAttachmentsDto() != null && getTaskItemModel.getAttachmentsDto().size() > 0) {
            LinearLayout linearLayout = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutChildAttachment);
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView11 = (TextView) this.activity._$_findCachedViewById(ViewIds.textCountChildAttachment);
            textView11.setText(String.valueOf(getTaskItemModel.getAttachmentsDto().size()));
        } else {
            LinearLayout linearLayout2 = (LinearLayout) this.activity._$_findCachedViewById(ViewIds.layoutChildAttachment);
            linearLayout2.setVisibility(View.GONE);
        }
        // Each of the three notes below is shown only when it is non-null and non-empty. A null or
        // empty note hides its view with GONE, so text from an earlier selection never stays
        // visible.
        if (getTaskItemModel.getExtendDescription() != null) {
            CharSequence extendDescription = getTaskItemModel.getExtendDescription();
            if (extendDescription.length() > 0) {
                TextView textView12 = (TextView) this.activity._$_findCachedViewById(ViewIds.textExtendDescription);
                textView12.setVisibility(View.VISIBLE);
                StringBuilder sb3 = new StringBuilder();
                sb3.append(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_nguyennhanquahan));
                sb3.append(": ");
                sb3.append(getTaskItemModel.getExtendDescription());
                String sb4 = sb3.toString();
                SpannableString spannableString = new SpannableString(sb4);
                String extendDescription2 = getTaskItemModel.getExtendDescription();
                // For a label of length n, the text starts at n+2 and the span covers [n+2,
                // n+2+length).
                int index = sb4.length() - extendDescription2.length();
                // The coloured part of these notes uses colorBlack2, while the creator panel
                // colours its values with colorWhite1.
                spannableString.setSpan(new ForegroundColorSpan(this.activity.contextDagger.getResources().getColor(R.color.colorBlack2)), index, getTaskItemModel.getExtendDescription().length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView textView13 = (TextView) this.activity._$_findCachedViewById(ViewIds.textExtendDescription);
                textView13.setText(spannableString);
            } else {
                TextView textView14 = (TextView) this.activity._$_findCachedViewById(ViewIds.textExtendDescription);
                textView14.setVisibility(View.GONE);
            }
        } else {
            TextView textView15 = (TextView) this.activity._$_findCachedViewById(ViewIds.textExtendDescription);
            textView15.setVisibility(View.GONE);
        }
        if (getTaskItemModel.getProblem() != null) {
            CharSequence problem = getTaskItemModel.getProblem();
            if (problem.length() > 0) {
                TextView textView16 = (TextView) this.activity._$_findCachedViewById(ViewIds.textProblem);
                textView16.setVisibility(View.VISIBLE);
                StringBuilder sb5 = new StringBuilder();
                sb5.append(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_khokhanvuongmac));
                sb5.append(": ");
                sb5.append(getTaskItemModel.getProblem());
                String sb6 = sb5.toString();
                SpannableString spannableString2 = new SpannableString(sb6);
                String problem2 = getTaskItemModel.getProblem();
                // Example: a 6-character label, ": " and the problem "No parts" (8 characters)
                // give 16 characters, so index2 = 16 - 8 = 8 and the span covers [8, 16).
                int index2 = sb6.length() - problem2.length();
                spannableString2.setSpan(new ForegroundColorSpan(this.activity.contextDagger.getResources().getColor(R.color.colorBlack2)), index2, getTaskItemModel.getProblem().length() + index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView textView17 = (TextView) this.activity._$_findCachedViewById(ViewIds.textProblem);
                textView17.setText(spannableString2);
            } else {
                TextView textView18 = (TextView) this.activity._$_findCachedViewById(ViewIds.textProblem);
                textView18.setVisibility(View.GONE);
            }
        } else {
            TextView textView19 = (TextView) this.activity._$_findCachedViewById(ViewIds.textProblem);
            textView19.setVisibility(View.GONE);
        }
        if (getTaskItemModel.getSolution() != null) {
            CharSequence solution = getTaskItemModel.getSolution();
            if (solution.length() > 0) {
                TextView textView20 = (TextView) this.activity._$_findCachedViewById(ViewIds.textSolution);
                textView20.setVisibility(View.VISIBLE);
                StringBuilder sb7 = new StringBuilder();
                sb7.append(LocalizedStrings.getStringFromR(this.activity.contextDagger, R.string.text_task_appraisetask_dexuat));
                sb7.append(": ");
                sb7.append(getTaskItemModel.getSolution());
                String sb8 = sb7.toString();
                SpannableString spannableString3 = new SpannableString(sb8);
                String solution2 = getTaskItemModel.getSolution();
                int index3 = sb8.length() - solution2.length();
                spannableString3.setSpan(new ForegroundColorSpan(this.activity.contextDagger.getResources().getColor(R.color.colorBlack2)), index3, getTaskItemModel.getSolution().length() + index3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                TextView textView21 = (TextView) this.activity._$_findCachedViewById(ViewIds.textSolution);
                textView21.setText(spannableString3);
                // The returns in this last block only skip the final GONE call at the end of the
                // method.
                return;
            }
            TextView textView22 = (TextView) this.activity._$_findCachedViewById(ViewIds.textSolution);
            textView22.setVisibility(View.GONE);
            return;
        }
        TextView textView23 = (TextView) this.activity._$_findCachedViewById(ViewIds.textSolution);
        textView23.setVisibility(View.GONE);
    }

    /**
     * No action on an empty selection: the process panel keeps the last item's values and
     * taskItemAssignId keeps its last id.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
