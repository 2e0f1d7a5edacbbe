/*
 * Holds one task record as an immutable value: assignee, project, dates in raw and formatted form,
 * status and colour, a parent link with a child flag, and paging counts. Equality, hashing, copy
 * and destructuring come from the data class over every constructor field.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * None of these types is nullable, so each field must be non-null at construction. Fields typed
 * Any accept any value, and callers must check or cast them before use.
 */
data class ChildrenTaskModel(
    val ApprovedBy: Any,
    val AssignBy: Any,
    val AssignTo: Any,
    val AssignToDeparmentId: Any,
    val AssignToFullName: Any,
    val AssignToIds: List<String>,
    val AssignToJobTitle: Any,
    val ColorStatus: String,
    val Content: Any,
    val CountTask: Int,
    val CurrentPage: Int,
    val DateFormat: String,
    val DepartmentId: String,
    val FinishedDate: Any,
    val FromDate: String,
    val FromDateFormat: String,
    val FullName: String,
    val HasChildren: Boolean,
    val Id: String,
    val IsGroupLabel: Boolean,
    val JobTitle: Any,
    val JobTitleName: Any,
    val Name: String,
    val PageSize: Int,
    val ParentId: String,
    val PercentFinish: Any,
    val Process: Any,
    val ProjectId: String,
    val ProjectName: Any,
    val Status: Any,
    val StatusName: String,
    val TaskItemStatusId: Int,
    val TaskName: String,
    val ToDate: String,
    val ToDateFormat: Any,
    val TotalRecord: Int,
    val Type: Any,
    val UserFullName: String,
    val UserId: String,
    val UserViews: Any,
    val Users: Any
)
