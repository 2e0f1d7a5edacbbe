package com.brarozo.sureportal.models.taskv2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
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
) : Parcelable
