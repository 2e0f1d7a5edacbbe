/*
 * Immutable value holder carrying one string, TaskItemId, with no validation.
 */
package com.brarozo.sureportal.models.taskv2

data class DeleteTaskRequest(
    val TaskItemId: String
)
