/*
 * Carries the single Simple_ID string that is sent when asking for stationery details. It is set
 * through the constructor or the setter.
 */
package com.brarozo.sureportal.models.stationery;

public class GetDetailsStationeryRequest {
    public String Simple_ID;

    public GetDetailsStationeryRequest(String simple_ID) {
        Simple_ID = simple_ID;
    }

    public String getSimple_ID() {
        return Simple_ID;
    }

    public void setSimple_ID(String simple_ID) {
        Simple_ID = simple_ID;
    }
}
