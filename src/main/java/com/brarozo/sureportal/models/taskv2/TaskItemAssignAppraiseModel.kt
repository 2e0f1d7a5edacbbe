/*
 * Holds one assignment-and-appraisal record of a task item as an immutable value with no behaviour
 * of its own; it pairs a nested TaskItemStatusModel with a separate numeric TaskItemStatusId and
 * keeps histories, KPIs and attachment data as lists or untyped values.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor parameter;
 * every property, including those typed Any, is non-nullable, so Kotlin callers must pass a
 * non-null value for each.
 */
data class TaskItemAssignAppraiseModel(
    val AppraisePercentFinish: Any,
    val AppraiseProcess: String,
    val AppraiseResult: String,
    val AppraiseStatus: Any,
    val AssignFollow: Any,
    val AssignTo: String,
    val AssignToFullName: String,
    val AssignToJobTitleName: Any,
    val Attachments: Any,
    val AttachmentsDto: List<Any>,
    val DepartmentId: String,
    val DepartmentName: Any,
    val ExtendDate: Any,
    val ExtendDescription: String,
    val FinishedDate: Any,
    val FromDate: String,
    val HasAssignItemAction: Boolean,
    val HasChildren: Boolean,
    val HasEditAction: Boolean,
    val HasFinishTaskAssignAction: Boolean,
    val HasProcessAction: Boolean,
    val HasRecentActivity: Boolean,
    val Id: String,
    val IsChangeType: Boolean,
    val IsPrivacyReport: Any,
    val ItemAction: Any,
    val JobTitleOrderNumber: Any,
    val LastResult: String,
    val ModifiedDate: String,
    val PercentFinish: Int,
    val Problem: String,
    val ProjectId: String,
    val PropertyExt: Any,
    val Solution: String,
    val TaskItem: Any,
    val TaskItemAppraiseHistories: List<Any>,
    val TaskItemId: String,
    val TaskItemKpis: List<Any>,
    val TaskItemProcessHistories: Any,
    val TaskItemStatus: TaskItemStatusModel,
    val TaskItemStatusId: Int,
    val TaskType: Int,
    val ToDate: String,
    val UserHandoverId: Any
)
