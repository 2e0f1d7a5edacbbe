/*
 * Holds the parameters of a tracking-document list request and lets them pass between Android
 * components as a Parcelable. Callers build it with one of the overlapping constructors, or with
 * the no-argument one plus setters. The Parcel constructor and writeToParcel must agree on field
 * order, and the platform uses CREATOR to rebuild instances from a Parcel.
 */
package com.brarozo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

public class GetListTrackingDocumentRequestModel implements Parcelable {
    /**
     * The fields are public, so direct assignment and the setters change the same state.
     */
    public String viewType;
    public String documentID;
    public String deptID;
    public String status;
    public String name;
    public String avatar;
    /**
     * ParentID is set only by the seven-argument constructor or by direct field access.
     */
    public String ParentID;
    public String userID;
    /**
     * pageIndex is a primitive, so it reads 0 until setPageIndex or a direct assignment changes
     * it.
     */
    public int pageIndex;


    /**
     * Leaves name, avatar, ParentID and userID null and pageIndex at 0.
     */
    public GetListTrackingDocumentRequestModel(String viewType, String documentID, String deptID, String status) {
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
    }

    public GetListTrackingDocumentRequestModel(String viewType, String documentID, String deptID, String status, String name, String avatar) {
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
        this.name = name;
        this.avatar = avatar;
    }

    public GetListTrackingDocumentRequestModel(String viewType, String documentID, String deptID, String status, String name, String avatar, String parentID) {
        this.viewType = viewType;
        this.documentID = documentID;
        this.deptID = deptID;
        this.status = status;
        this.name = name;
        this.avatar = avatar;
        ParentID = parentID;
    }

    /**
     * Leaves every field null or 0; callers fill them through the setters or the public fields.
     */
    public GetListTrackingDocumentRequestModel() {

    }

    public String getAvatar() {
        return avatar;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getDocumentID() {
        return documentID;
    }

    public String getName() {
        return name;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getStatus() {
        return status;
    }

    public String getUserID() {
        return userID;
    }

    public String getViewType() {
        return viewType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    // Parcelling part
    public GetListTrackingDocumentRequestModel(Parcel in){
        // Reads the four strings in exactly the order writeToParcel wrote them; any other order
        // would put values into the wrong fields. Only these four are restored, so the remaining
        // fields arrive as null or 0.
        this.viewType = in.readString();
        this.documentID = in.readString();
        this.deptID = in.readString();
        this.status = in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes viewType, documentID, deptID and status in this order, which the Parcel
        // constructor relies on. name, avatar, ParentID, userID and pageIndex are not written.
        dest.writeString(this.viewType);
        dest.writeString(this.documentID);
        dest.writeString(this.deptID);
        dest.writeString(this.status);
    }

    /**
     * The platform looks up this static CREATOR by name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<GetListTrackingDocumentRequestModel> CREATOR = new Creator<GetListTrackingDocumentRequestModel>() {
        @Override
        public GetListTrackingDocumentRequestModel createFromParcel(Parcel source) {
            return new GetListTrackingDocumentRequestModel(source);
        }

        @Override
        public GetListTrackingDocumentRequestModel[] newArray(int size) {
            // Only allocates an array of the requested size, with every slot null.
            return new GetListTrackingDocumentRequestModel[size];
        }
    };
}
