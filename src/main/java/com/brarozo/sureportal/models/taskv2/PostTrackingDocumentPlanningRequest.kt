/*
 * Carries a planning submission as a Kotlin data class. Dates and priority are plain strings, and
 * the three ArrayList fields stay mutable even though the properties are read-only.
 */
package com.brarozo.sureportal.models.taskv2

data class PostTrackingDocumentPlanningRequest(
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
    val ManagerId: String
)
