/*
 * Holds a list of FeeTypesVehicleModel entries together with a message and a numeric status, each
 * readable and replaceable through a getter and setter; getData hands back the stored list itself.
 */
package com.brarozo.sureportal.models.register_vehicle;

import java.util.ArrayList;

public class FeeTypesVehicleResponse {
    public ArrayList<FeeTypesVehicleModel> Data;
    public String Message;
    public int Status;

    public ArrayList<FeeTypesVehicleModel> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setData(ArrayList<FeeTypesVehicleModel> data) {
        Data = data;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
