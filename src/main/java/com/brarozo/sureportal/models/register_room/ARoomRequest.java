/*
 * Carries a single room ID, set once by the constructor.
 */
package com.brarozo.sureportal.models.register_room;

public class ARoomRequest {
    public String ID;

    public ARoomRequest(String ID) {
        this.ID = ID;

    }

    public String getID() {
        return ID;
    }
}
