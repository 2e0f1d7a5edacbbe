package com.brarozo.sureportal.models.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One attachment (file name, extension, file id) handed between screens as a Parcelable.
 */
public class AttachmentModel implements Parcelable {
    public String fileName;
    public String fileExt;
    public String id;

    public AttachmentModel(String fileName, String fileExt, String id) {
        this.fileName = fileName;
        this.fileExt = fileExt;
        this.id = id;
    }

    public AttachmentModel(Parcel in) {
        fileName = in.readString();
        fileExt = in.readString();
        id = in.readString();
    }

    public static final Creator<AttachmentModel> CREATOR = new Creator<AttachmentModel>() {
        @Override
        public AttachmentModel createFromParcel(Parcel in) {
            return new AttachmentModel(in);
        }

        @Override
        public AttachmentModel[] newArray(int size) {
            return new AttachmentModel[size];
        }
    };

    public String getFileName() {
        return fileName;
    }

    public String getFileExt() {
        return fileExt;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(fileName);
        out.writeString(fileExt);
        out.writeString(id);
    }
}
