/*
 * Extends ProgressView without adding any methods.
 */
package timesheet.leaverequest.listeners;

import app.ui.common.ProgressView;

public interface LeaveRequestEmptyView extends ProgressView {
	
}
