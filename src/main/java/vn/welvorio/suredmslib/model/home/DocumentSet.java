/*
 * Describes a document set: names, description, node, sheet, box and organisation names, raw and
 * formatted date strings, a row count, a check-out flag and a list of ComponentDocument items. It
 * also holds a few single-item fields and a selection flag. Apart from getters, only ToDate and
 * the selection flag have setters. writeToParcel and the Parcel constructor move twenty strings,
 * then one int, one byte-encoded boolean, the typed item list and four more strings, all in one
 * fixed order. Every field must sit at the same position in both methods.
 */
package vn.welvorio.suredmslib.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class DocumentSet implements Parcelable {

    public String DocumentSetID;
    public String StrDocumentSetID;
    public String DocumentSetName;
    public String DocumentSetDesc;
    public String StrTimeCreate;
    public String NodeName;
    public String DocumentSheetName;
    public String DocumentBoxName;
    public String OrgName;
    public String FromDate;
    public String ToDate;
    public String DocumentSetCode;
    public String CreatedUserName;
    public String Autograph;
    public String DocumentSetTypeName;
    public String DocSetTypeName;
    public String StrFromDate;
    public String StrToDate;
    public String StrExpectedDestructionDate;
    public String StrPreservationPeriod;
    /**
     * Row count, read through getTotal rather than through a getter named after the field.
     */
    public int Total_Row;
    /**
     * Stored in the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean IsCheckOut;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Component items of the set. The list can be null after unparceling if a null list was
     * written.
     */
    public ArrayList<ComponentDocument> Items;
    public String DocumentItemID;
    public String DocumentItemSerial;
    public String DocumentItemName;
    public String DocItemTypeName;
    /**
     * Public field that is also reached through isSelected and setSelected. writeToParcel does not
     * write it and the constructor does not read it, so a copy rebuilt from a Parcel starts as
     * false.
     */
    public boolean isSelected;

    public String getAutograph() {
        return Autograph;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public String getDocSetTypeName() {
        return DocSetTypeName;
    }

    public String getDocumentBoxName() {
        return DocumentBoxName;
    }

    public String getDocumentItemID() {
        return DocumentItemID;
    }

    public String getDocumentItemName() {
        return DocumentItemName;
    }

    public String getDocumentItemSerial() {
        return DocumentItemSerial;
    }

    public String getDocumentSetCode() {
        return DocumentSetCode;
    }

    public String getDocumentSetDesc() {
        return DocumentSetDesc;
    }

    public String getDocumentSetID() {
        return DocumentSetID;
    }

    public String getDocumentSetName() {
        return DocumentSetName;
    }

    public String getDocumentSetTypeName() {
        return DocumentSetTypeName;
    }

    public String getDocumentSheetName() {
        return DocumentSheetName;
    }

    public String getFromDate() {
        return FromDate;
    }

    public ArrayList<ComponentDocument> getItems() {
        return Items;
    }

    public String getNodeName() {
        return NodeName;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getStrDocumentSetID() {
        return StrDocumentSetID;
    }

    public String getStrExpectedDestructionDate() {
        return StrExpectedDestructionDate;
    }

    public String getStrFromDate() {
        return StrFromDate;
    }

    public String getStrPreservationPeriod() {
        return StrPreservationPeriod;
    }

    public String getStrTimeCreate() {
        return StrTimeCreate;
    }

    public String getStrToDate() {
        return StrToDate;
    }

    public String getToDate() {
        return ToDate;
    }

    /**
     * Returns Total_Row. The count survives parceling through writeInt and readInt.
     */
    public int getTotal() { return Total_Row; }

    public boolean isCheckOut(){
        return IsCheckOut;
    }

    /**
     * The only setter for a data field. It replaces the raw ToDate but leaves StrToDate unchanged.
     */
    public void setToDate(String toDate) {
        ToDate = toDate;
    }



    /**
     * Reads fields in exactly the order writeToParcel wrote them. If the FromDate read were
     * dropped, ToDate would receive FromDate's text and every later field would shift by one.
     */
    public DocumentSet(Parcel in) {
        DocumentSetID = in.readString();
        StrDocumentSetID = in.readString();
        DocumentSetName = in.readString();
        DocumentSetDesc = in.readString();
        StrTimeCreate = in.readString();
        NodeName = in.readString();
        DocumentSheetName = in.readString();
        DocumentBoxName = in.readString();
        OrgName = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        DocumentSetCode = in.readString();
        CreatedUserName = in.readString();
        Autograph = in.readString();
        DocumentSetTypeName = in.readString();
        DocSetTypeName = in.readString();
        StrFromDate = in.readString();
        StrToDate = in.readString();
        StrExpectedDestructionDate = in.readString();
        StrPreservationPeriod = in.readString();
        Total_Row = in.readInt();
        // Any non-zero byte counts as true, although writeToParcel only ever writes 1 or 0.
        IsCheckOut = in.readByte()!=0;
        // Rebuilds the items with ComponentDocument.CREATOR, which in turn reads each item's
        // FileDocument list. A null list that was written comes back as null.
        Items = in.createTypedArrayList(ComponentDocument.CREATOR);
        DocumentItemID = in.readString();
        DocumentItemSerial = in.readString();
        DocumentItemName = in.readString();
        DocItemTypeName = in.readString();
    }

    public static final Creator<DocumentSet> CREATOR = new Creator<DocumentSet>() {
        @Override
        public DocumentSet createFromParcel(Parcel in) {
            return new DocumentSet(in);
        }

        @Override
        public DocumentSet[] newArray(int size) {
            return new DocumentSet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DocumentSetID);
        dest.writeString(StrDocumentSetID);
        dest.writeString(DocumentSetName);
        dest.writeString(DocumentSetDesc);
        dest.writeString(StrTimeCreate);
        dest.writeString(NodeName);
        dest.writeString(DocumentSheetName);
        dest.writeString(DocumentBoxName);
        dest.writeString(OrgName);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(DocumentSetCode);
        dest.writeString(CreatedUserName);
        dest.writeString(Autograph);
        dest.writeString(DocumentSetTypeName);
        dest.writeString(DocSetTypeName);
        dest.writeString(StrFromDate);
        dest.writeString(StrToDate);
        dest.writeString(StrExpectedDestructionDate);
        dest.writeString(StrPreservationPeriod);
        dest.writeInt(Total_Row);
        // Encodes the boolean as 1 or 0 because the constructor decodes it with readByte.
        dest.writeByte((byte) (IsCheckOut ? 1 : 0));
        // writeTypedList calls each ComponentDocument's writeToParcel, which nests that item's
        // file list as well.
        dest.writeTypedList(Items);
        dest.writeString(DocumentItemID);
        dest.writeString(DocumentItemSerial);
        dest.writeString(DocumentItemName);
        dest.writeString(DocItemTypeName);
    }
}
