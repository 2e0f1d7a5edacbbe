package com.brarozo.sureportal.models.business_workflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A history entry that made a new revision (version) of the document. Id is the history id
 * that get-annexes-by-history takes. Passed to the version picker as "LIST_VERSION_HISTORY".
 */
public class GetHistoriesWithRevisionModel implements Parcelable {
    public String Id;
    public int Action;
    public String AuthorAuthorId;
    public String AuthorFullName;
    public String AuthorCreated;
    public String Log;
    public String Reason;
    public int Revision;

    public GetHistoriesWithRevisionModel() {
    }

    protected GetHistoriesWithRevisionModel(Parcel in) {
        Id = in.readString();
        Action = in.readInt();
        AuthorAuthorId = in.readString();
        AuthorFullName = in.readString();
        AuthorCreated = in.readString();
        Log = in.readString();
        Reason = in.readString();
        Revision = in.readInt();
    }

    public static final Creator<GetHistoriesWithRevisionModel> CREATOR = new Creator<GetHistoriesWithRevisionModel>() {
        @Override
        public GetHistoriesWithRevisionModel createFromParcel(Parcel in) {
            return new GetHistoriesWithRevisionModel(in);
        }

        @Override
        public GetHistoriesWithRevisionModel[] newArray(int size) {
            return new GetHistoriesWithRevisionModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeInt(Action);
        dest.writeString(AuthorAuthorId);
        dest.writeString(AuthorFullName);
        dest.writeString(AuthorCreated);
        dest.writeString(Log);
        dest.writeString(Reason);
        dest.writeInt(Revision);
    }

    public String getId() {
        return Id;
    }

    public int getAction() {
        return Action;
    }

    public String getAuthorAuthorId() {
        return AuthorAuthorId;
    }

    public String getAuthorFullName() {
        return AuthorFullName;
    }

    public String getAuthorCreated() {
        return AuthorCreated;
    }

    public String getLog() {
        return Log;
    }

    public String getReason() {
        return Reason;
    }

    public int getRevision() {
        return Revision;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setAuthorAuthorId(String authorAuthorId) {
        AuthorAuthorId = authorAuthorId;
    }

    public void setAuthorFullName(String authorFullName) {
        AuthorFullName = authorFullName;
    }

    public void setAuthorCreated(String authorCreated) {
        AuthorCreated = authorCreated;
    }

    public void setLog(String log) {
        Log = log;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRevision(int revision) {
        Revision = revision;
    }
}
