/*
 * Holds a message, a String-typed Status and a list of strings in Data, with only getters and the
 * default constructor.
 */
package com.brarozo.sureportal.models.quaravel;

import java.util.ArrayList;

public class ProcedureAvatarWorkflowResponseModel {

    public String Message;
    public String Status;
    public ArrayList<String> Data;

    public ArrayList<String> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
