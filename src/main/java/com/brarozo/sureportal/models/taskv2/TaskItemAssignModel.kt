/*
 * Holds one assignment of a task item to a person, with status, progress and dates, and lets it
 * pass between Android components as a Parcelable. The secondary constructor reads the values back
 * in exactly the order writeToParcel writes them, and CREATOR wraps that constructor so the
 * platform can rebuild instances. Because a Parcel stores no field names, adding, removing or
 * reordering a property means changing both lists in step.
 */
package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

data class TaskItemAssignModel(
    val AssignTo: String,
    val AssignToFullName: String,
    val AssignToJobTitleName: String,
    val DepartmentId: String,
    val ModifiedDate: String,
    val ModifiedDateFormat: String,
    val TaskItemAssignFinishDate: String,
    val TaskItemAssignId: String,
    val TaskItemAssignLastResult: String,
    val TaskItemAssignPercent: Int,
    val TaskItemAssignPercentFinish: String,
    val TaskItemAssignProcessPercent: Int,
    val TaskItemAssignStatusColor: String,
    val TaskItemAssignStatusId: Int,
    val TaskItemAssignStatusName: String,
    val TaskItemAssignToDate: String,
    val TaskItemAssignType: String
): Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Writes 17 values, all strings except three Ints in the 10th, 12th and 14th places. Every
     * property is a non-null String or Int, so each readString()!! in the constructor finds a
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(AssignTo)
        parcel.writeString(AssignToFullName)
        parcel.writeString(AssignToJobTitleName)
        parcel.writeString(DepartmentId)
        parcel.writeString(ModifiedDate)
        parcel.writeString(ModifiedDateFormat)
        parcel.writeString(TaskItemAssignFinishDate)
        parcel.writeString(TaskItemAssignId)
        parcel.writeString(TaskItemAssignLastResult)
        parcel.writeInt(TaskItemAssignPercent)
        parcel.writeString(TaskItemAssignPercentFinish)
        parcel.writeInt(TaskItemAssignProcessPercent)
        parcel.writeString(TaskItemAssignStatusColor)
        parcel.writeInt(TaskItemAssignStatusId)
        parcel.writeString(TaskItemAssignStatusName)
        parcel.writeString(TaskItemAssignToDate)
        parcel.writeString(TaskItemAssignType)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for a static field named CREATOR, and naming the companion object this way
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<TaskItemAssignModel> {
        override fun createFromParcel(parcel: Parcel): TaskItemAssignModel {
            return TaskItemAssignModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<TaskItemAssignModel?> {
            return arrayOfNulls(size)
        }
    }
}
