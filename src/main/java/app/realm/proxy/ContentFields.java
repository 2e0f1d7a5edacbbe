/*
 * Declares read-only accessors for a content record. The values are plain strings, ints and
 * booleans, single linked documents, and RealmList collections of images, tags and comments.
 * Implementations expose their stored values only through these getters; nothing here writes.
 */
package app.realm.proxy;

import app.model.content.FileDocument2;
import app.model.content.ImportantDocument;
import app.model.content.ItemAction;
import app.model.content.PriorityDocument;
import app.model.content.SecretDocument;
import app.model.content.StatusDocument;
import app.model.content.TrackingDocument;

public interface ContentFields {

    /**
     * Returns a RealmList rather than a plain List, which ties callers to the Realm collection
     * type for all three list-valued members.
     */
    RealmList<TrackingDocument> getImages();

    String getDescription();

    String getUrl();

    String getHeadline();

    RealmList<FileDocument2> getTags();

    String getPhotoUrl();

    String getSlug();

    boolean isFeatured();

    String getLanguage();

    int getSortOrder();

    PriorityDocument getStatus();

    int getViewCount();

    StatusDocument getKind();

    String getRegion();

    String getCountry();

    String getSource();

    String getSection();

    String getTitle();

    String getDisplayDate();

    String getCredit();

    String getAuthor();

    ImportantDocument getLocationName();

    String getAbstract();

    String getId();

    String getBannerUrl();

    String getDateLabel();

    int getVersion();

    String getCaption();

    boolean isPublic();

    String getNote();

    String getLink();

    String getThumbnailUrl();

    String getHeader();

    int getPriority();

    String getKey();

    String getBadge();

    boolean isPinned();

    String getLabel();

    boolean isLocked();

    /**
     * Boxed Boolean, unlike the other flags here, so callers must allow for a null result instead
     * of unboxing directly.
     */
    Boolean getRating();

    String getName();

    String getNickname();

    RealmList<ItemAction> getComments();

    String getPreview();

    SecretDocument getMedia();

    String getRedirect();

    String getSubtitle();

    int getTotal();

    String getVideoUrl();

    int getWeight();

    boolean isVisible();
}
