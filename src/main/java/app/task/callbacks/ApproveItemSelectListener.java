/*
 * Fills the task-approval detail area whenever a spinner entry is chosen. The selected position
 * indexes the activity's taskItems list, and the chosen item's id is stored back on the activity
 * as taskItemAssignId. The item's assignee avatar, date range, last result, status and percent are
 * then written into views fetched through the activity's findCachedView. Three optional texts are
 * either hidden or shown as a label, a colon and the value, with only the value colored. The
 * listener keeps no state of its own: everything it reads or writes lives on the activity given to
 * the constructor.
 */
package app.task.callbacks;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.task.ApproveReturnActivity;
import com.brarozo.sureportal.models.task.GetTaskItemModel;
import com.brarozo.sureportal.views.widgets.CirclePeopleView;

public final class ApproveItemSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * Activity whose item list, views and assign id this listener reads and updates.
     */
    public final ApproveReturnActivity activity;

    public ApproveItemSelectListener(ApproveReturnActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The cast and index rely on taskItems holding GetTaskItemModel entries in the same order
        // as the spinner's entries; a position past the end of the list throws
        // IndexOutOfBoundsException.
        GetTaskItemModel itemUser = (GetTaskItemModel) this.activity.taskItems.get(position);

        // Kept on the activity, so the current selection is still available there after this
        // callback returns.
        this.activity.taskItemAssignId = itemUser.getId();

        CirclePeopleView circlePeople = (CirclePeopleView) this.activity.findCachedView(ViewIds.circleUserProcess);
        circlePeople.showUserAvatar(itemUser.getAssignTo(),
                this.activity.appContext,
                this.activity.getSupportFragmentManager()
        );

        TextView textDate = (TextView) this.activity.findCachedView(ViewIds.textDateProcess);
        // Both ends are formatted by formatDateTimeMinutes and joined with " - " between them,
        // giving the form "from - to".
        textDate.setText(UiHelper.newStringBuilder(UiHelper.concat2(AppUtils.formatDateTimeMinutes(itemUser.getFromDate()), " - "))
                .append(AppUtils.formatDateTimeMinutes(itemUser.getToDate())).toString()
        );

        TextView textLastResult = (TextView) this.activity.findCachedView(ViewIds.textLastResult);
        textLastResult.setText(itemUser.getLastResult());

        TextView textTaskStatus = (TextView) this.activity.findCachedView(ViewIds.textStatus);
        textTaskStatus.setText(itemUser.getTaskItemStatus().getName());

        TextView textTaskPercent = (TextView) this.activity.findCachedView(ViewIds.textPercent);
        // A percent of zero or below leaves the field blank instead of showing "0", while 45 shows
        // as "45".
        textTaskPercent.setText(itemUser.getPercentFinish() > 0 ? String.valueOf(itemUser.getPercentFinish()) : "");

        // Each optional text is shown as "label: value" with the value part colored
        TextView textExtendDescription = (TextView) this.activity.findCachedView(ViewIds.textExtendDescription);
        // Null and empty both hide the view with GONE, so it takes no space. Any non-empty text
        // makes the view visible again, which matters because the same view is reused each time
        // the selection changes.
        if (itemUser.getExtendDescription() != null && itemUser.getExtendDescription().length() > 0) {
            this.activity.findCachedView(ViewIds.textExtendDescription).setVisibility(View.VISIBLE);
            String strExtendDescription = UiHelper.newStringBuilder(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_nguyennhanquahan), ": ")).append(itemUser.getExtendDescription()).toString();
            SpannableString extendDescription = new SpannableString(strExtendDescription);
            // The value is the tail of the built string, so it starts at the total length minus
            // the value length. For example, label "AB" and value "late" give "AB: late" of length
            // 8, so the start is 8 - 4 = 4 and the span covers indexes 4 to 8.
            int subIndex = strExtendDescription.length() - itemUser.getExtendDescription().length();
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the color from spreading to any text later inserted
            // at either edge of the value.
            extendDescription.setSpan(
                    new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack6)),
                    subIndex,
                    subIndex + itemUser.getExtendDescription().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            textExtendDescription.setText(extendDescription);
        } else {
            this.activity.findCachedView(ViewIds.textExtendDescription).setVisibility(View.GONE);
        }

        TextView textProblem = (TextView) this.activity.findCachedView(ViewIds.textProblem);
        // The problem text follows the same show, hide and coloring rule as the text above.
        if (itemUser.getProblem() != null && itemUser.getProblem().length() > 0) {
            this.activity.findCachedView(ViewIds.textProblem).setVisibility(View.VISIBLE);
            String strProblem = UiHelper.newStringBuilder(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_khokhanvuongmac), ": ")).append(itemUser.getProblem()).toString();
            SpannableString problem = new SpannableString(strProblem);
            int subIndex = strProblem.length() - itemUser.getProblem().length();
            problem.setSpan(
                    new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack6)),
                    subIndex,
                    subIndex + itemUser.getProblem().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            textProblem.setText(problem);
        } else {
            this.activity.findCachedView(ViewIds.textProblem).setVisibility(View.GONE);
        }

        TextView textSolution = (TextView) this.activity.findCachedView(ViewIds.textSolution);
        // The solution text follows the same rule, but here the view is made visible through the
        // reference already fetched.
        if (itemUser.getSolution() != null && itemUser.getSolution().length() > 0) {
            textSolution.setVisibility(View.VISIBLE);
            String strSolution = UiHelper.newStringBuilder(UiHelper.concat2(LocalizedStrings.getLocalizedString(this.activity.appContext, R.string.text_task_appraisetask_dexuat), ": ")).append(itemUser.getSolution()).toString();
            SpannableString solution = new SpannableString(strSolution);
            int subIndex = strSolution.length() - itemUser.getSolution().length();
            solution.setSpan(
                    new ForegroundColorSpan(this.activity.appContext.getResources().getColor(R.color.colorBlack6)),
                    subIndex,
                    subIndex + itemUser.getSolution().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            textSolution.setText(solution);
        } else {
            this.activity.findCachedView(ViewIds.textSolution).setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is cleared when the selection empties, so the last shown details stay on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
