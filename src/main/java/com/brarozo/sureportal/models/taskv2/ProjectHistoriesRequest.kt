/*
 * Asks for one page of a project's history, by page number and size.
 */
package com.brarozo.sureportal.models.taskv2

data class ProjectHistoriesRequest(
    val CurrentPage: Int,
    val PageSize: Int,
    val ProjectId: String,
)
