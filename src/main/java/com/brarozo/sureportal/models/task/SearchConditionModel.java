/*
 * Holds the filter values for a task search: a date range, two lists of user/department tree
 * entries and two spinner selections. Besides plain getters and setters, it implements Parcelable.
 * writeToParcel flattens the six fields into an Android Parcel, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. The fields are public, so callers
 * may also set them directly without the setters.
 */
package com.brarozo.sureportal.models.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentModel;

import java.util.ArrayList;

public class SearchConditionModel implements Parcelable {
    /**
     * Both dates are kept as plain strings; nothing here parses or checks their format, and an
     * unset date stays null.
     */
    public String dateFrom;
    public String dateTo;
    /**
     * Both user lists stay null until assigned, because the no-arg constructor creates no empty
     * lists.
     */
    public ArrayList<ListFilterTreeUserDepartmentModel> listUserAssign;
    public ArrayList<ListFilterTreeUserDepartmentModel> listUserProcess;
    public SPSpinnerModel trackingType;
    public SPSpinnerModel jobType;//loai cong viec

    public SearchConditionModel() {
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public com.brarozo.sureportal.models.SPSpinnerModel getJobType() {
        return jobType;
    }

    public ArrayList<ListFilterTreeUserDepartmentModel> getListUserAssign() {
        return listUserAssign;
    }

    public ArrayList<ListFilterTreeUserDepartmentModel> getListUserProcess() {
        return listUserProcess;
    }

    public com.brarozo.sureportal.models.SPSpinnerModel getTrackingType() {
        return trackingType;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setJobType(com.brarozo.sureportal.models.SPSpinnerModel jobType) {
        this.jobType = jobType;
    }

    public void setListUserAssign(ArrayList<ListFilterTreeUserDepartmentModel> listUserAssign) {
        this.listUserAssign = listUserAssign;
    }

    public void setListUserProcess(ArrayList<ListFilterTreeUserDepartmentModel> listUserProcess) {
        this.listUserProcess = listUserProcess;
    }

    public void setTrackingType(com.brarozo.sureportal.models.SPSpinnerModel trackingType) {
        this.trackingType = trackingType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dateFrom);
        dest.writeString(this.dateTo);
        // writeTypedList writes a null list as a null marker, which createTypedArrayList turns
        // back into null rather than an empty list.
        dest.writeTypedList(this.listUserAssign);
        dest.writeTypedList(this.listUserProcess);
        // writeParcelable stores the concrete class name ahead of the data, and a null spinner is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.trackingType, flags);
        dest.writeParcelable(this.jobType, flags);
    }

    /**
     * Rebuilds an instance by reading each value in exactly the order writeToParcel wrote it.
     */
    public SearchConditionModel(Parcel in) {
        this.dateFrom = in.readString();
        this.dateTo = in.readString();
        this.listUserAssign = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
        this.listUserProcess = in.createTypedArrayList(ListFilterTreeUserDepartmentModel.CREATOR);
        // The class loader of SPSpinnerModel is needed to resolve the class name that
        // writeParcelable stored.
        this.trackingType = in.readParcelable(com.brarozo.sureportal.models.SPSpinnerModel.class.getClassLoader());
        this.jobType = in.readParcelable(com.brarozo.sureportal.models.SPSpinnerModel.class.getClassLoader());
    }

    /**
     * Android finds this factory through the static field name CREATOR; newArray supports typed
     * arrays of this model.
     */
    public static final Creator<SearchConditionModel> CREATOR = new Creator<SearchConditionModel>() {
        @Override
        public SearchConditionModel createFromParcel(Parcel source) {
            return new SearchConditionModel(source);
        }

        @Override
        public SearchConditionModel[] newArray(int size) {
            return new SearchConditionModel[size];
        }
    };
}
