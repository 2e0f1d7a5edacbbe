/*
 * Carries the project id, the task item id and the assignment id for a task history lookup. It
 * implements Android Parcelable so it can be passed inside a Parcel. writeToParcel writes the ids
 * in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR uses
 * that constructor to rebuild instances.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

public class GetTaskHistoryRequest implements Parcelable {
    public String ProjectId;
    public String TaskItemAssignId;
    public String TaskItemId;

    /**
     * The parameter order is project id, task item id, then assign id, which differs from the
     * order the fields are declared in. Mixing up the last two would silently swap them.
     */
    public GetTaskHistoryRequest(String projectId, String taskItemId, String taskItemAssignId) {
        ProjectId = projectId;
        TaskItemId = taskItemId;
        TaskItemAssignId = taskItemAssignId;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getTaskItemAssignId() {
        return TaskItemAssignId;
    }

    public String getTaskItemId() {
        return TaskItemId;
    }

    public void setProjectId(String projectId) {
        ProjectId = projectId;
    }

    public void setTaskItemAssignId(String taskItemAssignId) {
        TaskItemAssignId = taskItemAssignId;
    }

    public void setTaskItemId(String taskItemId) {
        TaskItemId = taskItemId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the read order in the Parcel constructor. Swapping two of
        // these lines would put one id into the other's field on the receiving side.
        parcel.writeString(ProjectId);
        parcel.writeString(TaskItemId);
        parcel.writeString(TaskItemAssignId);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances. newArray only allocates
     * the array, leaving every slot null.
     */
    public static final Creator<GetTaskHistoryRequest> CREATOR = new Creator<GetTaskHistoryRequest>() {
        @Override
        public GetTaskHistoryRequest createFromParcel(Parcel in) {
            return new GetTaskHistoryRequest(in);
        }

        @Override
        public GetTaskHistoryRequest[] newArray(int size) {
            return new GetTaskHistoryRequest[size];
        }
    };

    /**
     * Parcel strings are read back in the order they were written: project id, task item id, then
     * assign id.
     */
    public GetTaskHistoryRequest(Parcel in) {
        ProjectId = in.readString();
        TaskItemId = in.readString();
        TaskItemAssignId = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }
}
