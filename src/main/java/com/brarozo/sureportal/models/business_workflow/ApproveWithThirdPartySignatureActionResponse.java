package com.brarozo.sureportal.models.business_workflow;

/**
 * Reply of the signature approvals. Data carries the server's note on the signing (may be null).
 */
public class ApproveWithThirdPartySignatureActionResponse {
    public String Data;
    public String Message;
    public int Status;

    public String getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
