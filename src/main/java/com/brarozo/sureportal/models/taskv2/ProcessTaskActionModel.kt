/*
 * Describes a named action with an integer id, where only the selection flag can change after
 * construction.
 */
package com.brarozo.sureportal.models.taskv2

data class ProcessTaskActionModel(
    val ClassName: String,
    val ID: Int,
    var IsSelected: Boolean,
    val Name: String
)
