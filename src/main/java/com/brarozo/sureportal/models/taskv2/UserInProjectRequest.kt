package com.brarozo.sureportal.models.taskv2

/**
 * CurrentPage and PageSize choose which slice of the ProjectId members to return.
 */
data class UserInProjectRequest(
    val CurrentPage: Int,
    val PageSize: Int,
    val ProjectId: String
)
