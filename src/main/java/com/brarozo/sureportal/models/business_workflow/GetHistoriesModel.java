package com.brarozo.sureportal.models.business_workflow;

/**
 * One entry of a workflow document's history. Action is the DocumentAction ordinal of what
 * was done; Log is the server's text of it and Reason the opinion the user gave.
 */
public class GetHistoriesModel {
    public String Id;
    public int Action;
    public String AuthorAuthorId;
    public String AuthorFullName;
    public String AuthorCreated;
    public String Log;
    public String Reason;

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
}
