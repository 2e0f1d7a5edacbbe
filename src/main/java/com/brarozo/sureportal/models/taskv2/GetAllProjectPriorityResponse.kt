/*
 * Wraps a list of priority entries with a Message and a Status code.
 */
package com.brarozo.sureportal.models.taskv2

data class GetAllProjectPriorityResponse(
    val Data: List<GetAllProjectPriorityModel>,
    val Message: String,
    val Status: Int
)
