/*
 * Carries one user's task counts within a project as a Parcelable, so it can travel inside an
 * Intent or Bundle. writeToParcel flattens the thirteen fields and CREATOR rebuilds them. A Parcel
 * stores no field names, so both sides must use the same order and types.
 */
package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable

data class UserReportInProjectModel(
    val DepartmentId : String,
    val Finsh : Int,
    val InDueDate : Int,
    val JobTitleName : String,
    val New : Int,
    val OutOfDate: Int,
    val Process : Int,
    val Read: Int,
    val Report : Int,
    val TotalTask : Int,
    val Type : Int,
    val UserId : String,
    val UserName : String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserReportInProjectModel> = object : Parcelable.Creator<UserReportInProjectModel> {
            // Reads in the order writeToParcel writes: a string, two ints, a string, seven ints,
            // then two strings; each !! throws if a string slot was written as null.
            override fun createFromParcel(source: Parcel): UserReportInProjectModel = UserReportInProjectModel(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<UserReportInProjectModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Adding, removing or reordering a write here needs the same change in createFromParcel, or
     * later values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(DepartmentId)
        dest.writeInt(Finsh)
        dest.writeInt(InDueDate)
        dest.writeString(JobTitleName)
        dest.writeInt(New)
        dest.writeInt(OutOfDate)
        dest.writeInt(Process)
        dest.writeInt(Read)
        dest.writeInt(Report)
        dest.writeInt(TotalTask)
        dest.writeInt(Type)
        dest.writeString(UserId)
        dest.writeString(UserName)
    }
}
