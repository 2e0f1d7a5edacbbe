/*
 * Wraps a list of next workflow steps together with a message and an integer status. Data stays
 * null, not empty, until it is set, so callers that iterate it must check for null first.
 */
package com.brarozo.sureportal.models.assign;

import java.util.List;

public class GetNextWorkFlowStepResponse {

    /**
     * Message : string
     * Status : 0
     */

    public String Message;
    public int Status;
    public List<NextWorkFlowStepModel> Data;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public List<NextWorkFlowStepModel> getData() {
        return Data;
    }

    public void setData(List<NextWorkFlowStepModel> Data) {
        this.Data = Data;
    }

}
