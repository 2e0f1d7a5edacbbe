/*
 * Wraps a ReportProjectModel, which holds both charts, with a message and a status.
 */
package com.brarozo.sureportal.models.taskv2

data class ReportProjectResponse(
    val Data: ReportProjectModel,
    val Message: String,
    val Status: Int
)
