/*
 * Wraps one page of project history with a status code and message.
 */
package com.brarozo.sureportal.models.taskv2

data class ProjectHistoriesResponse(
    val Data: ProjectHistoriesModel,
    val Message: String,
    val Status: Int
)
