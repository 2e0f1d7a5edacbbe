/*
 * Groups three strings, Action, ProjectId and TaskItemId, into one immutable request value.
 */
package com.brarozo.sureportal.models.taskv2

data class AppraiseTaskRequest(
    val Action: String,
    val ProjectId: String,
    val TaskItemId: String
)
