package com.brarozo.sureportal.models.taskv2

/**
 * Members of a project: the count and one report entry per user.
 */
data class UserInProjectResponse(
    val Data: UserInProjectModel,
    val Message: String,
    val Status: Int
)
