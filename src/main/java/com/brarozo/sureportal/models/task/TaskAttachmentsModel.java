/*
 * Describes one task attachment by file name, extension, id and file content, and implements
 * Parcelable. writeToParcel writes the four strings in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The three-argument constructor and
 * the accessors cover only name, extension and id.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskAttachmentsModel implements Parcelable {
    public String FileName;
    public String Id;
    public String FileExt;
    /**
     * FileContent has no getter or setter and is not set by the three-argument constructor, so it
     * stays null unless assigned directly; it is still written to and read from the Parcel.
     */
    public String FileContent;

    /**
     * Arguments come as name, extension, id, and every value is stored without checks.
     */
    public TaskAttachmentsModel(String fileName, String fileExt, String id) {
        FileName = fileName;
        FileExt = fileExt;
        Id = id;
    }

    public String getFileExt() {
        return FileExt;
    }

    public String getFileName() {
        return FileName;
    }

    public String getId() {
        return Id;
    }

    public void setFileExt(String fileExt) {
        FileExt = fileExt;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.FileName);
        dest.writeString(this.FileExt);
        dest.writeString(this.Id);
        dest.writeString(this.FileContent);
    }

    public TaskAttachmentsModel(Parcel in) {
        this.FileName = in.readString();
        this.FileExt = in.readString();
        this.Id = in.readString();
        this.FileContent = in.readString();
    }

    /**
     * Android locates this factory by the static field name CREATOR.
     */
    public static final Parcelable.Creator<TaskAttachmentsModel> CREATOR = new Parcelable.Creator<TaskAttachmentsModel>() {
        @Override
        public TaskAttachmentsModel createFromParcel(Parcel source) {
            return new TaskAttachmentsModel(source);
        }

        @Override
        public TaskAttachmentsModel[] newArray(int size) {
            return new TaskAttachmentsModel[size];
        }
    };
}
