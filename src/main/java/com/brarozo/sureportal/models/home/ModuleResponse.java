/*
 * Holds a string list, a message and an integer status behind public fields and getters, with no
 * setters.
 */
package com.brarozo.sureportal.models.home;

import java.util.ArrayList;

public class ModuleResponse {
    public ArrayList<String> Data;
    public String Message;
    public int Status;

    public ArrayList<String> getData() {
        return Data;
    }

    public String getMessage() {
        return Message;
    }

    public int getStatus() {
        return Status;
    }
}
