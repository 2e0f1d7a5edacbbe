/*
 * Holds one project or task row, with people, dates, progress, paging totals and list-display
 * flags, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in a fixed sequence, and the Parcel constructor reads them back in that same sequence.
 * The order of the two lists must match exactly, or every later value is read from the wrong slot.
 * Booleans travel as ints. The Users list travels as a count followed by the records. The mutable
 * flags are HasChildren, IsHeader, level and isChecked.
 */
package com.brarozo.sureportal.models.taskv2

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable flags, so toggling isChecked changes equality.
 */
data class ItemProjectModel(
    val ApprovedBy: String,
    val AssignBy: String,
    val AssignTo: String,
    val AssignToDeparmentId: String,
    val AssignToFullName: String,
    val AssignToIds: String,
    val AssignToJobTitle: String,
    val ColorStatus: String,
    val Content: String,
    val CountTask: Int,
    val CurrentPage: Int,
    val DateFormat: String,
    val DepartmentId: String,
    val FinishedDate: String,
    val FromDate: String,
    val FromDateFormat: String,
    val FullName: String,
    var HasChildren: Boolean,
    val Id: String,
    val IsGroupLabel: Boolean,
    val JobTitle: String,
    val JobTitleName: String,
    val Name: String,
    val PageSize: Int,
    val ParentId: String,
    val PercentFinish: Double,
    val Process: String,
    val ProjectId: String,
    val ProjectName: String,
    val Status: String,
    val StatusName: String,
    val TaskItemStatusId: String,
    val TaskName: String,
    val ToDate: String,
    val ToDateFormat: String,
    val TotalRecord: Int,
    val Type: String,
    val UserFullName: String,
    val UserId: String,
    val UserViews: String,
    val Users: ArrayList<UserModel>,
    var IsHeader: Boolean = false,
    var level : Int,
    var isChecked: Boolean = false
) : Parcelable {
    /**
     * Each read mirrors the matching write call in writeToParcel. A non-null assertion throws only
     * if the stream does not line up, because every String field is non-null when written.
     */
    constructor(parcel: Parcel) : this(
        ApprovedBy = parcel.readString()!!,
        AssignBy = parcel.readString()!!,
        AssignTo = parcel.readString()!!,
        AssignToDeparmentId = parcel.readString()!!,
        AssignToFullName = parcel.readString()!!,
        AssignToIds = parcel.readString()!!,
        AssignToJobTitle = parcel.readString()!!,
        ColorStatus = parcel.readString()!!,
        Content = parcel.readString()!!,
        CountTask = parcel.readInt(),
        CurrentPage = parcel.readInt(),
        DateFormat = parcel.readString()!!,
        DepartmentId = parcel.readString()!!,
        FinishedDate = parcel.readString()!!,
        FromDate = parcel.readString()!!,
        FromDateFormat = parcel.readString()!!,
        FullName = parcel.readString()!!,
        HasChildren = parcel.readInt() != 0,
        Id = parcel.readString()!!,
        IsGroupLabel = parcel.readInt() != 0,
        JobTitle = parcel.readString()!!,
        JobTitleName = parcel.readString()!!,
        Name = parcel.readString()!!,
        PageSize = parcel.readInt(),
        ParentId = parcel.readString()!!,
        PercentFinish = parcel.readDouble(),
        Process = parcel.readString()!!,
        ProjectId = parcel.readString()!!,
        ProjectName = parcel.readString()!!,
        Status = parcel.readString()!!,
        StatusName = parcel.readString()!!,
        TaskItemStatusId = parcel.readString()!!,
        TaskName = parcel.readString()!!,
        ToDate = parcel.readString()!!,
        ToDateFormat = parcel.readString()!!,
        TotalRecord = parcel.readInt(),
        Type = parcel.readString()!!,
        UserFullName = parcel.readString()!!,
        UserId = parcel.readString()!!,
        UserViews = parcel.readString()!!,
        // Users are stored as a count followed by each item, without per-item markers
        Users = parcel.readInt().let { size ->
            val list = ArrayList<UserModel>(size)
            // A count of 0 skips the loop and yields an empty list. A negative count makes the
            // ArrayList constructor throw before any user is read.
            repeat(size) { list.add(UserModel.CREATOR.createFromParcel(parcel) as UserModel) }
            // The filled list is the value of the let block, so it becomes the Users argument.
            list
        },
        IsHeader = parcel.readInt() != 0,
        level = parcel.readInt(),
        isChecked = parcel.readInt() != 0,
    ) {
    }

    /**
     * Any field added, removed or moved here must change identically in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ApprovedBy)
        parcel.writeString(AssignBy)
        parcel.writeString(AssignTo)
        parcel.writeString(AssignToDeparmentId)
        parcel.writeString(AssignToFullName)
        parcel.writeString(AssignToIds)
        parcel.writeString(AssignToJobTitle)
        parcel.writeString(ColorStatus)
        parcel.writeString(Content)
        parcel.writeInt(CountTask)
        parcel.writeInt(CurrentPage)
        parcel.writeString(DateFormat)
        parcel.writeString(DepartmentId)
        parcel.writeString(FinishedDate)
        parcel.writeString(FromDate)
        parcel.writeString(FromDateFormat)
        parcel.writeString(FullName)
        // True is written as 1 and false as 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if(HasChildren) 1 else 0)
        parcel.writeString(Id)
        parcel.writeInt(if(IsGroupLabel) 1 else 0)
        parcel.writeString(JobTitle)
        parcel.writeString(JobTitleName)
        parcel.writeString(Name)
        parcel.writeInt(PageSize)
        parcel.writeString(ParentId)
        // Written with writeDouble, so the reader must use readDouble at this position to stay
        // aligned.
        parcel.writeDouble(PercentFinish)
        parcel.writeString(Process)
        parcel.writeString(ProjectId)
        parcel.writeString(ProjectName)
        parcel.writeString(Status)
        parcel.writeString(StatusName)
        parcel.writeString(TaskItemStatusId)
        parcel.writeString(TaskName)
        parcel.writeString(ToDate)
        parcel.writeString(ToDateFormat)
        parcel.writeInt(TotalRecord)
        parcel.writeString(Type)
        parcel.writeString(UserFullName)
        parcel.writeString(UserId)
        parcel.writeString(UserViews)
        // The size goes first so the reader knows how many user records follow. For example, two
        // users write 2 and then two records.
        parcel.writeInt(Users.size)
        // Each user is written with flags 0, whatever flags this call received.
        Users.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if(IsHeader) 1 else 0)
        parcel.writeInt(level)
        parcel.writeInt(if(isChecked) 1 else 0)
    }

    /**
     * Returning 0 declares no special contents such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes a static CREATOR field, which is where Android looks to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<ItemProjectModel> {
        override fun createFromParcel(parcel: Parcel): ItemProjectModel {
            return ItemProjectModel(parcel)
        }

        /**
         * The array starts filled with nulls, and the caller fills in its elements.
         */
        override fun newArray(size: Int): Array<ItemProjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
