/*
 * Pairs a department with an untyped User value and makes the pair Parcelable. Only Department
 * goes into the parcel, written as a nested Parcelable through DepartmentScheduleModel's own
 * writeToParcel.
 */
package com.brarozo.sureportal.models.schedule;

import android.os.Parcel;
import android.os.Parcelable;

public class GetCurrentUserDepartmentsModel implements Parcelable {

    /**
     * User has type Object and is not parcelled, so a copy rebuilt from a parcel always has User
     * null.
     */
    public Object User;
    public DepartmentScheduleModel Department;

    public GetCurrentUserDepartmentsModel(DepartmentScheduleModel department) {
        this.Department = department;
    }


    public DepartmentScheduleModel getDepartment() {
        return Department;
    }

    public Object getUser() {
        return User;
    }

    public void setDepartment(DepartmentScheduleModel Department) {
        this.Department = Department;
    }

    public void setUser(Object User) {
        this.User = User;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields, so the reader can find
        // DepartmentScheduleModel.CREATOR; a null Department is written as a null marker and read
        // back as null.
        dest.writeParcelable(this.Department, flags);
    }

    public GetCurrentUserDepartmentsModel(Parcel in) {
        // The class loader of DepartmentScheduleModel is passed so that the recorded class name
        // can be resolved when the parcel is read.
        this.Department = in.readParcelable(DepartmentScheduleModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<GetCurrentUserDepartmentsModel> CREATOR = new Parcelable.Creator<GetCurrentUserDepartmentsModel>() {
        @Override
        public GetCurrentUserDepartmentsModel createFromParcel(Parcel source) {
            return new GetCurrentUserDepartmentsModel(source);
        }

        @Override
        public GetCurrentUserDepartmentsModel[] newArray(int size) {
            return new GetCurrentUserDepartmentsModel[size];
        }
    };
}
