/*
 * Describes a notification entry that can also act as a section header: isTitle marks a header,
 * and the three-argument constructor builds one from a module code and title text. The full
 * constructor and clone copy all fifteen fields. The class is Parcelable and writes the same
 * fifteen fields in a fixed order that the Parcel constructor reads back.
 */
package com.brarozo.sureportal.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationModel implements Parcelable {
    public String ItemID;
    public String Summary;
    public String ItemType;
    public String ItemTypeName;
    public String Created;
    public String AuthorID;
    public String AuthorLoginName;
    public String AuthorName;
    public String DocID;
    public String ModuleCode;
    public String Id1;
    public String Id2;
    public String Id3;
    /**
     * Header text, kept apart from the isTitle flag. setTitle(String) sets this field while
     * setTitle(boolean) sets the flag, so the argument type decides which one changes.
     */
    public String title;
    /**
     * Defaults to false, so entries built without setting it count as ordinary rows rather than
     * headers.
     */
    public boolean isTitle = false;

    /**
     * Builds a new object field by field, copying isTitle as well, so a cloned header row stays
     * a header. It never actually throws the declared exception.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return new NotificationModel(getItemID(), getSummary(), getItemType(), getItemTypeName(), getCreated(), getAuthorID(), getAuthorLoginName(), getAuthorName(), getDocID(), getModuleCode(), getId1(), getId2(), getId3(), isTitle(), getTitle());
    }

    public String getAuthorID() {
        return AuthorID;
    }

    public String getAuthorLoginName() {
        return AuthorLoginName;
    }

    public String getAuthorName() {
        return AuthorName;
    }

    public String getCreated() {
        return Created;
    }

    public String getDocID() {
        return DocID;
    }

    public String getId1() {
        return Id1;
    }

    public String getId2() {
        return Id2;
    }

    public String getId3() {
        return Id3;
    }

    public String getItemID() {
        return ItemID;
    }

    public String getItemType() {
        return ItemType;
    }

    public String getItemTypeName() {
        return ItemTypeName;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public String getSummary() {
        return Summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAuthorID(String authorID) {
        AuthorID = authorID;
    }

    public void setAuthorLoginName(String authorLoginName) {
        AuthorLoginName = authorLoginName;
    }

    public void setAuthorName(String authorName) {
        AuthorName = authorName;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setDocID(String docID) {
        DocID = docID;
    }

    public void setId1(String id1) {
        Id1 = id1;
    }

    public void setId2(String id2) {
        Id2 = id2;
    }

    public void setId3(String id3) {
        Id3 = id3;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
    }

    public void setItemTypeName(String itemTypeName) {
        ItemTypeName = itemTypeName;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    /**
     * Overload taking a boolean: setTitle(true) turns the entry into a header but leaves the title
     * text unchanged.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * Overload taking a String: changes only the header text, not the isTitle flag.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parameters follow the same field order as the parcel, with isTitle before title; clone
     * passes its arguments in exactly this order.
     */
    public NotificationModel(String ItemID, String Summary, String ItemType, String ItemTypeName, String Created,
                             String AuthorID, String AuthorLoginName, String AuthorName, String DocID,
                             String ModuleCode, String Id1, String Id2, String Id3, boolean isTitle, String title) {
        this.ItemID = ItemID;
        this.Summary = Summary;
        this.ItemType = ItemType;
        this.ItemTypeName = ItemTypeName;
        this.Created = Created;
        this.AuthorID = AuthorID;
        this.AuthorLoginName = AuthorLoginName;
        this.AuthorName = AuthorName;
        this.DocID = DocID;
        this.ModuleCode = ModuleCode;
        this.Id1 = Id1;
        this.Id2 = Id2;
        this.Id3 = Id3;
        this.isTitle = isTitle;
        this.title = title;
    }

    /**
     * Builds a header-style entry: only ModuleCode, isTitle and title are set, and all other
     * strings stay null.
     */
    public NotificationModel(String ModuleCode, boolean isTitle, String Title) {
        this.ModuleCode = ModuleCode;
        this.isTitle = isTitle;
        this.title = Title;
    }

    public NotificationModel(NotificationModel oldItem) {
    }

    /**
     * Leaves every string null and isTitle false.
     */
    public NotificationModel() {
    }


    /**
     * Reads back in writeToParcel's order: thirteen strings, then one byte for isTitle, where any
     * non-zero value means true, then the title string. A change to either method needs the same
     * change in the other.
     */
    public NotificationModel(Parcel in) {
        ItemID = in.readString();
        Summary = in.readString();
        ItemType = in.readString();
        ItemTypeName = in.readString();
        Created = in.readString();
        AuthorID = in.readString();
        AuthorLoginName = in.readString();
        AuthorName = in.readString();
        DocID = in.readString();
        ModuleCode = in.readString();
        Id1 = in.readString();
        Id2 = in.readString();
        Id3 = in.readString();
        isTitle = in.readByte() != 0;
        title = in.readString();
    }

    /**
     * Used by Android directly and also by ListNotificationRespone, whose Parcel constructor
     * passes it to createTypedArrayList to rebuild its list.
     */
    public static final Creator<NotificationModel> CREATOR = new Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel in) {
            return new NotificationModel(in);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ItemID);
        dest.writeString(Summary);
        dest.writeString(ItemType);
        dest.writeString(ItemTypeName);
        dest.writeString(Created);
        dest.writeString(AuthorID);
        dest.writeString(AuthorLoginName);
        dest.writeString(AuthorName);
        dest.writeString(DocID);
        dest.writeString(ModuleCode);
        dest.writeString(Id1);
        dest.writeString(Id2);
        dest.writeString(Id3);
        // The flag is stored as a single byte, 1 for true and 0 for false, between Id3 and the
        // title string.
        dest.writeByte((byte) (isTitle ? 1 : 0));
        dest.writeString(title);
    }


}
