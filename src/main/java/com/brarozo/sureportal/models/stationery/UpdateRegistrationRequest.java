/*
 * Holds the values of a stationery registration update as a plain mutable object: ten string
 * fields, one list of StationeryInfoRequest entries, and a getter and setter for each field. No
 * method checks or transforms its input; each setter stores its argument as given, null included,
 * and each getter returns the stored reference unchanged.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class UpdateRegistrationRequest {
    /**
     * Fields are public, so code may read or write them directly and skip the accessors; both
     * paths reach the same value.
     */
    public String Author;
    public String ID;
    public String OrgChart;
    public String Reason;
    public String Region;
    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getStationeryInfo, and the getter hands out that same list.
     */
    public List<StationeryInfoRequest> StationeryInfo;
    public String Temp;
    public String Title;
    public String VPPType;
    public String Workflow;
    public String WorkflowID;

    public String getAuthor() {
        return Author;
    }

    public String getID() {
        return ID;
    }

    public String getOrgChart() {
        return OrgChart;
    }

    public String getReason() {
        return Reason;
    }

    public String getRegion() {
        return Region;
    }

    public List<StationeryInfoRequest> getStationeryInfo() {
        return StationeryInfo;
    }

    public String getTemp() {
        return Temp;
    }

    public String getTitle() {
        return Title;
    }

    public String getVPPType() {
        return VPPType;
    }

    public String getWorkflow() {
        return Workflow;
    }

    public String getWorkflowID() {
        return WorkflowID;
    }

    public void setAuthor(String author) {
        Author = author;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field; without it the parameter would be assigned to itself and ID would stay null.
     */
    public void setID(String ID) {
        this.ID = ID;
    }

    public void setOrgChart(String orgChart) {
        OrgChart = orgChart;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void setStationeryInfo(List<StationeryInfoRequest> stationeryInfo) {
        StationeryInfo = stationeryInfo;
    }

    public void setTemp(String temp) {
        Temp = temp;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setVPPType(String VPPType) {
        this.VPPType = VPPType;
    }

    public void setWorkflow(String workflow) {
        Workflow = workflow;
    }

    public void setWorkflowID(String workflowID) {
        WorkflowID = workflowID;
    }
}
