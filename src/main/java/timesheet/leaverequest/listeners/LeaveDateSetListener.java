/*
 * Applies a range chosen in a date range picker to one leave detail. Both ends are rebuilt as
 * midnight timestamp strings and parsed back with a US-locale formatter. The presenter then checks
 * the range against the other details, excluding this one by its ID. Only a range that does not
 * overlap is stored, followed by updateLeaveRequest().
 */
package timesheet.leaverequest.listeners;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestDetailModel;
import com.brarozo.sureportal.app.timesheet.leave_request.view.CreateLeaveRequestActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LeaveDateSetListener implements com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.OnDateRangeSetListener {
	public final LeaveRequestDetailModel detail;
	public final CreateLeaveRequestActivity activity;

	public LeaveDateSetListener(CreateLeaveRequestActivity activity, LeaveRequestDetailModel detail) {
		this.activity = activity;
		this.detail = detail;
	}

	@Override
	public void onDateRangeSet(com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment dialog, int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
		SimpleDateFormat format1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);

		// Picker months are zero-based, hence the +1: month index 0 with day 5 gives "05/01/…"
		// followed by the year and "00:00:00".
		String startDateStr = String.format("%02d/%02d/%d %s", startDay, startMonth + 1, startYear, "00:00:00");
		String endDateStr = String.format("%02d/%02d/%d %s", endDay, endMonth + 1, endYear, "00:00:00");
		try {
			Date startDate = format1.parse(startDateStr);
			Date endDate = format1.parse(endDateStr);

			// An overlapping range is simply not applied here; the detail keeps its previous
			// dates.
			if (!activity.presenter.isDateOverlapping(startDate, endDate, detail.getID())) {
				detail.setStartDate(startDate);
				detail.setEndDate(endDate);
				activity.presenter.updateLeaveRequest();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
