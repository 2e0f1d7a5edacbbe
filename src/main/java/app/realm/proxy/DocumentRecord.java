/*
 * Declares a read-only view of one document record, through getters only: mostly strings,
 * RealmList collections for related reports, item groups, labels and ratings, and single typed
 * values for priority, status, kind and schedule.
 */
package app.realm.proxy;

import app.model.content.ItemGroup;
import app.model.content.Label;
import app.model.content.Measure;
import app.model.content.Metric;
import app.model.content.Rating;
import app.model.content.Report;
import app.model.content.Score;
import app.model.content.Span;

public interface DocumentRecord {
    RealmList<Report> getChildren();

    String getDescription();

    String getTitle();

    RealmList<ItemGroup> getAttachments();

    String getOwnerName();

    String getCategoryName();

    String getLocation();

    Score getPriority();

    Span getStatus();

    String getReference();

    String getRemarks();

    String getAuthor();

    String getRevision();

    Measure getKind();

    String getID();

    String getSubmissions();

    String getSource();

    /**
     * getCount, isEnabled and getVersionNumber return primitives, so unlike the String getters
     * they cannot report a missing value as null.
     */
    int getCount();

    String getLabel();

    String getPath();

    String getUrl();

    String getNote();

    boolean isEnabled();

    String getKey();

    String getCode();

    String getSummary();

    RealmList<Label> getEntries();

    Metric getSchedule();

    String getOwnerId();

    String getDueDate();

    RealmList<Rating> getHistory();

    int getVersionNumber();
}
