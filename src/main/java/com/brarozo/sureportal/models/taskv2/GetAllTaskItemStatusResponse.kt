/*
 * Wraps a list of task item statuses with a Message and a Status code.
 */
package com.brarozo.sureportal.models.taskv2

data class GetAllTaskItemStatusResponse(
    val Data: List<GetAllTaskItemStatusModel>,
    val Message: String,
    val Status: Int
)
