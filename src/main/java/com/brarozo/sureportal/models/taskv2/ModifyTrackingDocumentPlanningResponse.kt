/*
 * Wraps a single ModifyTrackingDocumentPlanningModel together with a Message string and an integer
 * Status.
 */
package com.brarozo.sureportal.models.taskv2

data class ModifyTrackingDocumentPlanningResponse(
    val Data: ModifyTrackingDocumentPlanningModel,
    val Message: String,
    val Status: Int
)
