/*
 * Reply holding a list of RegistrationStationeryModel as Data, plus a Message and an int Status.
 * Data is read through getData or the public field.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class GetRegistrationStationeryResponse {

    public List<RegistrationStationeryModel> Data;
    public String Message;
    public int Status;

    public List<RegistrationStationeryModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
