/*
 * Holds one room record (capacity, department, organization, active flag, sort order, and its
 * assistance and equipment lists) and carries it between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor work as a pair: the constructor reads fields back in
 * exactly the order they were written, so both must change together. RoomsParseModel copies a
 * subset of these fields through the getters.
 */
package com.brarozo.sureportal.models.register_room;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Room implements Parcelable {
    public String ID;
    public String Name;
    public int Capacity;
    public int DepartmentID;
    public Organization Org;
    public String Description;
    public boolean IsActive;
    public int SortOrder;
    public String OrgID;
    public ArrayList<Assistance> Assistances;
    public ArrayList<Equipment> Equipments;

    /**
     * Leaves strings, lists and Org null, ints 0 and IsActive false, so the fields are filled
     * afterwards through setters or directly.
     */
    public Room() {
    }

    /**
     * Rebuilds a Room from a parcel written by writeToParcel; each read must match the write at
     * the same position, e.g. OrgID is read before Org because it was written before Org.
     */
    public Room(Parcel in) {
        ID = in.readString();
        Name = in.readString();
        Capacity = in.readInt();
        DepartmentID = in.readInt();
        Description = in.readString();
        // The flag travels as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        IsActive = in.readByte() != 0;
        SortOrder = in.readInt();
        OrgID = in.readString();
        // Organization's own class loader is passed so its CREATOR can be found when the nested
        // object is rebuilt.
        Org = in.readParcelable(Organization.class.getClassLoader());
        // Both lists are rebuilt with their element types' CREATORs and must stay last,
        // Assistances before Equipments, as writeToParcel writes them.
        Assistances = in.createTypedArrayList(Assistance.CREATOR);
        Equipments = in.createTypedArrayList(Equipment.CREATOR);
    }

    /**
     * Lets Android recreate Room objects, and arrays of them, from a parcel.
     */
    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    /**
     * Returns the stored list itself, not a copy, so changes to it change this room.
     */
    public ArrayList<Assistance> getAssistances() {
        return Assistances;
    }

    public int getCapacity() {
        return Capacity;
    }

    public int getDepartmentID() {
        return DepartmentID;
    }

    public String getDescription() {
        return Description;
    }

    public ArrayList<Equipment> getEquipments() {
        return Equipments;
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public Organization getOrg() {
        return Org;
    }

    public String getOrgID() {
        return OrgID;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public void setAssistances(ArrayList<Assistance> assistances) {
        Assistances = assistances;
    }

    public void setCapacity(int capacity) {
        Capacity = capacity;
    }

    public void setDepartmentID(int departmentID) {
        DepartmentID = departmentID;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEquipments(ArrayList<Equipment> equipments) {
        Equipments = equipments;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOrg(Organization org) {
        Org = org;
    }

    public void setOrgID(String orgID) {
        OrgID = orgID;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; a new field must be added at
     * the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(Name);
        dest.writeInt(Capacity);
        dest.writeInt(DepartmentID);
        dest.writeString(Description);
        dest.writeByte((byte) (IsActive ? 1 : 0));
        dest.writeInt(SortOrder);
        dest.writeString(OrgID);
        dest.writeParcelable(Org, flags);
        dest.writeTypedList(Assistances);
        dest.writeTypedList(Equipments);
    }
}
