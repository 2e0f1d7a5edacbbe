/*
 * Wraps the paged task item result with a message and integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemByStatusAndProjectResponse(
    val Data: GetTaskItemByStatusAndProjectModel,
    val Message: String,
    val Status: Int
)
