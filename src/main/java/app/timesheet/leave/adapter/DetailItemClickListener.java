/*
 * Sends a click on a detail item to the owner's detail listener with the detail model and position
 * 0, doing nothing if no listener is set.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class DetailItemClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter owner;
    public final LeaveRequestDetailModel detail;

    public DetailItemClickListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The owner's field is read on each click rather than copied, so replacing the listener on
        // the owner takes effect at once.
        if (owner.detailListener != null)
            owner.detailListener.onItemClick2(v, 0,detail);
    }
}
