/*
 * Reports a tap on a detail select control to the owning adapter's detail listener with the bound
 * detail, using 0 as the position.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class DetailSelectClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter owner;
    public final LeaveRequestDetailModel detail;

    public DetailSelectClickListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {

        // Skipped entirely when the owner has no detail listener at the moment of the tap, so no
        // state changes on a tap then.
        if (owner.detailListener != null)
            owner.detailListener.onItemClick2(view, 0,detail);
    }
}
