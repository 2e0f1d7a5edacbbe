/*
 * Data class holding one history record with ids, creator details, a Double percent and attachment
 * lists; four properties are typed Any and need a runtime check before use.
 */
package com.brarozo.sureportal.models.taskv2

data class ProjectHistoriesItemModel(
    val Action: Any,
    val ActionEntity: Any,
    val ActionId: Int,
    val AttachmentDto: List<AttachmentsModel>,
    val Attachments: List<AttachmentsModel>,
    val CatalogAction: Any,
    val Created: String,
    val CreatedBy: String,
    val CreatedByFullName: String,
    val CreatedByJobTitleName: String,
    val DateTimeFormat: String,
    val DepartmentId: String,
    val Id: String,
    val PercentFinish: Double,
    val ProcessResult: String,
    val ProjectId: String,
    val StatusName: Any,
    val Summary: String
)
