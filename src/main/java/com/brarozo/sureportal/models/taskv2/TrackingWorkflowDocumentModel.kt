/*
 * Holds a task item's id, name and project id alongside its history list.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * CountHistory is a stored field, not computed from TaskHistories.
 */
data class TrackingWorkflowDocumentModel(
    val CountHistory: Int,
    val ProjectId: String,
    val TaskHistories: ArrayList<TaskHistoryModel>,
    val TaskItemId: String,
    val TaskItemName: String
)
