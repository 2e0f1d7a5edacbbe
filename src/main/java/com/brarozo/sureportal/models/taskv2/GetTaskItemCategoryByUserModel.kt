/*
 * One user's task category, with active flag, last-use date as text and untyped parent id.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemCategoryByUserModel(
    val DateUseLast: String,
    val Id: String,
    val IsActive: Boolean,
    val Name: String,
    val ParentId: Any,
    val UserId: String
)
