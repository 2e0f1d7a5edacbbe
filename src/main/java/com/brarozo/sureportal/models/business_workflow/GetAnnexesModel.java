/*
 * Describes one annex entry. It holds its attachment's id, display name, unique name and a sign
 * flag, plus the owning history id, a name, a price, a revision and a sort order. Values are only
 * stored and returned; nothing is sorted or computed here.
 */
package com.brarozo.sureportal.models.business_workflow;

public class GetAnnexesModel {

    public String AttachmentId;
    /**
     * Defaults to false. The getter uses the boolean is-prefix, which makes its name
     * isAttachmentIsSignCa.
     */
    public boolean AttachmentIsSignCa;
    public String AttachmentName;
    public String AttachmentUniqueName;
    public String HistoryId;
    public String Name;
    /**
     * A long, so values beyond the int range of about 2.1 billion still fit. It reads 0 until set.
     */
    public long Price;
    /**
     * Revision and SortOrder are ints that read 0 until set, so an unset entry cannot be told
     * apart from one set to 0.
     */
    public int Revision;
    public int SortOrder;

    public String getAttachmentId() {
        return AttachmentId;
    }

    public boolean isAttachmentIsSignCa() {
        return AttachmentIsSignCa;
    }

    public String getAttachmentName() {
        return AttachmentName;
    }

    public String getAttachmentUniqueName() {
        return AttachmentUniqueName;
    }

    public String getHistoryId() {
        return HistoryId;
    }

    public String getName() {
        return Name;
    }

    public long getPrice() {
        return Price;
    }

    public int getRevision() {
        return Revision;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setAttachmentId(String attachmentId) {
        AttachmentId = attachmentId;
    }

    public void setAttachmentIsSignCa(boolean attachmentIsSignCa) {
        AttachmentIsSignCa = attachmentIsSignCa;
    }

    public void setAttachmentName(String attachmentName) {
        AttachmentName = attachmentName;
    }

    public void setAttachmentUniqueName(String attachmentUniqueName) {
        AttachmentUniqueName = attachmentUniqueName;
    }

    public void setHistoryId(String historyId) {
        HistoryId = historyId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPrice(long price) {
        Price = price;
    }

    public void setRevision(int revision) {
        Revision = revision;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}
