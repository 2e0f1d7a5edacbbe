/*
 * Wraps a list of user records with a status code and message.
 */
package com.brarozo.sureportal.models.taskv2

data class GetUserHasAssignPermissionResponse(
    val Data: List<GetUserHasAssignPermissionModel>,
    val Message: String,
    val Status: Int
)
