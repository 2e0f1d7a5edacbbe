/*
 * Wraps one all-category object with a Message text and an integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemAllCategoryResponse(
    val Data: GetTaskItemAllCategoryModel,
    val Message: String,
    val Status: Int
)
