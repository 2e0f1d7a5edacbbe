/*
 * Holds one task item status with its Code, Color of any type, Id, IsActive flag and Name.
 */
package com.brarozo.sureportal.models.taskv2

data class GetAllTaskItemStatusModel(
    val Code: String,
    val Color: Any,
    val Id: Int,
    val IsActive: Boolean,
    val Name: String
)
