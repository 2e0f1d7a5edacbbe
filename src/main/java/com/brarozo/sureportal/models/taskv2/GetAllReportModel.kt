/*
 * Holds one report entry: icon, id, active flag, desktop and mobile links, and name. It implements
 * Parcelable so it can be passed inside an Android Parcel, where CREATOR rebuilds it through the
 * reading constructor.
 */
package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable

data class GetAllReportModel(
    val Icon: String,
    val Id: Int,
    val IsActive: Boolean,
    val LinkDesktop: String,
    val LinkMobile: String,
    val Name: String
):Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Adding, removing or reordering a field here needs the same change in the reading
     * constructor, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Icon)
        parcel.writeInt(Id)
        // The flag is stored as an int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (IsActive) 1 else 0)
        parcel.writeString(LinkDesktop)
        parcel.writeString(LinkMobile)
        parcel.writeString(Name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAllReportModel> {
        override fun createFromParcel(parcel: Parcel): GetAllReportModel {
            return GetAllReportModel(parcel)
        }

        /**
         * The array holds only nulls for the caller to fill.
         */
        override fun newArray(size: Int): Array<GetAllReportModel?> {
            return arrayOfNulls(size)
        }
    }
}
