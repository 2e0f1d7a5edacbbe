/*
 * Describes one task history entry: its action, attachments, author details, creation date string
 * with its format, progress percent and result.
 */
package com.brarozo.sureportal.models.taskv2

data class TaskHistoryModel(
    val Action: ActionModel,
    val Attachments: ArrayList<AttachmentsModel>,
    val CreatedBy: String,
    val CreatedByFullName: String,
    val CreatedByJobTitleName: String,
    val CreatedDate: String,
    val DateTimeFormat: String,
    val Id: String,
    val IsPrivacyReport: Any,
    val PercentFinish: Int,
    val ProcessResult: String
)
