/*
 * Fills the appraisal screen's detail panel each time a task item is picked in a spinner. The
 * picked position selects an entry from the activity's taskItems, and that entry's id is written
 * into the activity's shared taskItemAssignId field. Every detail view is fetched through the
 * activity's findCachedView and filled from the entry: assignee avatar, date range, last result,
 * status and percent. The attachment count and the optional extension date, reason, problem and
 * proposal lines are shown only when the entry has data for them. The two action labels take their
 * text from string resources chosen by the entry's status code.
 */
package app.task.callbacks;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources.ViewIds;
import app.util.AppUtils;
import app.util.LocalizedStrings;
import app.text.UiHelper;
import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.AppraiseExtendTaskActivity;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.models.task.TaskItemStatusModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

/**
 * Reads activity.taskItems and writes activity.taskItemAssignId, so a selection changes the
 * activity's state as well as its views.
 */
public final class AppraiseItemSelectListener implements AdapterView.OnItemSelectedListener {
    private final AppraiseExtendTaskActivity activity;

    public AppraiseItemSelectListener(AppraiseExtendTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes activity.taskItems directly, so the spinner adapter must list items
        // in the same order as taskItems. A mismatch shows the wrong item or throws
        // IndexOutOfBoundsException.
        GetTaskItemModel itemUser = this.activity.taskItems.get(position);
        AppraiseExtendTaskActivity appraiseExtendTaskActivity = this.activity;
        String id = itemUser.getId();
        Intrinsics.checkExpressionValueIsNotNull(id, "itemUser.id");
        // Each selection overwrites taskItemAssignId, so the field always holds the id of the most
        // recently selected item. checkExpressionValueIsNotNull throws if the id is null, before
        // any view is touched.
        appraiseExtendTaskActivity.taskItemAssignId = id;

        ((CirclePeopleView) this.activity.findCachedView(ViewIds.circleUserProcess)).showUserAvatar(itemUser.getAssignTo(), this.activity.appContext, this.activity.getSupportFragmentManager());
        TextView textDateProcess = (TextView) this.activity.findCachedView(ViewIds.textDateProcess);
        Intrinsics.checkParameterIsNotNull(textDateProcess, "textDateProcess");
        // The date line is the formatted from-date, then " - ", then the formatted to-date. Both
        // ends pass through formatDateTimeMinutes, so from A and to B display as "A - B".
        StringBuilder newBuilder = UiHelper.newStringBuilder(UiHelper.concat2(AppUtils.formatDateTimeMinutes(itemUser.getFromDate()), " - "));
        newBuilder.append(AppUtils.formatDateTimeMinutes(itemUser.getToDate()));
        textDateProcess.setText(newBuilder.toString());

        TextView textLastResult = (TextView) this.activity.findCachedView(ViewIds.textLastResult);
        Intrinsics.checkParameterIsNotNull(textLastResult, "textLastResult");
        textLastResult.setText(itemUser.getLastResult());

        TextView textStatus = (TextView) this.activity.findCachedView(ViewIds.textStatus);
        Intrinsics.checkParameterIsNotNull(textStatus, "textStatus");
        TaskItemStatusModel taskItemStatus = itemUser.getTaskItemStatus();
        Intrinsics.checkExpressionValueIsNotNull(taskItemStatus, "itemUser.taskItemStatus");
        textStatus.setText(taskItemStatus.getName());

        TextView textPercent = (TextView) this.activity.findCachedView(ViewIds.textPercent);
        Intrinsics.checkParameterIsNotNull(textPercent, "textPercent");
        // The percent shows only when it is above zero: 40 displays as "40%", while 0 or a
        // negative value clears the text instead of showing "0%".
        textPercent.setText(itemUser.getPercentFinish() > 0 ? UiHelper.concat2(String.valueOf(itemUser.getPercentFinish()), "%") : "");
        // The attachment row and its count are shown only when the list is non-null and has at
        // least one entry; otherwise the row is hidden.
        if (itemUser.getAttachmentsDto() != null && itemUser.getAttachmentsDto().size() > 0) {
            LinearLayout layoutChildAttachment = (LinearLayout) this.activity.findCachedView(ViewIds.layoutChildAttachment);
            Intrinsics.checkParameterIsNotNull(layoutChildAttachment, "layoutChildAttachment");
            layoutChildAttachment.setVisibility(View.VISIBLE);
            TextView textCountChildAttachment = (TextView) this.activity.findCachedView(ViewIds.textCountChildAttachment);
            Intrinsics.checkParameterIsNotNull(textCountChildAttachment, "textCountChildAttachment");
            // The count is the list size as plain text, so three attachments display "3".
            textCountChildAttachment.setText(String.valueOf(itemUser.getAttachmentsDto().size()));
        } else {
            ((LinearLayout) this.activity.findCachedView(ViewIds.layoutChildAttachment)).setVisibility(View.GONE);
        }

        TaskItemStatusModel taskItemStatus2 = itemUser.getTaskItemStatus();
        Intrinsics.checkExpressionValueIsNotNull(taskItemStatus2, "itemUser.taskItemStatus");
        String code = taskItemStatus2.getCode();
        Intrinsics.checkExpressionValueIsNotNull(code, "itemUser.taskItemStatus.code");
        // The status code is lower-cased before each comparison, so "REPORT", "Report" and
        // "report" all take the same branch.
        String lowerCase = code.toLowerCase();
        Intrinsics.checkExpressionValueIsNotNull(lowerCase, "(this as java.lang.String).toLowerCase()");
        // The "report" status sets the first action label to text_task_appraisetask_dat and the
        // second to text_task_appraisetask_khongdat.
        if (lowerCase.equals("report")) {
            TextView text_task_appraisetask_tieptucthuchien = (TextView) this.activity.findCachedView(ViewIds.text_task_appraisetask_tieptucthuchien);
            Intrinsics.checkParameterIsNotNull(text_task_appraisetask_tieptucthuchien, "text_task_appraisetask_tieptucthuchien");
            text_task_appraisetask_tieptucthuchien.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_dat));

