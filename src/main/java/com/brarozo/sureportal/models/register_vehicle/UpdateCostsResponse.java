/*
 * Holds a result whose Data is a single String rather than an object or list, alongside a message
 * and numeric status, each with a getter and setter.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class UpdateCostsResponse {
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
