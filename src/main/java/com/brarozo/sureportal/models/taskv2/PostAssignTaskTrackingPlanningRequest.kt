/*
 * Ties a project id and task id to a list of tracking-document planning entries.
 */
package com.brarozo.sureportal.models.taskv2

data class PostAssignTaskTrackingPlanningRequest(
    val ProjectId: String,
    val TaskItemID: String,
    val TrackingDocumentPlanning: List<TrackingDocumentPlanningModel>
)
