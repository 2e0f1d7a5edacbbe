/*
 * Request body for TimeSheetApi.updateStatusRequest. One status code and one comment apply to
 * every id in LeaverequestIDs, so a single call can move several leave requests at once.
 */
package com.brarozo.sureportal.app.timesheet.leave_request.model;

import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaveRequestUpdateStatusModel extends BaseModel {

    @SerializedName("CodeStatus")
    public String CodeStatus;

    @SerializedName("Comment")
    public String Comment;

    /**
     * The JSON key is spelled LeaverequestIDs with a lowercase r. The annotation must keep that
     * exact spelling. An empty list is sent as [] rather than being left out.
     */
    @SerializedName("LeaverequestIDs")
    public List<String> LeaverequestIDs = new ArrayList<>();

    public String getCodeStatus() {
        return CodeStatus;
    }

    public String getComment() {
        return Comment;
    }

    public List<String> getLeaverequestIDs() {
        return LeaverequestIDs;
    }

    public void setCodeStatus(String codeStatus) {
        CodeStatus = codeStatus;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setLeaverequestIDs(List<String> leaverequestIDs) {
        LeaverequestIDs = leaverequestIDs;
    }

}
