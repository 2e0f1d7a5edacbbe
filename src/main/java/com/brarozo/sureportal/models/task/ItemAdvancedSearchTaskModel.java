/*
 * Holds the criteria and paging totals for an advanced item search as plain public fields. Each
 * getter and setter returns or stores its value unchanged. Nothing is validated or derived: the
 * dates stay strings in whatever form the caller supplies, and the three int fields start at 0
 * until set.
 */
package com.brarozo.sureportal.models.task;

public class ItemAdvancedSearchTaskModel {

    public String ApprovedBy;
    public String ApprovedByName;
    public String DeptID;
    public String DocumentID;
    /**
     * FromDate and ToDate are plain strings, so no parsing or range check happens here; a ToDate
     * earlier than FromDate is kept as given.
     */
    public String FromDate;
    /**
     * Number, TotalPage and TotalRecord are ints defaulting to 0, so an unset value cannot be told
     * apart from an explicit zero.
     */
    public int Number;
    public String PrimaryAssignTo;
    public String ReadOnlyAssignTo;
    /**
     * Typed as Object rather than String, so callers must check the runtime type, and null, before
     * using it as text or a number.
     */
    public Object SerialNumber;
    public String Summary;
    public String SupportAssignTo;
    public String ToDate;
    /**
     * Stored independently of TotalRecord; nothing here computes one from the other, so setting
     * one leaves the other as it was.
     */
    public int TotalPage;
    public int TotalRecord;


    public String getApprovedBy() {
        return ApprovedBy;
    }

    public String getApprovedByName() {
        return ApprovedByName;
    }

    public String getDeptID() {
        return DeptID;
    }

    public String getDocumentID() {
        return DocumentID;
    }

    public String getFromDate() {
        return FromDate;
    }

    public int getNumber() {
        return Number;
    }

    public String getPrimaryAssignTo() {
        return PrimaryAssignTo;
    }

    public String getReadOnlyAssignTo() {
        return ReadOnlyAssignTo;
    }

    public Object getSerialNumber() {
        return SerialNumber;
    }

    public String getSummary() {
        return Summary;
    }

    public String getSupportAssignTo() {
        return SupportAssignTo;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getTotalPage() {
        return TotalPage;
    }

    public int getTotalRecord() {
        return TotalRecord;
    }

    /**
     * Setters are bare assignments with no null or empty checks, and the public fields can also be
     * written directly without them.
     */
    public void setApprovedBy(String ApprovedBy) {
        this.ApprovedBy = ApprovedBy;
    }

    public void setApprovedByName(String ApprovedByName) {
        this.ApprovedByName = ApprovedByName;
    }

    public void setDeptID(String DeptID) {
        this.DeptID = DeptID;
    }

    public void setDocumentID(String DocumentID) {
        this.DocumentID = DocumentID;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public void setNumber(int Number) {
        this.Number = Number;
    }

    public void setPrimaryAssignTo(String PrimaryAssignTo) {
        this.PrimaryAssignTo = PrimaryAssignTo;
    }

    public void setReadOnlyAssignTo(String ReadOnlyAssignTo) {
        this.ReadOnlyAssignTo = ReadOnlyAssignTo;
    }

    public void setSerialNumber(Object SerialNumber) {
        this.SerialNumber = SerialNumber;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }

    public void setSupportAssignTo(String SupportAssignTo) {
        this.SupportAssignTo = SupportAssignTo;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public void setTotalPage(int TotalPage) {
        this.TotalPage = TotalPage;
    }

    public void setTotalRecord(int TotalRecord) {
        this.TotalRecord = TotalRecord;
    }
}
