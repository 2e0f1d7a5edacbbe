/*
 * Collects the values for a delegation request: the source and target login names, a date span, a
 * list of CC users and an ID. It has only the implicit no-argument constructor, so every field
 * starts null and is filled through the setters or the public fields.
 */
package com.brarozo.sureportal.models.document;

import java.util.List;

public class UserDelegateRequest {

    public String FromUserLoginName;
    public String ToUserLoginName;
    /**
     * Both dates are raw strings. Nothing here parses them or checks that FromDate comes before
     * ToDate.
     */
    public String FromDate;
    public String ToDate;
    /**
     * Stored by reference, with no copy. A null list and an empty list remain different values.
     */
    public List<CCUserModel> CCUser;
    public String ID;

    public String getFromUserLoginName() {
        return FromUserLoginName;
    }

    public void setFromUserLoginName(String FromUserLoginName) {
        this.FromUserLoginName = FromUserLoginName;
    }

    public String getToUserLoginName() {
        return ToUserLoginName;
    }

    public void setToUserLoginName(String ToUserLoginName) {
        this.ToUserLoginName = ToUserLoginName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public List<CCUserModel> getCCUser() {
        return CCUser;
    }

    public void setCCUser(List<CCUserModel> CCUser) {
        this.CCUser = CCUser;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }
}
