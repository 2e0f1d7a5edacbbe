/*
 * Pairs a TrackingWorkflowDocumentModel payload with a message string and an integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class TrackingWorkflowDocumentResponse(
    val  Data :TrackingWorkflowDocumentModel,
    val  Message :String,
    val  Status :Int
)
