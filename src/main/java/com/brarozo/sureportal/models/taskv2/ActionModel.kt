/*
 * Pairs an integer Id with a Name string in an immutable value with generated equality and copy.
 */
package com.brarozo.sureportal.models.taskv2

data class ActionModel(
    val Id: Int,
    val Name: String
)
