/*
 * Screen contract for a single leave request. It supplies the request parameters and the employee
 * name. It displays the request, its detail, its process list and workflow info with a workflow
 * id, and can finish while returning a leave request id.
 */
package timesheet.leaverequest.listeners;

import app.ui.common.ProgressView;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveProcessModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

import java.util.List;

public interface LeaveRequestView extends ProgressView {
	String getRequestParams();
	void showLeaveRequest(LeaveRequestModel leaveRequest);
	void showLeaveProcesses(List<LeaveProcessModel> items);
	void showWorkflowInfo(WorkFlowInfoModel workflowInfo, int workflowId);
	String getEmployeeName();
	void finishWithLeaveRequestId(String leaveRequestId);
	void showLeaveRequestDetail(LeaveRequestModel leaveRequest);
}
