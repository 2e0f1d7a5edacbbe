/*
 * Carries one stationery registration record, including its workflow state, limits, period, dates,
 * author and editor, paging values and permissions, and lets it move between Android components as
 * a Parcel. writeToParcel writes 28 of the 29 fields in a fixed order, and the Parcel constructor
 * reads them back in exactly that order. The two lists must therefore change together: adding,
 * removing or reordering a field on one side shifts every later read and corrupts the rest of the
 * record. Nested objects travel through their own Parcelable code.
 */
package com.brarozo.sureportal.models.stationery;

import android.os.Parcel;
import android.os.Parcelable;

public class RegistrationStationeryModel implements Parcelable {

    public String ID;
    public String Title;
    public String Temp;
    public String Status;
    /**
     * OrgChart, Region and Workflow share the OrgChartStationeryModel type. Each is written with
     * writeParcelable, so that type must implement Parcelable, and a null value is sent as null.
     */
    public OrgChartStationeryModel OrgChart;
    public String Reason;
    public String VPPType;
    /**
     * Limits, year and month are strings, so any numeric check on them needs parsing and must
     * allow for null or empty values.
     */
    public String LimitNum;
    public String LimitValue;
    public String Year;
    public String Month;
    public OrgChartStationeryModel Region;
    /**
     * The dates, along with Created and Modified, stay strings; nothing here parses them or checks
     * their format.
     */
    public String DateOrdered;
    public String DateImported;
    public String WFStatus;
    public String WFTransferDay;
    public String WFLinkForm;
    public String WFComment;
    public String WorkflowID;
    public OrgChartStationeryModel Workflow;
    public String Created;
    public String Modified;
    public AuthorStationeryModel Author;
    public AuthorStationeryModel Editor;
    /**
     * Typed as Object and left out of both writeToParcel and the Parcel constructor, so after a
     * parcel round trip this field is null whatever it held before.
     */
    public Object WFCurrentUser;
    /**
     * Page and PageSize are primitive ints written with writeInt. They default to 0 and survive a
     * round trip unchanged.
     */
    public int Page;
    public int PageSize;
    public PermissionStationeryModel Permissions;
    public String ColorStatus;

    /**
     * Android calls createFromParcel to rebuild a record from a Parcel and newArray to allocate
     * typed arrays of it; both simply delegate.
     */
    public static final Creator<RegistrationStationeryModel> CREATOR = new Creator<RegistrationStationeryModel>() {
        @Override
        public RegistrationStationeryModel createFromParcel(Parcel in) {
            return new RegistrationStationeryModel(in);
        }

        @Override
        public RegistrationStationeryModel[] newArray(int size) {
            return new RegistrationStationeryModel[size];
        }
    };

    /**
     * Reads fields in the same order writeToParcel writes them. For example, ID, Title, Temp and
     * Status are the first four strings, so writing Title before ID without changing the reads
     * would put the title into ID.
     */
    public RegistrationStationeryModel(Parcel in) {
        ID = in.readString();
        Title = in.readString();
        Temp = in.readString();
        Status = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can instantiate it.
        // The type read at each position must match what writeToParcel wrote there.
        OrgChart = in.readParcelable(OrgChartStationeryModel.class.getClassLoader());
        Reason = in.readString();
        VPPType = in.readString();
        LimitNum = in.readString();
        LimitValue = in.readString();
        Year = in.readString();
        Month = in.readString();
        Region = in.readParcelable(OrgChartStationeryModel.class.getClassLoader());
        DateOrdered = in.readString();
        DateImported = in.readString();
        WFStatus = in.readString();
        WFTransferDay = in.readString();
        WFLinkForm = in.readString();
        WFComment = in.readString();
        WorkflowID = in.readString();
        Workflow = in.readParcelable(OrgChartStationeryModel.class.getClassLoader());
        Created = in.readString();
        Modified = in.readString();
        Author = in.readParcelable(AuthorStationeryModel.class.getClassLoader());
        Editor = in.readParcelable(AuthorStationeryModel.class.getClassLoader());
        // Page and PageSize are read as ints between Editor and Permissions, matching their write
        // position; reading them as strings would misalign everything after.
        Page = in.readInt();
        PageSize = in.readInt();
        Permissions = in.readParcelable(PermissionStationeryModel.class.getClassLoader());
        ColorStatus = in.readString();
    }

    public AuthorStationeryModel getAuthor() {
        return Author;
    }

