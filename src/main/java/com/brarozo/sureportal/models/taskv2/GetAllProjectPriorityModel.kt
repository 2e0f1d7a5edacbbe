/*
 * Holds one priority entry with its numeric Id, Name and IsActive flag.
 */
package com.brarozo.sureportal.models.taskv2

data class GetAllProjectPriorityModel(
    val Id: Int,
    val IsActive: Boolean,
    val Name: String
)
