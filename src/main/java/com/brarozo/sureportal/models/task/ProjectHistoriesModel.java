/*
 * Records one history entry of a project and implements Parcelable so entries can be passed
 * between Android components. The Parcel constructor and writeToParcel handle eight string fields
 * in the same fixed order, and CREATOR links them for the framework. ActionId is left out of both,
 * so it comes back null after a round trip through a Parcel.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectHistoriesModel implements Parcelable {

    public String Action;
    /**
     * Typed as Object and absent from writeToParcel; if a rebuilt entry needs it, it must be set
     * again with setActionId.
     */
    public Object ActionId;
    public String CatalogAction;
    /**
     * Created is kept as a string; no date parsing happens in this class.
     */
    public String Created;
    public String CreatedBy;
    public String CreatedByFullName;
    public String Id;
    public String ProjectId;
    public String Summary;

    /**
     * The only constructor, so instances start from a Parcel and are then adjusted through the
     * setters. Each readString must match the writeString at the same position; reordering here
     * alone would put values into the wrong fields, for example Summary read into Action.
     */
    public ProjectHistoriesModel(Parcel in) {
        Id = in.readString();
        ProjectId = in.readString();
        Action = in.readString();
        Summary = in.readString();
        Created = in.readString();
        CreatedBy = in.readString();
        CatalogAction = in.readString();
        CreatedByFullName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(ProjectId);
        dest.writeString(Action);
        dest.writeString(Summary);
        dest.writeString(Created);
        dest.writeString(CreatedBy);
        dest.writeString(CatalogAction);
        dest.writeString(CreatedByFullName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<ProjectHistoriesModel> CREATOR = new Creator<ProjectHistoriesModel>() {
        @Override
        public ProjectHistoriesModel createFromParcel(Parcel in) {
            return new ProjectHistoriesModel(in);
        }

        @Override
        public ProjectHistoriesModel[] newArray(int size) {
            return new ProjectHistoriesModel[size];
        }
    };

    public String getAction() {
        return Action;
    }

    public Object getActionId() {
        return ActionId;
    }

    public String getCatalogAction() {
        return CatalogAction;
    }

    public String getCreated() {
        return Created;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedByFullName() {
        return CreatedByFullName;
    }

    public String getId() {
        return Id;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public String getSummary() {
        return Summary;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public void setActionId(Object ActionId) {
        this.ActionId = ActionId;
    }

    public void setCatalogAction(String CatalogAction) {
        this.CatalogAction = CatalogAction;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setCreatedBy(String CreatedBy) {
        this.CreatedBy = CreatedBy;
    }

    public void setCreatedByFullName(String CreatedByFullName) {
        this.CreatedByFullName = CreatedByFullName;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setProjectId(String ProjectId) {
        this.ProjectId = ProjectId;
    }

    public void setSummary(String Summary) {
        this.Summary = Summary;
    }
}
