/*
 * Holds a status code, a message and a BelneTecUser in Data, exposed through getters only.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureCheckUserResponseModel {

    public int Status;
    public String Message;
    public BelneTecUser Data;

    public BelneTecUser getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

}
