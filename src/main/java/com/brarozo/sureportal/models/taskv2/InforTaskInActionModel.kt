/*
 * Holds one task item assignment as carried in the Data field of InforTaskInActionResponse: dates,
 * progress, appraisal text, attachment lists and nested TaskItemAssigns entries.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Every property is a non-null val that must be supplied at construction, and equality compares
 * all of them; the two ArrayList attachment fields can still change their contents.
 */
data class InforTaskInActionModel(
    val AppraisePercentFinish: Int,
    val AppraiseProcess: String,
    val Conclusion: String,
    val ExtendDate: String,
    val ExtendDescription: String,
    val FromDate: String,
    val PercentFinish: Int,
    val Problem: String,
    val Solution: String,
    val StatusTaskItemAssign: Int,
    val StatusTaskItemAssignName: String,
    val TaskItemAssignAttachments: ArrayList<AttachmentsModel>,
    val TaskItemAssignByFullName: String,
    val TaskItemAssignId: String,
    val TaskItemAssignLastResult: String,
    val TaskItemAssigns: List<TaskItemAssignsAppraiseModel>,
    val TaskItemAttachments: ArrayList<AttachmentsModel>,
    val TaskItemConclusion: String,
    val TaskItemFromDate: String,
    val TaskItemId: String,
    val TaskItemToDate: String,
    val TaskName: String,
    val ToDate: String
)
