/*
 * Holds a status code, a message and a list of FileHistory entries, read through getters or the
 * public fields.
 */
package com.brarozo.sureportal.models.telnelix;

import java.util.ArrayList;

public class FileHistoryResponse {
    public int Status;
    public String Message;
    public ArrayList<FileHistory> Data;

    public ArrayList<FileHistory> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
