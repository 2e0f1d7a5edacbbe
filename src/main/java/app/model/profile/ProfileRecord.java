/*
 * Realm-persisted profile record holding an id, a set of text fields, a nullable Integer count, an
 * enabled flag and a list of page-source strings. Each getter returns its field unchanged, and
 * each setter only assigns. Some fields have getters but are written only through their public
 * fields.
 */
package app.model.profile;

import app.realm.proxy.ProfileRecordRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ProfileRecord extends RealmObject implements ProfileRecordRealmProxyInterface {
    /**
     * Read by getId and assigned through the public field.
     */
    public String id;

    /**
     * Written by setHeadingText and read by getHeading.
     */
    public String heading;


    public String link;
    public String description;


    public String subtitle;
    public String footer;


    public String tagName;
    /**
     * Boxed so the column can hold null. getCount then returns null, and unboxing that into an int
     * throws NullPointerException.
     */
    public Integer count;
    public String alias;
    public String summary;
    public String category;
    public String note;
    /**
     * A primitive boolean that reads false until the public field is assigned. isEnabled returns
     * it.
     */
    public boolean enabled;
    /**
     * A RealmList of strings that stays null on an instance built with new until setPageSource
     * assigns one.
     */
    public RealmList<String> pageSource;

    public String caption;



    /**
     * A new record starts with every String, count and pageSource null and enabled false.
     */
    public ProfileRecord() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList<String> getPageSource() {
        return this.pageSource;
    }

    /**
     * Stores the given list reference and replaces any earlier one. It does not merge the two.
     */
    public void setPageSource(RealmList<String> pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public Integer getCount() {
        return this.count;
    }

    @Override
    public String getTagName() {
        return this.tagName;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Accepts null, which clears the count, so getCount can return null again after a value was
     * set.
     */
    public void setCount(Integer count) {
        this.count = count;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public String getSummary() {
        return this.summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Writes the heading field, which getHeading returns. The setter name differs from that
     * getter.
     */
    public void setHeadingText(String heading) {
        this.heading = heading;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String getAlias() {
        return this.alias;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getNote() {
        return note;
    }

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public String getHeading() {
        return heading;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getFooter() {
        return footer;
    }

    @Override
    public String getLink() {
        return link;
    }

    /**
     * Reads the enabled field directly and returns false for a record where it was never assigned.
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

}
