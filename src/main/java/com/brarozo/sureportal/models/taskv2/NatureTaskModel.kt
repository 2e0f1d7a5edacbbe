/*
 * Pairs an integer Id and a Name with an IsActive flag, compared field by field.
 */
package com.brarozo.sureportal.models.taskv2

data class NatureTaskModel(
    val Id: Int,
    val IsActive: Boolean,
    val Name: String
)
