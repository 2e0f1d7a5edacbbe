package com.brarozo.sureportal.models.business_workflow;

/**
 * One digital signature of the current user and the sign server that holds it.
 */
public class GetPersonalDigitalSignaturesModel {
    public String Id;
    public String Title;
    public SignServerModel SignServer;

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public SignServerModel getSignServer() {
        return SignServer;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setSignServer(SignServerModel signServer) {
        SignServer = signServer;
    }
}
