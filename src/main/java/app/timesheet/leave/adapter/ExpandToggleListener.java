/*
 * Shows or hides a detail section on each tap and records the resulting state on the detail
 * model's expanded flag.
 */
package app.timesheet.leave.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class ExpandToggleListener implements View.OnClickListener {
    public final LinearLayout content;
    public final LeaveRequestDetailModel detail;

    public ExpandToggleListener(LeaveRequestDetailAdapter owner, LinearLayout content, LeaveRequestDetailModel detail) {
        this.content = content;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // Expand.
        if (content.getVisibility() == View.GONE) {
            // The view's current visibility, not the model flag, decides the direction; a view
            // that is INVISIBLE counts as shown, so a tap sets it to GONE.
            content.setVisibility(View.VISIBLE);
            detail.setExpanded(true);
        }
        // Collapse.
        else {
            detail.setExpanded(false);
            content.setVisibility(View.GONE);
        }
    }
}
