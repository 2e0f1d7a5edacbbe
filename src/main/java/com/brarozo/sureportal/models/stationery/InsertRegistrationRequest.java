/*
 * Request body for inserting a registration. Every scalar field, including ID and Author, is a
 * String, and StationeryInfo holds the list of item entries. With no constructor declared, each
 * field stays null until its setter is called or it is assigned directly. Callers build the
 * request field by field, and any field left unset goes out null.
 */
package com.brarozo.sureportal.models.stationery;

import java.util.List;

public class InsertRegistrationRequest {
    /**
     * ID is a String here, while ApproveRegistrationRequest uses an int ID, so an int value must
     * be converted before it is set.
     */
    public String ID;
    public String Title;
    public String VPPType;
    public String OrgChart;
    public String Region;
    public String Workflow;
    public String WorkflowID;
    public String Reason;
    public String Temp;
    public String WFComment;
    /**
     * Author is a plain String, not an AuthorStationeryModel.
     */
    public String Author;

    /**
     * The list reference is stored as given, so later changes to the caller's list appear in the
     * request.
     */
    public List<StationeryInfoRequest> StationeryInfo;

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

    public String getWFComment() {
        return WFComment;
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

    public void setWFComment(String WFComment) {
        this.WFComment = WFComment;
    }

    public void setWorkflow(String workflow) {
        Workflow = workflow;
    }

    public void setWorkflowID(String workflowID) {
        WorkflowID = workflowID;
    }
}
