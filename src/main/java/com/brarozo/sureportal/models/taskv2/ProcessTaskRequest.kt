/*
 * Carries the selected task, project and delegate user as three strings.
 */
package com.brarozo.sureportal.models.taskv2

data class ProcessTaskRequest(
    val CurrentSelectTask: String,
    val ProjectId: String,
    val UserDelegate: String
)
