/*
 * Holds one attachment's server-side name, local name, path and size, and implements Parcelable so
 * it can be passed through an Android Parcel.
 */
package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable

data class UploadAttachmentModel(
    val nameFileOnServer: String,
    val nameFileOnLocal: String,
    val pathFile: String,
    val fileSize: Long
) :Parcelable{

    /**
     * Reads the fields in the same order that writeToParcel writes them, and a null string fails
     * at !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameFileOnServer)
        parcel.writeString(nameFileOnLocal)
        parcel.writeString(pathFile)
        parcel.writeLong(fileSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR exposes it as the static field that Parcelable unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<UploadAttachmentModel> {
        override fun createFromParcel(parcel: Parcel): UploadAttachmentModel {
            return UploadAttachmentModel(parcel)
        }

        override fun newArray(size: Int): Array<UploadAttachmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
