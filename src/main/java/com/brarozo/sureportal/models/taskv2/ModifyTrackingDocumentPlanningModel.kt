/*
 * Bundles one immutable record of plain values and nested models for approver, author, file
 * documents, checkboxes and followers, with no behaviour beyond what a Kotlin data class
 * generates.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Every property is non-null and has no default, so callers must pass all of them. Fields typed
 * Any or List<Any> get no element type checks, and FromDate and ToDate stay unparsed strings.
 * Generated equals compares every property, and copy() is shallow, so copies share the same list
 * instances.
 */
data class ModifyTrackingDocumentPlanningModel(
    val ActivePlanningTypeCheckboxes: List<Any>,
    val ApproveByPermission: String,
    val ApprovedBy: ApprovedByModifyModel,
    val Attachment: List<Any>,
    val Author: AuthorModel,
    val Content: String,
    val CurrentTaskItemId: Any,
    val CurrentTaskItemSelect: List<Any>,
    val DocumentId: String,
    val DocumentStatus: Int,
    val EditDepartment: String,
    val EditingTrackingDocumentPlanning: List<Any>,
    val FileDocuments: List<FileDocumentsModel>,
    val Followers: List<Any>,
    val FromDate: String,
    val ImportTrackingAttachment: Any,
    val IsDefaultKpiEnabled: Boolean,
    val IsIsoAndKpiEnabled: Boolean,
    val KpiRoleAssignments: List<Any>,
    val ManagerId: String,
    val ManagerIdChart: String,
    val ManagerName: String,
    val NatureTask: Int,
    val Option: Int,
    val ProjectCategories: List<String>,
    val ProjectKind: Int,
    val ProjectPriority: Int,
    val ProjectStatusId: Int,
    val RemoveAttachments: Any,
    val ScheduleDayOfWeekCheckboxes: List<CheckboxModel>,
    val ScheduleMonthOfYear: Int,
    val ScheduleTrackingTypeCheckboxes: List<CheckboxModel>,
    val ScheduleType: Int,
    val SchedulingDateOfMonth: Int,
    val SchedulingIntervalFrequently: Int,
    val Summary: String,
    val TaskItemCategorySelect: Int,
    val TaskItemPriority: Int,
    val ToDate: String,
    val TrackingDocumentAppraiseTypeCheckboxes: List<CheckboxModel>,
    val TrackingDocumentPlanning: List<Any>,
    val TrackingDocumentPlanningAction: Any,
    val TrackingDocumentScope: Int,
    val TrackingType: Int,
    val UserFollows: List<UserFollowModel>
)
