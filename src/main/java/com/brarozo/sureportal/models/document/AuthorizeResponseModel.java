/*
 * Holds a reply made of an integer status, an untyped message and a list of AuthorityModel
 * entries, each as a public field with a getter and setter; the list stays null if nothing assigns
 * it.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class AuthorizeResponseModel {

    public Object Message;
    public int Status;
    public List<AuthorityModel> Data;

    public List<AuthorityModel> getData() {
        return Data;
    }

    public void setData(List<AuthorityModel> Data) {
        this.Data = Data;
    }

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }


}
