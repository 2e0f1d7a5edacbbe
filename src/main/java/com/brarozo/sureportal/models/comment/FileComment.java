/*
 * Describes one file attached to a comment, including where to download it and whether it is held
 * locally. It is Parcelable, which lets Comment nest a list of these. Fields are written and read
 * in the same order: six strings, then one byte for the local flag.
 */
package com.brarozo.sureportal.models.comment;

import android.os.Parcel;
import android.os.Parcelable;

public class FileComment implements Parcelable {
    public String ID;
    public String CommentID;
    public String Name;
    public String Ext;
    public String Content;
    public String DownloadUrl;
    public boolean isFileLocal;

    public FileComment() {

    }

    /**
     * The read order mirrors writeToParcel; reordering either side shifts every later value into
     * the wrong field.
     */
    public FileComment(Parcel in) {
        ID = in.readString();
        CommentID = in.readString();
        Name = in.readString();
        Ext = in.readString();
        Content = in.readString();
        DownloadUrl = in.readString();
        // Any non-zero byte reads as true, so the 1 or 0 written by writeToParcel maps back to the
        // same flag.
        isFileLocal = in.readByte() != 0;
    }

    public static final Creator<FileComment> CREATOR = new Creator<FileComment>() {
        @Override
        public FileComment createFromParcel(Parcel in) {
            return new FileComment(in);
        }

        @Override
        public FileComment[] newArray(int size) {
            return new FileComment[size];
        }
    };

    public String getCommentID() {
        return CommentID;
    }

    public void setCommentID(String commentID) {
        CommentID = commentID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String ext) {
        Ext = ext;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * The getter uses the field name directly, so a JavaBeans introspector would report a property
     * named fileLocal.
     */
    public boolean isFileLocal() {
        return isFileLocal;
    }

    public void setFileLocal(boolean fileLocal) {
        isFileLocal = fileLocal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(ID);
        out.writeString(CommentID);
        out.writeString(Name);
        out.writeString(Ext);
        out.writeString(Content);
        out.writeString(DownloadUrl);
        // The flag is parceled as a single byte: 1 for true, 0 for false.
        out.writeByte((byte) (isFileLocal ? 1 : 0));
    }
}
