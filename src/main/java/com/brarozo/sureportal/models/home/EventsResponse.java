/*
 * Response envelope that Gson fills from the announcements call: a Status code, a Message and the
 * Data list of events.
 */
package com.brarozo.sureportal.models.home;

import java.util.ArrayList;

public class EventsResponse {
    public int Status;
    public String Message;
    public ArrayList<Events> Data;

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public ArrayList<Events> getData() {
        return Data;
    }
}
