package com.brarozo.sureportal.models.taskv2

/**
 * Task label (category) entry; the id is a string key.
 */
data class TaskItemCategoryModel(
    val Id: String,
    val IsActive: Boolean,
    val Name: String
)
