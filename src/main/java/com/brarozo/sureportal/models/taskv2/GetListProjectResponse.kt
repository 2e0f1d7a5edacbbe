/*
 * Wraps one project listing page together with a status code and message.
 */
package com.brarozo.sureportal.models.taskv2

data class GetListProjectResponse(
    val Data: GetListProjectModel,
    val Message: String,
    val Status: Int
)
