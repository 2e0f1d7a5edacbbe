/*
 * Holds one task of a project as a read-only record (who assigned it, its status, priority, dates
 * and counters) with nested lists of attachments, child tasks and assignees, plus a separately
 * settable label list.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Because listLabel is declared in the body, equals, hashCode, toString and copy ignore it, so a
 * copy starts with null labels; FinishedDate and TaskItemToDateFormat are typed Any, so readers
 * must check their runtime type before use.
 */
data class RenderProjectTaskModel(
    val AssignBy: String,
    val AssignByFullName: String,
    val AssignByJobTitleName: String,
    val Attachments: ArrayList<AttachmentsModel>,
    val Children: ArrayList<ChildrenTaskModel>,
    val CountAssigns: Int,
    val CountChildren: Int,
    val CountComment: Int,
    val CountHistory: Int,
    val DepartmentId: String,
    val FinishedDate: Any,
    val HasFinishTaskAssignAction: Boolean,
    val IsSecurity: Boolean,
    val IsWriteComment: Boolean,
    val NatureTaskId: Int,
    val NatureTaskName: String,
    val PercentFinish: Int,
    val Process: String,
    val ProjectId: String,
    val ProjectSummary: String,
    val StatusColor: String,
    val TaskItemAssigns: ArrayList<TaskItemAssignModel>,
    val TaskItemCategories: String,
    val TaskItemConclusion: String,
    val TaskItemFromDate: String,
    val TaskItemFromDateFormat: String,
    val TaskItemId: String,
    val TaskItemName: String,
    val TaskItemParentId: String,
    val TaskItemParentName: String,
    val TaskItemPriorityId: Int,
    val TaskItemPriorityName: String,
    val TaskItemStatus: Int,
    val TaskItemStatusName: String,
    val TaskItemToDate: String,
    val TaskItemToDateFormat: Any
) {
    /**
     * The task's tags as the tag dialog last saved them (not part of the JSON).
     */
    var listLabel: ArrayList<String>? = null
}
