/*
 * Realm-persisted model for one content record, made of plain strings, two ints, a boolean flag,
 * single links to Span, Measure, Score and Metric objects, and lists of Rating, Report, Label and
 * ItemGroup. Reads go through the w0_2 interface methods, and each one returns a single field with
 * no conversion or null handling. Writes go through the setters below or through the public fields
 * directly. A record is created with the no-argument constructor and then filled in field by
 * field.
 */
package app.model.content;

import app.realm.proxy.w0_2;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements w0_2, whose methods form the read side of all 32 fields here, so the opaque method
 * names below are the only way to read through that interface.
 */
public class ContentRecord extends RealmObject implements w0_2 {

    public String id;
    public String note;
    /**
     * A primitive, so it reads false until assigned. k0 returns it.
     */
    public boolean enabled;

    public String summary;

    /**
     * pageNumber and total are primitive ints that read 0 when unset. z returns pageNumber and e
     * returns total.
     */
    public int pageNumber;
    public String sectionName;

    public String reference;
    /**
     * status, kind, priority and schedule are single links to other model objects and read null
     * until something is assigned.
     */
    public Span status;
    /**
     * history, children, entries and attachments are RealmLists. On an instance built with new
     * they stay null until a setter or field write assigns one.
     */
    public RealmList<Rating> history;

    public String description;
    public String location;
    public RealmList<Report> children;
    public String ownerName;
    public String key;
    /**
     * Written by setLocationAddress, not by a setter named for address, and read by j. The
     * separate location field has its own setLocation.
     */
    public String address;

    public String ownerId;
    public String footerText;

    public String code;
    public String revision;
    public Measure kind;
    public int total;
    public Score priority;
    public Metric schedule;
    public String dueDate;
    public String path;


    public RealmList<Label> entries;




    public String categoryName;
    public String author;
    public String url;
    public RealmList<ItemGroup> attachments;
    public String label;



    /**
     * A new record has every reference field null, both ints 0 and enabled false until callers
     * fill it.
     */
    public ContentRecord() {
        // A managed proxy binds its Realm context here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessors from here to b0 each return one field as stored: b gives id, j0 note, k0
     * enabled, n0 summary, z pageNumber, S sectionName, Q reference, O status and x1 history.
     */
    @Override
    public String b() {
        return this.id;
    }

    @Override
    public String j0() {
        return note;
    }

    @Override
    public boolean k0() {
        return enabled;
    }

    @Override
    public String n0() {
        return summary;
    }

    @Override
    public int z() {
        return pageNumber;
    }

    @Override
    public String S() {
        return sectionName;
    }


    @Override
    public String Q() {
        return reference;
    }

    @Override
    public Span O() {
        return status;
    }

    @Override
    public RealmList<Rating> x1() {
        return history;
    }

    /**
     * E gives description, L location, C children, J ownerName, l key, j address, r0 ownerId and
     * d0 footerText.
     */
    @Override
    public String E() {
        return description;
    }

    @Override
    public String L() {
        return location;
    }

    @Override
    public RealmList<Report> C() {
        return children;
    }

    @Override
    public String J() {
        return ownerName;
    }

    @Override
    public String l() {
        return key;
    }

    @Override
    public String j() {
        return address;
    }

    @Override
    public String r0() {
        return ownerId;
    }

    @Override
    public String d0() {
        return footerText;
    }

    @Override
    public String n() {
        return code;
    }

    @Override
    public String X() {
        return revision;
    }

    @Override
    public Measure Y() {
        return kind;
    }

    @Override
    public int e() {
        return total;
    }

    @Override
    public Score M() {
        return priority;
    }

    @Override
    public Metric q0() {
        return schedule;
    }

    @Override
    public String u1() {
        return dueDate;
    }

    @Override
    public String f() {
        return path;
    }

    @Override
    public RealmList<Label> o() {
        return entries;
    }

    @Override
    public String K() {
        return categoryName;
    }

    @Override
    public String T() {
        return author;
    }

    @Override
    public String G() {
        return url;
    }

    @Override
    public RealmList<ItemGroup> I() {
        return attachments;
    }

    @Override
    public String e0() {
        return label;
    }

    /**
     * Returns submissions, which is declared just below. Declaration order does not affect what
     * this reads.
     */
    @Override
    public String b0() {
        return submissions;
    }


    public String submissions;

    /**
     * The setters only assign. They do no checks, so null strings and zero or negative ints are
     * stored as given.
     */
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotal(int total) {this.total = total;}


    public void setReference(String reference) {
        this.reference = reference;
    }





    public void setUrl(String url) {
        this.url = url;
    }


    public void setLabel(String label) {
        this.label = label;
    }




    /**
     * Stores the given list reference itself and replaces any earlier list, rather than adding to
     * it.
     */
    public void setAttachments(RealmList<ItemGroup> attachments) {
        this.attachments = attachments;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setKind(Measure kind) {
        this.kind = kind;
    }



    public void setLocation(String location) {
        this.location = location;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setPriority(Score priority) {
        this.priority = priority;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setSubmissions(String submissions) {this.submissions = submissions;}

    public void setSchedule(Metric schedule) {
        this.schedule = schedule;
    }


    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    /**
     * Replaces the entries list reference as a whole. Passing null leaves o returning null.
     */
    public void setEntries(RealmList<Label> entries) { this.entries = entries;
    }

    /**
     * Writes address, which j returns. Calling setLocation instead changes location and leaves
     * address as it was.
     */
    public void setLocationAddress(String address) {
        this.address = address;
    }

    public void setStatus(Span status) {
        this.status = status;
    }

    public void setHistory(RealmList<Rating> history) {
        this.history = history;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setKey(String key) {
        this.key = key;
    }


    public void setChildren(RealmList<Report> children) {this.children = children;}

}
