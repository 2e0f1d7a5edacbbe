/*
 * Carries a task item id and its project id between Android components by implementing Parcelable.
 * writeToParcel writes Id then ProjectId, and the Parcel constructor reads them back in that same
 * order, which is what keeps the two values from swapping.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemTaskSelectModel implements Parcelable {
    public String Id;
    public String ProjectId;

    public String getId() {
        return Id;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public ItemTaskSelectModel(String id, String projectId) {
        Id = id;
        ProjectId = projectId;
    }

    /**
     * Reads must stay in the order of writeToParcel's writes; a new field has to be added at the
     * same position in both.
     */
    public ItemTaskSelectModel(Parcel in) {
        Id = in.readString();
        ProjectId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(ProjectId);
    }

    /**
     * Used by the Android framework to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ItemTaskSelectModel> CREATOR = new Parcelable.Creator<ItemTaskSelectModel>() {
        @Override
        public ItemTaskSelectModel createFromParcel(Parcel in) {
            return new ItemTaskSelectModel(in);
        }

        @Override
        public ItemTaskSelectModel[] newArray(int size) {
            return new ItemTaskSelectModel[size];
        }
    };
}
