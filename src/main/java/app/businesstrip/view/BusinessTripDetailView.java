/*
 * Contract for the trip detail screen, built on ProgressView. Its getters supply the form's
 * current values and the screen's state: whether it is editable, the current step and status,
 * whether the user is the approver, and who created the trip. Its show methods draw a trip, its
 * process, fees, tours, organizations and workflow, and finishWithTripId takes a trip ID.
 */
package app.businesstrip.view;

import app.ui.common.ProgressView;

import com.brarozo.sureportal.app.timesheet.business_trip.model.TripModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripOrgModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.TripProcessModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.WorkFlowInfoModel;

import java.util.Date;
import java.util.List;

public interface BusinessTripDetailView extends ProgressView {
    String getBusinessId();
    Date getStartDate();

    String getPurpose();

    void showTripDetail(TripModel tripModel);
    /**
     * currentStep is the step to mark in the workflow; WorkflowInfoSubscriber passes the trip's
     * current step.
     */
    void showWorkflow(WorkFlowInfoModel workFlowInfo, int currentStep);
    void showProcess(List<TripProcessModel> trip);

    void showTripFees(TripModel tripModel);
    void showOrgList(List<TripOrgModel> orgList);
    void showTripSummary(TripModel tripModel);
    void finishWithTripId(String tripId);

    void showTripTours(TripModel tripModel);
    void showTripOrgs(List<TripOrgModel> orgList);

    Date getEndDate();

    String getDestination();

    boolean isEditable();

    int getCurrentStep();

    String getCurrentStatus();

    boolean isApprover();
    String getCreatedBy();

}
