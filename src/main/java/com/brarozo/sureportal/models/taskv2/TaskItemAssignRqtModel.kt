/*
 * Carries an extension date and a target date, both as strings.
 */
package com.brarozo.sureportal.models.taskv2

data class TaskItemAssignRqtModel(
    val ExtendDate: String,
    val ToDate: String
)
