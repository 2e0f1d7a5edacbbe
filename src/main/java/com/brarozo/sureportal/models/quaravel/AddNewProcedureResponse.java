/*
 * Holds a status code, a message and an untyped Data payload, each with a getter and setter.
 */
package com.brarozo.sureportal.models.quaravel;

public class AddNewProcedureResponse {
    /**
     * Declared as Object, so readers must cast or inspect the runtime type.
     */
    public Object Data;
    public int Status;
    public String Message;

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        this.Data = data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }
}
