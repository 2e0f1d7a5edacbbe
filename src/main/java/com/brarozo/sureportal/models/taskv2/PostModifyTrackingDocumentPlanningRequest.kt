/*
 * Holds the data of one request that changes a tracking document's planning.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * FromDate and ToDate are plain strings, so nothing here checks their format or order.
 */
data class PostModifyTrackingDocumentPlanningRequest (
    val DocumentId: String,
    val Attachment: ArrayList<String>,
    val Summary: String,
    val Content: String,
    val ApprovedBy: ApprovedByModel,
    val FromDate: String,
    val ToDate: String,
    val ProjectPriority: String,
    val ProjectKind: Int,
    val EditDepartment: String,
    val Followers: ArrayList<String>,
    val ProjectCategories: ArrayList<String>,
    val ManagerId: String,
    val RemoveAttachments: ArrayList<String>
)
