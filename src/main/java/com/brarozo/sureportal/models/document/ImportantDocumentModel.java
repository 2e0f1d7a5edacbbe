/*
 * Holds an identifier, a name and an integer mapping value, and makes them Parcelable so they can
 * pass between Android components. The three-argument constructor fills every field. The Parcel
 * constructor and writeToParcel mirror each other's field order, and CREATOR connects them for the
 * platform.
 */
package com.brarozo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

public class ImportantDocumentModel implements Parcelable {
    public String ID;
    public String Name;
    public int MappingID;


    public ImportantDocumentModel(String ID, String name, int mappingID) {
        this.ID = ID;
        Name = name;
        MappingID = mappingID;
    }

    public String getID() {
        return ID;
    }

    public int getMappingID() {
        return MappingID;
    }

    public String getName() {
        return Name;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMappingID(int mappingID) {
        MappingID = mappingID;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Reads ID, Name and MappingID in the order writeToParcel writes them. Reordering either side
     * would misassign the strings or read the int from the wrong position.
     */
    public ImportantDocumentModel(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        MappingID = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with the Parcel constructor above.
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeInt(MappingID);
    }

    /**
     * The platform uses this to rebuild instances from a Parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<ImportantDocumentModel> CREATOR = new Creator<ImportantDocumentModel>() {
        @Override
        public ImportantDocumentModel createFromParcel(Parcel in) {
            return new ImportantDocumentModel(in);
        }

        @Override
        public ImportantDocumentModel[] newArray(int size) {
            return new ImportantDocumentModel[size];
        }
    };
}
