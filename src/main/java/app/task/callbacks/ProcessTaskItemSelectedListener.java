/*
 * Updates the process-task screen when the entry at a position is selected. It reads the
 * activity's taskItems at that position, and ProcessTaskLoadObserver fills that list in spinner
 * order. The listener shows the creator's name and avatar, the date range, an optional highlighted
 * weight and a collapsible conclusion through ReadMoreText. It also sets the activity's
 * isReportMode, which picks the label of the report text view. When taskItems is null, nothing
 * changes.
 */
package app.task.callbacks;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.task.widgets.ReadMoreText;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.ProcessTaskActivity;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

import java.util.List;

public final class ProcessTaskItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final ProcessTaskActivity activity;

    public ProcessTaskItemSelectedListener(ProcessTaskActivity processTaskActivity) {
        this.activity = processTaskActivity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        List<? extends GetTaskItemModel> list = this.activity.taskItems;
        // With a null taskItems the selection is ignored and no view is touched.
        if (list != null) {
            GetTaskItemModel getTaskItemModel = (GetTaskItemModel) list.get(i);
            TextView textView = (TextView) this.activity._$_findCachedViewById(ViewIds.textNameCreate);
            String assignByFullName = getTaskItemModel.getAssignByFullName();
            String str = "";
            // A missing creator name is shown as empty text rather than null.
            if (assignByFullName == null) {
                assignByFullName = str;
            }
            textView.setText(assignByFullName);
            ((CirclePeopleView) this.activity._$_findCachedViewById(ViewIds.circleUserCreate)).showUserAvatar(getTaskItemModel.getAssignBy(), this.activity.appContext, this.activity.getSupportFragmentManager());
            TextView textView2 = (TextView) this.activity._$_findCachedViewById(ViewIds.textCurrentDate);
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.formatDateTimeMinutes(getTaskItemModel.getFromDate()));
            sb.append(" - ");
            sb.append(AppUtils.formatDateTimeMinutes(getTaskItemModel.getToDate()));
            textView2.setText(sb.toString());
            // Only a positive weight is shown. Zero or a negative weight hides the weight line.
            if (getTaskItemModel.getWeight() > 0) {
                ((TextView) this.activity._$_findCachedViewById(ViewIds.textWeight)).setVisibility(View.VISIBLE);
                StringBuilder sb2 = new StringBuilder();
                sb2.append(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_trongso));
                sb2.append(": ");
                String sb3 = sb2.toString();
                StringBuilder sb4 = new StringBuilder();
                sb4.append(sb3);
                // The text is the label, a colon and a space, then the weight digits. For example,
                // weight 15 with a 7-character label puts the digits at index 9.
                sb4.append(String.valueOf(getTaskItemModel.getWeight()));
                String str2 = sb4.toString();
                // highlight the weight value after the label
                SpannableString spannableString = new SpannableString(str2);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorWhite1));
                // indexOf returns the first place the digits occur in the whole string, searching
                // from 0 with case respected.
                int start = kotlin.text.StringsKt.indexOf(str2, String.valueOf(getTaskItemModel.getWeight()), 0, false);
                // The span length equals the weight's digit count. For example, weight 15 colors 2
                // characters from start.
                spannableString.setSpan(foregroundColorSpan, start, String.valueOf(getTaskItemModel.getWeight()).length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((TextView) this.activity._$_findCachedViewById(ViewIds.textWeight)).setText(spannableString);
            } else {
                ((TextView) this.activity._$_findCachedViewById(ViewIds.textWeight)).setVisibility(View.GONE);
            }
            // The builder fields set up the collapsed text. textLength and textLengthType keep the
            // values given, the more and less labels are localized with their own colors, and
            // expanding is animated.
            ReadMoreText.Builder expandableText = new ReadMoreText.Builder(this.activity.appContext);
            expandableText.textLength = 2;
            expandableText.textLengthType = 1;
            expandableText.moreLabel = LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_workflow_detailbs_xemthem);
            expandableText.lessLabel = LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_workflow_detailbs_thugon);
            expandableText.moreLabelColor = Color.parseColor("#FF7B02");
            expandableText.lessLabelColor = Color.parseColor("#FC76B3");
            expandableText.expandAnimation = true;
            expandableText.build().addTo((TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion),
                    !TextUtils.isEmpty(getTaskItemModel.getConclusion()) ? getTaskItemModel.getConclusion() : str);
            TextView textView4 = (TextView) this.activity._$_findCachedViewById(ViewIds.textConlusion);
            // The parameter i is reused as the visibility value. 8 is View.GONE and 0 is
            // View.VISIBLE.
            if (TextUtils.isEmpty(getTaskItemModel.getConclusion())) {
                i = 8;
            } else {
                i = 0;
            }
            textView4.setVisibility(i);
            // isReportMode is stored on the activity for the selected task. It chooses between the
            // two label strings below.
            this.activity.isReportMode = getTaskItemModel.isReport();
            TextView textView5 = (TextView) this.activity._$_findCachedViewById(ViewIds.text_task_processtask_baocao);
            textView5.setText(LocalizedStrings.getLocalizedString(this.activity.appContext, this.activity.isReportMode ? R.string.text_task_processtask_baocao : R.string.text_task_processtask_ketthuc));
        }
    }
}
