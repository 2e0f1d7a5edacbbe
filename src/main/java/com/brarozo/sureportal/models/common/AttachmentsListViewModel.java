/*
 * Holds one attachment entry (id, file name, extension and download link) and is Parcelable, so it
 * can be passed between Android components. One constructor builds an entry from values, the other
 * from a Parcel, and the Parcel constructor reads the four strings in the order writeToParcel
 * writes them.
 */
package com.brarozo.sureportal.models.common;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentsListViewModel implements Parcelable {
    public String id;
    public String fileName;
    public String ext;
    public String linkDownload;

    public AttachmentsListViewModel(String id, String fileName, String ext, String linkDownload) {
        this.id = id;
        this.fileName = fileName;
        this.ext = ext;
        this.linkDownload = linkDownload;
    }

    /**
     * Changing the field order here without the same change in writeToParcel would swap values,
     * for example reading the file name into ext.
     */
    public AttachmentsListViewModel(Parcel in) {
        id = in.readString();
        fileName = in.readString();
        ext = in.readString();
        linkDownload = in.readString();
    }

    /**
     * Lets Parcel and Intent extras recreate single entries and arrays of them.
     */
    public static final Creator<AttachmentsListViewModel> CREATOR = new Creator<AttachmentsListViewModel>() {
        @Override
        public AttachmentsListViewModel createFromParcel(Parcel in) {
            return new AttachmentsListViewModel(in);
        }

        @Override
        public AttachmentsListViewModel[] newArray(int size) {
            return new AttachmentsListViewModel[size];
        }
    };

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLinkDownload() {
        return linkDownload;
    }

    public void setLinkDownload(String linkDownload) {
        this.linkDownload = linkDownload;
    }

    /**
     * No file descriptors are written, so the bitmask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(fileName);
        out.writeString(ext);
        out.writeString(linkDownload);
    }
}
