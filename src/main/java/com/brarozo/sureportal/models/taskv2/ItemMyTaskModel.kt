/*
 * Holds one task entry: its assignee, project, dates, status and progress, plus paging counts.
 * Each data field is nullable and read-only. Only the two trailing flags can be changed after the
 * object is built, so marking a row as a header or toggling its expansion changes the object in
 * place.
 */
package com.brarozo.sureportal.models.taskv2

import java.util.ArrayList

/**
 * Because isHeader and isExpanded are in the primary constructor, the generated equals, hashCode
 * and copy include them, so two entries with the same data but different flags compare unequal.
 */
data class ItemMyTaskModel (
    val ApprovedBy: String?,
    val AssignBy: String?,
    val AssignTo: String?,
    val AssignToDeparmentId: String?,
    val AssignToFullName: String?,
    val AssignToIds: ArrayList<String>?,
    val AssignToJobTitle: String?,
    val ColorStatus: String?,
    val Content: String?,
    val CountTask: Int?,
    val CurrentPage: Int?,
    val DateFormat: String?,
    val DepartmentId: String?,
    val FinishedDate: String?,
    val FromDate: String?,
    val FromDateFormat: String?,
    val FullName: String?,
    val HasChildren: Boolean?,
    val Id: String?,
    val IsGroupLabel: Boolean?,
    val JobTitle: String?,
    val JobTitleName: String?,
    val Name: String?,
    val PageSize: Int?,
    val ParentId: String?,
    val PercentFinish: Int?,
    val Process: String?,
    val ProjectId: String?,
    val ProjectName: String?,
    val Status: String?,
    val StatusName: String?,
    val TaskItemStatusId: String?,
    val TaskName: String?,
    val ToDate: String?,
    val ToDateFormat: String?,
    val TotalRecord: Int?,
    val Type: String?,
    val UserFullName: String?,
    val UserId: String?,
    val UserViews: Any?,
    val Users: Any?,

    var isHeader: Boolean = false,
    var isExpanded: Boolean = false
)
