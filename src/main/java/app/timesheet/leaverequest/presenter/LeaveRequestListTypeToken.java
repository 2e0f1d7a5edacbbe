/*
 * Subclassing TypeToken lets Gson read the List<LeaveRequestModel> type from the generic
 * superclass; the Observer argument is not used.
 */
package app.timesheet.leaverequest.presenter;

import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestModel;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;

import java.util.List;

public class LeaveRequestListTypeToken extends TypeToken<List<LeaveRequestModel>> {
    public LeaveRequestListTypeToken(Observer observer) {
    }
}
