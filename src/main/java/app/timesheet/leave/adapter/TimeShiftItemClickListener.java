/*
 * When a dropdown entry is chosen, saves its index as the detail model's time shift position, then
 * reports the choice through the owning adapter's detail listener with position 0.
 */
package app.timesheet.leave.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class TimeShiftItemClickListener implements AdapterView.OnItemClickListener {
    public final LeaveRequestDetailAdapter owner;
    public final LeaveRequestDetailModel detail;

    public TimeShiftItemClickListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.owner = owner;
        this.detail = detail;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The index is stored on the model before the callback, so the listener sees the new
        // selection on the detail it receives.
        detail.setTimeShiftSelectPosition(position);
        // The tag is set before the callback, so the view the listener receives already carries
        // the SP_SHIFT marker.
        view.setTag("SP_SHIFT");
        if (owner.detailListener != null)
            owner.detailListener.onItemClick2(view, 0,detail);
    }
}
