/*
 * Immutable data class for one planned item: who assigns it, dates, content, flags, priority and
 * category ids.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Dates and Weight stay raw strings, and nothing here parses or checks them.
 */
data class TrackingDocumentPlanningModel(
    val AssignBy: String,
    val AssignTo: String,
    val Attachment: List<String>,
    val Conclusion: String,
    val Content: String,
    val DepartmentId: String,
    val FromDate: String,
    val Id: String,
    val IsGroupLabel: Boolean,
    val IsReport: Boolean,
    val IsSecurity: Boolean,
    val IsWeirdo: Boolean,
    val NatureTask: Int,
    val ParentId: String,
    val TaskItemCategories: List<String>,
    val TaskItemPriority: Int,
    val ToDate: String,
    val Type: Int,
    val Weight: String,
    val isAssignFolow: Boolean
)
