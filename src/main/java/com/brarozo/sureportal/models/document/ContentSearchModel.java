/*
 * Holds a department name and ID, a type and type ID, from and to date strings and a nested
 * ListFilterTreeUserDepartmentModel, and makes them Parcelable for passing between Android
 * components. The no-argument constructor gives an empty instance that setters fill. The Parcel
 * constructor and writeToParcel handle all seven fields in the same order.
 */
package com.brarozo.sureportal.models.document;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

public class ContentSearchModel implements Parcelable {
    public String nameDept;
    public String type;
    public String dateFrom;
    public String dateTo;
    public String typeID;
    public String deptID;
    /**
     * Parcelled with writeParcelable, so this class must itself be Parcelable, and its own field
     * order applies inside the nested data.
     */
    public ListFilterTreeUserDepartmentModel dataDept;

    /**
     * Reads the six strings before the nested object, matching the order in writeToParcel.
     */
    public ContentSearchModel(Parcel in) {
        nameDept = in.readString();
        type = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        typeID = in.readString();
        deptID = in.readString();
        // readParcelable uses this class loader to find the class name that writeParcelable
        // stored; a null dataDept that was written reads back as null.
        dataDept = in.readParcelable(ListFilterTreeUserDepartmentModel.class.getClassLoader());
    }

    public static final Creator<ContentSearchModel> CREATOR = new Creator<ContentSearchModel>() {
        @Override
        public ContentSearchModel createFromParcel(Parcel in) {
            return new ContentSearchModel(in);
        }

        @Override
        public ContentSearchModel[] newArray(int size) {
            return new ContentSearchModel[size];
        }
    };

    /**
     * Leaves every field null until setters or direct field writes fill it.
     */
    public ContentSearchModel() {

    }

    public ListFilterTreeUserDepartmentModel getDataDept() {
        return dataDept;
    }

    public void setDataDept(ListFilterTreeUserDepartmentModel dataDept) {
        this.dataDept = dataDept;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getDeptID() {
        return deptID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public String getNameDept() {
        return nameDept;
    }

    public void setNameDept(String nameDept) {
        this.nameDept = nameDept;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeID() {
        return typeID;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    /**
     * Returns 0 because nothing parcelled here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameDept);
        dest.writeString(type);
        dest.writeString(dateFrom);
        dest.writeString(dateTo);
        dest.writeString(typeID);
        dest.writeString(deptID);
        // Writes the nested object's class name and then its contents, passing flags on, so that
        // readParcelable can recreate it.
        dest.writeParcelable(dataDept, flags);
    }
}
