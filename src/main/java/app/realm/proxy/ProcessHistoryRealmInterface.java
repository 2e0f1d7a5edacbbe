/*
 * Declares read accessors for a history entry's ten stored fields: nine strings and one highlight
 * flag.
 */
package app.realm.proxy;

public interface ProcessHistoryRealmInterface {

    String getId();
    String getAction();
    String getSummary();
    String getCreated();
    String getAuthorLoginName();
    String getAuthorFullName();
    boolean getIsHighLight();
    String getAuthorJobTitle();
    String getAuthorPicture();
    String getDocumentId();
}
