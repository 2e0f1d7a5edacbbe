/*
 * Passes a tap on a detail field to the owning adapter's detail listener along with the bound
 * detail model, always reporting position 0.
 */
package app.timesheet.leave.adapter;

import android.view.View;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class DetailFieldClickListener implements View.OnClickListener {
    public final LeaveRequestDetailAdapter owner;
    public final LeaveRequestDetailModel detail;

    public DetailFieldClickListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {

        // Nothing happens when the owner has no detail listener; the receiver tells taps apart by
        // the view, since the position is always 0.
        if (owner.detailListener != null)
            owner.detailListener.onItemClick2(view, 0,detail);
    }
}
