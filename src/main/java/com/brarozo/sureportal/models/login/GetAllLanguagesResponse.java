/*
 * Wraps a list of language entries as Data, together with a Message and an integer Status. The
 * setter stores the list reference itself and the getter returns that same reference, so changes
 * made through either show in both.
 */
package com.brarozo.sureportal.models.login;

import java.util.List;

public class GetAllLanguagesResponse {
    public List<GetAllLanguagesModel> Data;
    public String Message;
    public int Status;

    public List<GetAllLanguagesModel> getData() {
        return this.Data;
    }

    public String getMessage() {
        return this.Message;
    }

    public int getStatus() {
        return this.Status;
    }

    public void setData(List<GetAllLanguagesModel> Data) {
        this.Data = Data;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }
}