            TextView text_task_appraisetask_huy = (TextView) this.activity.findCachedView(ViewIds.text_task_appraisetask_huy);
            Intrinsics.checkParameterIsNotNull(text_task_appraisetask_huy, "text_task_appraisetask_huy");
            text_task_appraisetask_huy.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_khongdat));
        } else {
            TaskItemStatusModel taskItemStatus3 = itemUser.getTaskItemStatus();
            Intrinsics.checkExpressionValueIsNotNull(taskItemStatus3, "itemUser.taskItemStatus");
            String code2 = taskItemStatus3.getCode();
            Intrinsics.checkExpressionValueIsNotNull(code2, "itemUser.taskItemStatus.code");
            String lowerCase2 = code2.toLowerCase();
            Intrinsics.checkExpressionValueIsNotNull(lowerCase2, "(this as java.lang.String).toLowerCase()");
            // The "extend" status uses the text_task_appraisetask_dongy and
            // text_task_appraisetask_khongdongy pair.
            if (lowerCase2.equals("extend")) {
                TextView text_task_appraisetask_tieptucthuchien2 = (TextView) this.activity.findCachedView(ViewIds.text_task_appraisetask_tieptucthuchien);
                Intrinsics.checkExpressionValueIsNotNull(text_task_appraisetask_tieptucthuchien2, "text_task_appraisetask_tieptucthuchien");
                text_task_appraisetask_tieptucthuchien2.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_dongy));

                TextView text_task_appraisetask_huy2 = (TextView) this.activity.findCachedView(ViewIds.text_task_appraisetask_huy);
                Intrinsics.checkExpressionValueIsNotNull(text_task_appraisetask_huy2, "text_task_appraisetask_huy");
                text_task_appraisetask_huy2.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_khongdongy));
            } else {
                TaskItemStatusModel taskItemStatus4 = itemUser.getTaskItemStatus();
                Intrinsics.checkExpressionValueIsNotNull(taskItemStatus4, "itemUser.taskItemStatus");
                String code3 = taskItemStatus4.getCode();
                Intrinsics.checkExpressionValueIsNotNull(code3, "itemUser.taskItemStatus.code");
                String lowerCase3 = code3.toLowerCase();
                Intrinsics.checkExpressionValueIsNotNull(lowerCase3, "(this as java.lang.String).toLowerCase()");
                // The "return" status puts text_task_appraisetask_dongy on the first label and
                // text_task_appraisetask_tieptucthuchien on the second. Any other code leaves both
                // labels untouched, so they keep whatever an earlier selection or the layout put
                // there.
                if (lowerCase3.equals("return")) {
                    TextView text_task_appraisetask_tieptucthuchien3 = (TextView) this.activity.findCachedView(ViewIds.text_task_appraisetask_tieptucthuchien);
                    Intrinsics.checkExpressionValueIsNotNull(text_task_appraisetask_tieptucthuchien3, "text_task_appraisetask_tieptucthuchien");
                    text_task_appraisetask_tieptucthuchien3.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_dongy));

                    TextView text_task_appraisetask_huy3 = (TextView) this.activity.findCachedView(ViewIds.text_task_appraisetask_huy);
                    Intrinsics.checkExpressionValueIsNotNull(text_task_appraisetask_huy3, "text_task_appraisetask_huy");
                    text_task_appraisetask_huy3.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_tieptucthuchien));
                }
            }
        }

        // A null or empty extend date hides the line. Otherwise the line reads the
        // text_task_appraisetask_giahanden label, then ": ", then the date formatted by
        // formatDateTimeMinutes.
        if (itemUser.getExtendDate() == null || itemUser.getExtendDate().length() <= 0) {
            ((TextView) this.activity.findCachedView(ViewIds.textExtendTime)).setVisibility(View.GONE);
        } else {
            ((TextView) this.activity.findCachedView(ViewIds.textExtendTime)).setVisibility(View.VISIBLE);
            String strTime = AppUtils.formatDateTimeMinutes(itemUser.getExtendDate());
            SpannableString spannableString = new SpannableString(UiHelper.concat2(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_giahanden), ": "), strTime));
            Intrinsics.checkExpressionValueIsNotNull(strTime, "strTime");
            // The span ends at start plus the value's length. For "Label: abc", start 7 gives end
            // 10, so the label stays uncoloured. With SPAN_EXCLUSIVE_EXCLUSIVE, text
            // inserted at either edge does not take the colour.
            int spanStart = kotlin.text.StringsKt.indexOf((CharSequence) spannableString, strTime, 0, false);
            spannableString.setSpan(new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack2)), spanStart, strTime.length() + spanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) this.activity.findCachedView(ViewIds.textExtendTime)).setText(spannableString);
        }

        // The description, problem and solution lines share one pattern. Each is hidden when its
        // value is null or empty; otherwise it shows label, ": ", then the value, with only the
        // value coloured.
        if (itemUser.getExtendDescription() == null || itemUser.getExtendDescription().length() <= 0) {
            ((TextView) this.activity.findCachedView(ViewIds.textExtendDescription)).setVisibility(View.GONE);
        } else {
            ((TextView) this.activity.findCachedView(ViewIds.textExtendDescription)).setVisibility(View.VISIBLE);
            SpannableString spannableString2 = new SpannableString(UiHelper.newStringBuilder(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_nguyennhanquahan), ": ")).append(itemUser.getExtendDescription()).toString());
            String extendDescription = itemUser.getExtendDescription();
            Intrinsics.checkExpressionValueIsNotNull(extendDescription, "itemUser.extendDescription");
            // The start is counted back from the end, so it lands just after the prefix. For a
            // label of 6 characters plus ": " (8 in all) and a 4-character description, the total
            // is 12, so the start is 8 and the end is 12.
            int spanStart2 = spannableString2.length() - extendDescription.length();
            spannableString2.setSpan(new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack2)), spanStart2, itemUser.getExtendDescription().length() + spanStart2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) this.activity.findCachedView(ViewIds.textExtendDescription)).setText(spannableString2);
        }

        if (itemUser.getProblem() == null || itemUser.getProblem().length() <= 0) {
            ((TextView) this.activity.findCachedView(ViewIds.textProblem)).setVisibility(View.GONE);
        } else {
            ((TextView) this.activity.findCachedView(ViewIds.textProblem)).setVisibility(View.VISIBLE);
            SpannableString spannableString3 = new SpannableString(UiHelper.newStringBuilder(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_khokhanvuongmac), ": ")).append(itemUser.getProblem()).toString());
            String problem = itemUser.getProblem();
            Intrinsics.checkExpressionValueIsNotNull(problem, "itemUser.problem");
            // This uses the same back-from-the-end count as the description line, so the colour
            // covers exactly the problem text and none of the label.
            int spanStart3 = spannableString3.length() - problem.length();
            spannableString3.setSpan(new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack2)), spanStart3, itemUser.getProblem().length() + spanStart3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((TextView) this.activity.findCachedView(ViewIds.textProblem)).setText(spannableString3);
        }

        if (itemUser.getSolution() == null || itemUser.getSolution().length() <= 0) {
            ((TextView) this.activity.findCachedView(ViewIds.textSolution)).setVisibility(View.GONE);
            // Returning here skips only the solution fill; this is the final block of the method,
            // so no other view goes unset.
            return;
        }
        ((TextView) this.activity.findCachedView(ViewIds.textSolution)).setVisibility(View.VISIBLE);
        SpannableString spannableString4 = new SpannableString(UiHelper.newStringBuilder(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_dexuat), ": ")).append(itemUser.getSolution()).toString());
        String solution = itemUser.getSolution();
        Intrinsics.checkExpressionValueIsNotNull(solution, "itemUser.solution");
        // For a prefix of 10 characters and a 3-character solution, the total is 13, so the span
        // runs from 10 to 13.
        int spanStart4 = spannableString4.length() - solution.length();
        spannableString4.setSpan(new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack2)), spanStart4, itemUser.getSolution().length() + spanStart4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) this.activity.findCachedView(ViewIds.textSolution)).setText(spannableString4);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // A null parent fails Kotlin's parameter check, which throws. A non-null parent does
        // nothing, so the panel keeps showing the last selected item.
        if (adapterView == null) {
            Intrinsics.checkNotNullParameter(null, "parent");
            throw null;
        }
    }
}
