/*
 * Holds one ProjectId string, the same shape as MainProjectActionRequest.
 */
package com.brarozo.sureportal.models.taskv2

data class ModifyTrackingDocumentPlanningRequest(
    val ProjectId: String
)
