/*
 * Carries the single ID sent in a request to sign with a digital signature.
 */
package com.brarozo.sureportal.models.quaravel;

public class UserInWorkflowTemplateSignWithDigitalSignatureRequest {

    public String ID;

    public UserInWorkflowTemplateSignWithDigitalSignatureRequest(String ID) {
        this.ID = ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

}
