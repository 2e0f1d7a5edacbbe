/*
 * Holds one selectable option: its text, value, and selected and disabled flags.
 */
package com.brarozo.sureportal.models.taskv2

data class TaskItemAssignsAppraiseModel(
    val Disabled: Boolean,
    val Group: Any,
    val Selected: Boolean,
    val Text: String,
    val Value: String
)
