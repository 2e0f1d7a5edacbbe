/*
 * Carries a project, a status and two IDs that pick one task item assignment.
 */
package com.brarozo.sureportal.models.taskv2

data class InforTaskInActionRequest(
    val ProjectId: String,
    val Status: String,
    val TaskItemAssignId: String,
    val TaskItemId: String
)
