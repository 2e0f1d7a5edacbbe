/*
 * Forwards a tap on a detail view to the owning LeaveRequestDetailAdapter's detail listener,
 * passing the view, a fixed position of 0 and the bound detail model.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class DetailClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter owner;
    public final LeaveRequestDetailModel detail;

    public DetailClickListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {

        // The listener is read at tap time, so one set after construction still receives the
        // click; with none the tap does nothing.
        if (owner.detailListener != null)
            owner.detailListener.onItemClick2(view, 0,detail);
    }
}
