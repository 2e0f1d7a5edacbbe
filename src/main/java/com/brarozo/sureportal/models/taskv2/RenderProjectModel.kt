/*
 * Holds one project record as read-only properties, with nested attachment and task-root lists,
 * dates kept as unparsed strings, and several fields typed Any that callers must cast themselves.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Being a data class, its equality, hashCode, toString and copy cover every constructor property;
 * no property is nullable, so construction needs all values, and PercentFinish has no range check.
 */
data class RenderProjectModel(
    val ApprovedBy: String,
    val Attachments: ArrayList<AttachmentsModel>,
    val CountHistory: Int,
    val CountTask: Int,
    val CreatedBy: String,
    val DateTimeString: String,
    val DepartmentId: String,
    val DepartmentName: Any,
    val Finished: Any,
    val FinishedDate: Any,
    val FromDate: String,
    val FullName: String,
    val Id: String,
    val JobTitle: String,
    val PercentFinish: Double,
    val Process: String,
    val ProjectCategories: java.util.ArrayList<String>,
    val ProjectCategory: String,
    val ProjectContent: String,
    val ProjectHistories: Any,
    val ProjectKindId: Int,
    val ProjectKindName: String,
    val ProjectPriorityId: Int,
    val ProjectPriorityName: String,
    val ProjectStatusName: String,
    val ProjectUserAssign: Any,
    val StatusColor: String,
    val StatusId: Int,
    val Summary: String,
    val TaskItemRoots: ArrayList<TaskItemRootModel>,
    val ToDate: String,
    val UserViews: String,
    val Users: List<Any>
)
