/*
 * Represents one comment on an object, with its author details and attached files, and can be
 * passed between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: ten strings, then the typed FileComment list, then
 * the status value. CREATOR gives the framework access to that constructor. The accessors wrap the
 * same public fields, so direct field access and the getters always agree.
 */
package com.brarozo.sureportal.models.comment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Comment implements Parcelable {
    public String ID;
    public String UserID;
    public String ObjectID;
    public String ModuleCode;
    public String Content;
    public String Created;
    public String UserName;
    public String FullName;
    public String JobTitleName;
    public String UserPicture;
    /**
     * May be null: writeTypedList writes a null list as a marker, and createTypedArrayList returns
     * null for it, so a null list comes back as null.
     */
    public ArrayList<FileComment> FileComments;
    /**
     * Boxed Integer, so it can be null before parceling. A null value survives a parcel round trip as null.
     */
    public Integer status;

    /**
     * Leaves every field null, for building a comment and filling it through setters or field
     * writes.
     */
    public Comment() {

    }

    /**
     * The read order must match writeToParcel field by field. A new field has to go in at the same
     * position in both methods, or every later value lands in the wrong field.
     */
    public Comment(Parcel in) {
        ID = in.readString();
        UserID = in.readString();
        ObjectID = in.readString();
        ModuleCode = in.readString();
        Content = in.readString();
        Created = in.readString();
        UserName = in.readString();
        FullName = in.readString();
        JobTitleName = in.readString();
        UserPicture = in.readString();
        // Rebuilds each element through FileComment.CREATOR, so FileComment must read back exactly
        // what its own writeToParcel wrote.
        FileComments = in.createTypedArrayList(FileComment.CREATOR);
        // readValue returns Object, so the cast is required; the class loader lets it resolve the
        // boxed type.
        status = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public ArrayList<FileComment> getFileComments() {
        return FileComments;
    }

    public void setFileComments(ArrayList<FileComment> fileComments) {
        FileComments = fileComments;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public void setJobTitleName(String jobTitleName) {
        JobTitleName = jobTitleName;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getUserPicture() {
        return UserPicture;
    }

    public void setUserPicture(String userPicture) {
        UserPicture = userPicture;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(ID);
        out.writeString(UserID);
        out.writeString(ObjectID);
        out.writeString(ModuleCode);
        out.writeString(Content);
        out.writeString(Created);
        out.writeString(UserName);
        out.writeString(FullName);
        out.writeString(JobTitleName);
        out.writeString(UserPicture);
        // Each element is written by FileComment.writeToParcel, and the typed read in the Parcel
        // constructor reverses it.
        out.writeTypedList(FileComments);
        out.writeValue(status);
    }
}
