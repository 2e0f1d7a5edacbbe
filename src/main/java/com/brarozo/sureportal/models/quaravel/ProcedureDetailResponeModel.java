/*
 * Holds a status code, a message and one Procedure in Data, exposed through getters only.
 */
package com.brarozo.sureportal.models.quaravel;

public class ProcedureDetailResponeModel {

    public int Status;
    public String Message;
    public Procedure Data;

    public Procedure getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

}
