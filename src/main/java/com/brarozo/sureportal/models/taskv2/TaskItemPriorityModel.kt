package com.brarozo.sureportal.models.taskv2

/**
 * Task priority entry; the id is numeric.
 */
data class TaskItemPriorityModel(
    val Id: Int,
    val IsActive: Boolean,
    val Name: String
)
