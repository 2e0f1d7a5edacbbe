/*
 * Wraps a list of user task categories with a message and integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemCategoryByUserResponse(
    val Data: List<GetTaskItemCategoryByUserModel>,
    val Message: String,
    val Status: Int
)