    public String getColorStatus() {
        return ColorStatus;
    }

    public String getCreated() {
        return Created;
    }

    public String getDateImported() {
        return DateImported;
    }

    public String getDateOrdered() {
        return DateOrdered;
    }

    public AuthorStationeryModel getEditor() {
        return Editor;
    }

    public String getID() {
        return ID;
    }

    public String getLimitNum() {
        return LimitNum;
    }

    public String getLimitValue() {
        return LimitValue;
    }

    public String getModified() {
        return Modified;
    }

    public String getMonth() {
        return Month;
    }

    public OrgChartStationeryModel getOrgChart() {
        return OrgChart;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public PermissionStationeryModel getPermissions() {
        return Permissions;
    }

    public String getReason() {
        return Reason;
    }

    public OrgChartStationeryModel getRegion() {
        return Region;
    }

    public String getStatus() {
        return Status;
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

    /**
     * Returns whatever object was set. Its type is not fixed here, so callers must check it before
     * casting.
     */
    public Object getWFCurrentUser() {
        return WFCurrentUser;
    }

    public String getWFLinkForm() {
        return WFLinkForm;
    }

    public String getWFStatus() {
        return WFStatus;
    }

    public String getWFTransferDay() {
        return WFTransferDay;
    }

    public OrgChartStationeryModel getWorkflow() {
        return Workflow;
    }

    public String getWorkflowID() {
        return WorkflowID;
    }

    public String getYear() {
        return Year;
    }

    public void setAuthor(AuthorStationeryModel author) {
        Author = author;
    }

    public void setColorStatus(String colorStatus) {
        ColorStatus = colorStatus;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDateImported(String dateImported) {
        DateImported = dateImported;
    }

    public void setDateOrdered(String dateOrdered) {
        DateOrdered = dateOrdered;
    }

    public void setEditor(AuthorStationeryModel editor) {
        Editor = editor;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLimitNum(String limitNum) {
        LimitNum = limitNum;
    }

    public void setLimitValue(String limitValue) {
        LimitValue = limitValue;
    }

    public void setModified(String modified) {
        Modified = modified;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public void setOrgChart(OrgChartStationeryModel orgChart) {
        OrgChart = orgChart;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setPermissions(PermissionStationeryModel permissions) {
        Permissions = permissions;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegion(OrgChartStationeryModel region) {
        Region = region;
    }

    public void setStatus(String status) {
        Status = status;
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

    public void setWFCurrentUser(Object WFCurrentUser) {
        this.WFCurrentUser = WFCurrentUser;
    }

    public void setWFLinkForm(String WFLinkForm) {
        this.WFLinkForm = WFLinkForm;
    }

    public void setWFStatus(String WFStatus) {
        this.WFStatus = WFStatus;
    }

    public void setWFTransferDay(String WFTransferDay) {
        this.WFTransferDay = WFTransferDay;
    }

    public void setWorkflow(OrgChartStationeryModel workflow) {
        Workflow = workflow;
    }

    public void setWorkflowID(String workflowID) {
        WorkflowID = workflowID;
    }

    public void setYear(String year) {
        Year = year;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field in the order the Parcel constructor reads it back, skipping WFCurrentUser.
     * The flags are passed on to every nested writeParcelable call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Title);
        dest.writeString(Temp);
        dest.writeString(Status);
        dest.writeParcelable(OrgChart, flags);
        dest.writeString(Reason);
        dest.writeString(VPPType);
        dest.writeString(LimitNum);
        dest.writeString(LimitValue);
        dest.writeString(Year);
        dest.writeString(Month);
        dest.writeParcelable(Region, flags);
        dest.writeString(DateOrdered);
        dest.writeString(DateImported);
        dest.writeString(WFStatus);
        dest.writeString(WFTransferDay);
        dest.writeString(WFLinkForm);
        dest.writeString(WFComment);
        dest.writeString(WorkflowID);
        dest.writeParcelable(Workflow, flags);
        dest.writeString(Created);
        dest.writeString(Modified);
        dest.writeParcelable(Author, flags);
        dest.writeParcelable(Editor, flags);
        // These are the only two primitive ints in the stream, and they sit between Editor and
        // Permissions.
        dest.writeInt(Page);
        dest.writeInt(PageSize);
        dest.writeParcelable(Permissions, flags);
        // ColorStatus is written last and read last, so a new field must be appended at the end of
        // both methods.
        dest.writeString(ColorStatus);
    }
}
