/*
 * Holds task search criteria, namely free text, a date range, a track type name and code, and two
 * lists of user and department filters, and makes them Parcelable so they can pass through an
 * Android Bundle or Intent. writeToParcel and the Parcel constructor must handle fields in the
 * same order: five strings, then the assign-to list, then the assign-by list. CREATOR routes
 * unparceling to that constructor.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.ArrayList;

public class ContentSearchTaskModel implements Parcelable {
    public String textSearch;
    public String dateFrom;
    public String dateTo;
    public String trackTypeName;
    public String trackTypeCode;
    public ArrayList<ListFilterTreeUserDepartmentModel> listAssignTo;
    public ArrayList<ListFilterTreeUserDepartmentModel> listAssignBy;

    /**
     * Leaves every field null; it must be declared because the Parcel constructor would otherwise
     * be the only one.
     */
    public ContentSearchTaskModel() {
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public ArrayList<ListFilterTreeUserDepartmentModel> getListAssignBy() {
        return listAssignBy;
    }

    public ArrayList<ListFilterTreeUserDepartmentModel> getListAssignTo() {
        return listAssignTo;
    }

    public String getTextSearch() {
        return textSearch;
    }

    public String getTrackTypeCode() {
        return trackTypeCode;
    }

    public String getTrackTypeName() {
        return trackTypeName;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setListAssignBy(ArrayList<ListFilterTreeUserDepartmentModel> listAssignBy) {
        this.listAssignBy = listAssignBy;
    }

    public void setListAssignTo(ArrayList<ListFilterTreeUserDepartmentModel> listAssignTo) {
        this.listAssignTo = listAssignTo;
    }

    public void setTextSearch(String textSearch) {
        this.textSearch = textSearch;
    }

    public void setTrackTypeCode(String trackTypeCode) {
        this.trackTypeCode = trackTypeCode;
    }

    public void setTrackTypeName(String trackTypeName) {
        this.trackTypeName = trackTypeName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: the Parcel constructor reads back in exactly this
        // sequence, so adding, removing or reordering a field in one place without the other
        // shifts every later value.
        dest.writeString(this.textSearch);
        dest.writeString(this.dateFrom);
        dest.writeString(this.dateTo);
        dest.writeString(this.trackTypeName);
        dest.writeString(this.trackTypeCode);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // null list returns as null, not empty.
        dest.writeTypedList(this.listAssignTo);
        dest.writeTypedList(this.listAssignBy);
    }

    public ContentSearchTaskModel(Parcel in) {
        this.textSearch = in.readString();
        this.dateFrom = in.readString();
        this.dateTo = in.readString();
        this.trackTypeName = in.readString();
        this.trackTypeCode = in.readString();
        // Rebuilds each element through ListFilterTreeUserDepartmentModel.CREATOR, so that type
        // must stay Parcelable with a matching CREATOR.
        this.listAssignTo = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
        this.listAssignBy = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
    }

    /**
     * The field must be public static final and named CREATOR for the Android framework to find it
     * when unparceling.
     */
    public static final Creator<ContentSearchTaskModel> CREATOR = new Creator<ContentSearchTaskModel>() {
        @Override
        public ContentSearchTaskModel createFromParcel(Parcel source) {
            return new ContentSearchTaskModel(source);
        }

        @Override
        public ContentSearchTaskModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a typed array of this
            // class is read from a parcel.
            return new ContentSearchTaskModel[size];
        }
    };
}
