/*
 * Describes one attachment with file, creator, date and project fields, and implements Parcelable
 * so that Android can pass it through a Parcel. writeToParcel writes the eleven fields in
 * declaration order, and the secondary constructor reads them back in that same order. The write
 * calls and the read calls must therefore change together.
 */
package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable

data class AttachmentsModel(
    val CreateByFullName: String,
    val CreatedBy: String,
    val CreatedDate: String,
    val DateFormat: String,
    val FileExt: String,
    val FileName: String,
    val FileSize: Int,
    val Id: String,
    val ItemId: String,
    val ProjectId: String,
    val Source: Int
) : Parcelable {
    /**
     * Each readString result is asserted with !!, so a parcel holding a null string throws instead
     * of building a model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(CreateByFullName)
        parcel.writeString(CreatedBy)
        parcel.writeString(CreatedDate)
        parcel.writeString(DateFormat)
        parcel.writeString(FileExt)
        parcel.writeString(FileName)
        parcel.writeInt(FileSize)
        parcel.writeString(Id)
        parcel.writeString(ItemId)
        parcel.writeString(ProjectId)
        parcel.writeInt(Source)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcelable lookup requires the name CREATOR; newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<AttachmentsModel> {
        override fun createFromParcel(parcel: Parcel): AttachmentsModel {
            return AttachmentsModel(parcel)
        }

        override fun newArray(size: Int): Array<AttachmentsModel?> {
            return arrayOfNulls(size)
        }
    }
}
