package app.main.core.data.local.models.document;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A processing-history entry of a document kept offline, keyed by ID.
 */
public class ProcessHistoryEntity extends RealmObject {
    @PrimaryKey
    public String ID;
    public String Action;
    public String Summary;
    public String Created;
    public String AuthorLoginName;
    public String AuthorFullName;
    public String AuthorJobTitle;
    public String AuthorPicture;
    public boolean HighLight;
    public String documentId;

    public ProcessHistoryEntity() {
    }

    public String getId() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String value) {
        this.Action = value;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String value) {
        this.Summary = value;
    }

    public String getCreated() {
        return Created;
    }

    public void setCreated(String value) {
        this.Created = value;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public void setAuthorLoginName(String value) {
        this.AuthorLoginName = value;
    }

    public String getAuthorFullName() {
        return AuthorFullName;
    }

    public void setAuthorFullName(String value) {
        this.AuthorFullName = value;
    }

    public String getAuthorJobTitle() {
        return AuthorJobTitle;
    }

    public void setAuthorJobTitle(String value) {
        this.AuthorJobTitle = value;
    }

    public String getAuthorPicture() {
        return AuthorPicture;
    }

    public void setAuthorPicture(String value) {
        this.AuthorPicture = value;
    }

    public boolean isHighLight() {
        return HighLight;
    }

    public void setHighLight(boolean value) {
        this.HighLight = value;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String value) {
        this.documentId = value;
    }
}
