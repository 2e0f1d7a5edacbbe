/*
 * Fills the appraisal form for the task chosen in the task spinner. The chosen position indexes
 * activity.appraiseUsers, which AppraiseListObserver fills in the same order as the spinner
 * entries, so a position maps straight to its model. From that model the listener stores the
 * selected id on the activity and shows the creator's avatar, name and date range. It then shows
 * or hides the attachment, weight and conclusion rows and rebuilds the assignee spinner from the
 * task's assignments. Every view comes from activity.getCachedView, and the activity's taskItems,
 * spinnerItems and userAdapter fields are replaced on each selection.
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

import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.task.GetListAppraiseByUserModel;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps no state of its own; everything it reads and overwrites lives on the held activity and its
 * cached views.
 */
public final class AppraiseItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final AppraiseExtendTaskActivity activity;
    public AppraiseItemSelectedListener(AppraiseExtendTaskActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The task spinner's entries are built one per element of appraiseUsers in the same order,
        // so the spinner position is a valid index into this list.
        GetListAppraiseByUserModel itemTask1 =
                (GetListAppraiseByUserModel)activity.appraiseUsers.get(position);
        String taskId = itemTask1.getId();
        // Stored on the activity rather than kept locally, so other code holding the activity can
        // read which task is selected.
        activity.taskItemId = taskId;
        CirclePeopleView circleUserCreate =
                (CirclePeopleView)activity.getCachedView(ViewIds.circleUserCreate);
        String assignBy = itemTask1.getAssignBy();
        Context contextDagger = activity.appContext;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The avatar is resolved from the assigner's id, and the context and fragment manager are
        // passed in for the view's own use.
        circleUserCreate.showUserAvatar(assignBy, contextDagger, supportFragmentManager);
        TextView textNameCreate = (TextView)activity.getCachedView(ViewIds.textNameCreate);
        textNameCreate.setText(itemTask1.getAssignByFullName());
        TextView textDateCreate =
                (TextView)activity.getCachedView(ViewIds.textDateCreate);
        // Both ends of the period are formatted the same way and joined by " - ", giving one line
        // of the form "<from> - <to>".
        textDateCreate.setText(AppUtils.formatDateTimeMinutes(itemTask1.getFromDate()) + " - " +
                AppUtils.formatDateTimeMinutes(itemTask1.getToDate()));
        // The count is set only when the list is non-empty. A null or empty list hides the row.
        if ((itemTask1.getAttachments() != null) && (itemTask1.getAttachments().size() > 0)) {
            LinearLayout layoutParentAttachment =
                    (LinearLayout)activity.getCachedView(ViewIds.layoutParentAttachment);
            layoutParentAttachment.setVisibility(View.VISIBLE);
            TextView textCountParentAttachment =
                    (TextView)activity.getCachedView(ViewIds.textCountParentAttachment);
            // For a list of three attachments the row is made visible and the count shows "3".
            textCountParentAttachment.setText(String.valueOf(itemTask1.getAttachments().size()));
        } else {
            LinearLayout layoutParentAttachment =
                    (LinearLayout)activity.getCachedView(ViewIds.layoutParentAttachment);
            layoutParentAttachment.setVisibility(View.GONE);
        }

        itemTask1.getWeight();
        // Only a positive weight is shown; zero or a negative weight hides the row, so the
        // previously selected task's weight does not stay visible.
        if (itemTask1.getWeight() > 0) {
            TextView textWeight = (TextView)activity.getCachedView(ViewIds.textWeight);
            textWeight.setVisibility(View.VISIBLE);
            // The label is the localized weight caption, then ": ", then the weight as text.
            String label =
                    LocalizedStrings.getLocalizedString(
                            activity.appContext, R.string.text_task_appraisetask_trongso) + ": " +
                            String.valueOf(itemTask1.getWeight());
            SpannableString ss = new SpannableString(label);
            // colour the weight value inside the label
            String weight = String.valueOf(itemTask1.getWeight());
            // indexOf locates the weight text in the label, and the end adds that text's length;
            // for a three-character weight starting at index 9 the span covers 9 to 11, with 12 as
            // the exclusive end.
            int startIndexWeight = label.indexOf(weight);
            ss.setSpan(
                    new ForegroundColorSpan(
                            activity.appContext.getResources().getColor(R.color.colorWhite1)),
                    startIndexWeight,
                    ((startIndexWeight + String.valueOf(itemTask1.getWeight()).length())), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textWeight2 = (TextView)activity.getCachedView(ViewIds.textWeight);
            textWeight2.setText(ss);
        } else {
            TextView textWeight3 = (TextView)activity.getCachedView(ViewIds.textWeight);
            textWeight3.setVisibility(View.GONE);
        }

        // The assignee spinner is rebuilt from the task's assignees, or emptied with the assignment
        // id when it has none. Each entry's Code is the assignment id.
        if ((itemTask1.getTaskItemAssigns() != null) &&
                (itemTask1.getTaskItemAssigns().size() > 0)) {
            List<GetTaskItemModel> taskItemAssigns = itemTask1.getTaskItemAssigns();
            // The raw assignment list is kept beside the spinner entries built from it in the same
            // order, so a spinner position also indexes taskItems.
            activity.taskItems = taskItemAssigns;
            // A fresh list is made on every selection so the previous task's assignees are not
            // carried over.
            activity.spinnerItems = new ArrayList<>();
            Iterator<GetTaskItemModel> iterator = itemTask1.getTaskItemAssigns().iterator();
           while (iterator.hasNext()) {
               GetTaskItemModel itemAssign = iterator.next();
               SPSpinnerModel spSpinnerModel = new SPSpinnerModel();
               spSpinnerModel.DisplayName = itemAssign.getAssignToFullName();
               spSpinnerModel.Code = itemAssign.getId();
               List<SPSpinnerModel> spinnerItems = activity.spinnerItems;
               spinnerItems.add(spSpinnerModel);
           }
        } else {
            activity.taskItems = new ArrayList<>();
            // With no assignments the stored assignment id is reset as well, so it cannot still
            // point at another task's assignee.
            activity.taskItemAssignId = "";
            activity.spinnerItems = new ArrayList<>();
        }
        // The adapter is rebuilt after either branch from whatever spinnerItems now holds, so an
        // empty list leaves the assignee spinner with no entries.
        activity.userAdapter =
                new ColorSpinnerAdapter(
                        activity, R.layout.item_spinner_black, R.layout.item_dropdown,
                        activity.spinnerItems);
        Spinner spinnerUser =
                (Spinner)activity.getCachedView(ViewIds.spinnerUser);
        spinnerUser.setAdapter(activity.userAdapter);

        CharSequence conclusion = itemTask1.getConclusion();
        // A null or zero-length conclusion hides the row; otherwise the label is the localized
        // caption, a space, then the conclusion.
        if (conclusion != null && conclusion.length() != 0) {
            TextView textConlusion2 = (TextView)activity.getCachedView(ViewIds.textConlusion);
            textConlusion2.setVisibility(View.VISIBLE);
            String label =
                    LocalizedStrings.getLocalizedString(
                            activity.appContext,
                            R.string.text_task_appraisetask_noidung) + " " +
                    itemTask1.getConclusion();
            SpannableString ss = new SpannableString(label);
            // colour the conclusion text inside the label
            String conclusionText = itemTask1.getConclusion().toString();
            // The conclusion is the tail of the label, so it starts at the label length minus its
            // own length; a 20-character label ending in a 4-character conclusion is coloured from
            // 16 to 20.
            int startIndexConclusion = label.length() - conclusionText.length();
            ss.setSpan(new ForegroundColorSpan(
                    activity.appContext.getResources().getColor(R.color.colorWhite1)),
                    startIndexConclusion,
                    ((startIndexConclusion + itemTask1.getConclusion().toString().length())), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textConlusion3 = (TextView)activity.getCachedView(ViewIds.textConlusion);
            textConlusion3.setText(ss);
        } else {
            TextView textConlusion =
                    (TextView)activity.getCachedView(ViewIds.textConlusion);
            textConlusion.setVisibility(View.GONE);
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
