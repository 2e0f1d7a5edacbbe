/*
 * Holds the outcome of a call: an integer status, a message and a data string, read by Gson from
 * JSON.
 */
package com.brarozo.sureportal.app.timesheet.common.model;

import com.google.gson.annotations.SerializedName;

// Thong bao loi tra ve cho cac ham nghiep vu
public class SurePortalDataResult {

    @SerializedName("Status")
    public int Status;
    @SerializedName("Message")
    public String Message;
    /**
     * Data is held as a plain String, so any structured payload reaches the caller as text.
     */
    @SerializedName("Data")
    public String Data;
    /**
     * Status values 0 to 3. A new instance has Status 0, which equals UnAuthorized until the
     * status is set.
     */
    public static final  int UnAuthorized=0;
    public static final  int Success=1;
    public static final  int Error=2;
    public static final  int DataNotExisted=3;
    public SurePortalDataResult() {

    }
    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public String getData() {
        return Data;
    }

    public void setStatus(int status) {
        Status=status;
    }

    public void  setMessage(String message) {
        Message=message;
    }

    public void setData(String data) {
        Data=data;
    }

};
