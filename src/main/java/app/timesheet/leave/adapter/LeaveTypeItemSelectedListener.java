/*
 * Stores the index of an entry chosen from a dropdown as the detail model's leave type selection,
 * without calling any listener.
 */
package app.timesheet.leave.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;

public class LeaveTypeItemSelectedListener implements AdapterView.OnItemClickListener {
    public final LeaveRequestDetailModel detail;

    public LeaveTypeItemSelectedListener(LeaveRequestDetailAdapter owner, LeaveRequestDetailModel detail) {
        this.detail = detail;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position counts rows in the list the dropdown shows at that moment, not in the
        // adapter's data as a whole.
        detail.setLeaveTypeSelectPosition(position);
    }
}
