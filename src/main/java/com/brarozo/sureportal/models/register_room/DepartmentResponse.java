/*
 * Wraps a message, integer status and a list of Department entries; getData returns the stored
 * list itself, which is null until it is assigned.
 */
package com.brarozo.sureportal.models.register_room;

import java.util.ArrayList;

public class DepartmentResponse {
    public String Message;
    public int Status;
    public ArrayList<Department> Data;

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }

    public ArrayList<Department> getData() {
        return Data;
    }
}
