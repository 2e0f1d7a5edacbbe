/*
 * Wraps a single ID string as a request object, set once in the constructor.
 */
package com.brarozo.sureportal.models.register_vehicle;

public class DriverByTypeRequest {
    public String ID;

    public DriverByTypeRequest(String ID) {
        this.ID = ID;
    }
}
