package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable

/**
 * A user of a project item. ItemProjectModel writes and reads these inline, so the reader must
 * consume exactly what writeToParcel writes.
 */
data class UserModel(
    val UserId: String,
    val FullName: String,
    val JobTitleName: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(UserId)
        parcel.writeString(FullName)
        parcel.writeString(JobTitleName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}
