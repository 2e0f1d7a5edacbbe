/*
 * Gson type token giving the generic List of LeaveRequestModel type for one page of results; the
 * observer argument is not kept.
 */
package app.timesheet.leaverequest.presenter;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * type token
 */
public class LeaveRequestPageListToken extends TypeToken<List<LeaveRequestModel>> {
  public LeaveRequestPageListToken(LoadLeaveRequestsObserver observer) {
  }
}
