/*
 * Names a project's task item and which page, of what size, to fetch.
 */
package com.brarozo.sureportal.models.taskv2

data class TaskHistoriesRequest(
    val CurrentPage: Int,
    val PageSize: Int,
    val ProjectId: String,
    val TaskItemId: String
)
