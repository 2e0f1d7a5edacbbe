package com.brarozo.sureportal.models.stationery;

/**
 * Request to return a registration with a comment. ID is an int here, while other models hold IDs
 * as strings.
 */
public class ReturnRegistrationRequest {
    public int ID;
    public String WFComment;

    public ReturnRegistrationRequest(int ID, String WFComment) {
        this.ID = ID;
        this.WFComment = WFComment;
    }

    public int getID() {
        return ID;
    }

    public String getWFComment() {
        return WFComment;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }
}
