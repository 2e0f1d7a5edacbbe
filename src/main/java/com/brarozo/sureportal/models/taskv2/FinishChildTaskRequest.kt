/*
 * Pairs a ProjectId with a TaskItemAssignId; both are plain strings with no checks.
 */
package com.brarozo.sureportal.models.taskv2

data class FinishChildTaskRequest(
    val ProjectId: String,
    val TaskItemAssignId: String
)
