/*
 * Screen contract for a leave request list. The implementer supplies the date range, the selected
 * org and the search query, and accepts result lists, the latter with a reset flag. It also takes
 * refresh, loading, load-more and progress state.
 */
package timesheet.leaverequest.listeners;

import app.ui.common.ProgressView;

import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;

import java.util.Date;
import java.util.List;

public interface LeaveListView extends ProgressView {
	@Override
	void hideLoading();

	void setLeaveRequests(List<LeaveRequestModel> items);

	void showLeaveRequests(List<LeaveRequestModel> items, boolean reset);

	Date getFromDate();

	Date getToDate();

	OrgChartModel getSelectedOrg();

	String getSearchQuery();

	void setRefreshing(boolean isRefreshing);

	void setLoading(boolean isLoading);

	void clearFilter();

	void setLoadMoreEnabled(boolean enable);

	void hideProgress();
}
