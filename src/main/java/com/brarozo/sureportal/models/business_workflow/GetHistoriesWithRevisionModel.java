package com.brarozo.sureportal.models.business_workflow;

/**
 * A history entry that made a new revision (version) of the document. Id is the history id
 * that get-annexes-by-history takes.
 */
public class GetHistoriesWithRevisionModel {
    public String Id;
    public int Action;
    public String AuthorAuthorId;
    public String AuthorFullName;
    public String AuthorCreated;
    public String Log;
    public String Reason;
    public int Revision;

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
