/*
 * Wraps one ID string, given to the constructor. There are no accessors.
 */
package com.brarozo.sureportal.models.quaravel;

public class DigitalSignatureFileDataRequest {
    public String ID;

    public DigitalSignatureFileDataRequest(String ID) {
        this.ID = ID;
    }
}
