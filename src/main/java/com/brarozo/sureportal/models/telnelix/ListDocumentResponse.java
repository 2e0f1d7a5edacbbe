/*
 * Holds a status code, a message and a list of RenviVel items. Only getters are declared, so the
 * fields are filled directly.
 */
package com.brarozo.sureportal.models.telnelix;

import java.util.ArrayList;

public class ListDocumentResponse {
    public int Status;
    public String Message;
    public ArrayList<RenviVel> Data;

    public ListDocumentResponse() {
    }

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public ArrayList<RenviVel> getData() {
        return Data;
    }
}
