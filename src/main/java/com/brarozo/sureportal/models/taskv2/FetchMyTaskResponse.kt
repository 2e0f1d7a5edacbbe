/*
 * Wraps a FetchMyTaskModel payload together with a text Message and an integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class FetchMyTaskResponse(
    val Data: FetchMyTaskModel,
    val Message: String,
    val Status: Int
)
