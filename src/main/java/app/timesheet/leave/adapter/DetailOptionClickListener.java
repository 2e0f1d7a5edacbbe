/*
 * Routes a tap on a detail option to the owning adapter's detail listener, handing over the
 * clicked view, position 0 and the detail model.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class DetailOptionClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter owner;
    public final LeaveRequestDetailModel detail;

    public DetailOptionClickListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is the only argument that differs between the detail listeners, so it
        // is what identifies the source of the tap.
        if (owner.detailListener != null)
            owner.detailListener.onItemClick2(v, 0,detail);

    }
}
