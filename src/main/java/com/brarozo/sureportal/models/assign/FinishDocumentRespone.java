/*
 * Reads a finish result as a message, an integer status and a boolean Data flag. The shown code
 * gives no meaning to particular status values, and unset fields default to null, 0 and false.
 */
package com.brarozo.sureportal.models.assign;

public class FinishDocumentRespone {

    /**
     * Message : string
     * Status : 0
     * Data : true
     */

    public String Message;
    public int Status;
    public boolean Data;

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

    public boolean isData() {
        return Data;
    }

    public void setData(boolean Data) {
        this.Data = Data;
    }

}
