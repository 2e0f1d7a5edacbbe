/*
 * Declares read-only accessors for a summary record: eleven string fields and a RealmList of
 * SummaryRecord articles, with no setters.
 */
package app.realm.proxy;

import app.model.summary.SummaryRecord;

public interface SummaryFields {

    String getAlias();

    String getUpdatedAt();

    String getVersionTag();

    String getOwner();

    String getDeck();

    String getByline();

    String getExcerpt();

    String getCode();

    String getHint();

    String getTimeline();

    String getHeading();

    RealmList<SummaryRecord> getArticles();
}
