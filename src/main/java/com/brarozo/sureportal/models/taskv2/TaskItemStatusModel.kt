/*
 * Holds a status record's code, name, id, active flag and an untyped color.
 */
package com.brarozo.sureportal.models.taskv2

data class TaskItemStatusModel(

    val Code: String,
    val Color: Any,
    val Id: Int,
    val IsActive: Boolean,
    val Name: String
)
