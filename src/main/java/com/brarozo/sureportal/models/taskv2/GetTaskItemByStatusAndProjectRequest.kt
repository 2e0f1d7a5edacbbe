/*
 * Pairs a page number and page size with project and status ids.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemByStatusAndProjectRequest(
    val CurrentPage: Int,
    val PageSize: Int,
    val ProjectId: String,
    val TaskItemStatusId: String
)
