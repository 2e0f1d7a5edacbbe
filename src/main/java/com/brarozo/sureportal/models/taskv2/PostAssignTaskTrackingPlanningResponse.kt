/*
 * Carries a boolean result together with a text message and an integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class PostAssignTaskTrackingPlanningResponse(
    val Data: Boolean,
    val Message: String,
    val Status: Int
)
