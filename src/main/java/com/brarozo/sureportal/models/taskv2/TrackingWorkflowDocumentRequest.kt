/*
 * Holds paging values (current page, page size) and three identifier strings in one immutable
 * value.
 */
package com.brarozo.sureportal.models.taskv2

data class TrackingWorkflowDocumentRequest (
    val  CurrentPage :Int,
    val  PageSize :Int,
    val  ProjectId :String,
    val  TaskItemAssignId :String,
    val  TrackingDocumentId :String
)
