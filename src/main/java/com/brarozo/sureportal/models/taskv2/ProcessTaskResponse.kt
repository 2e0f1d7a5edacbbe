/*
 * Wraps one ProcessTaskModel in Data, alongside a Message text and integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class ProcessTaskResponse(
    val Data: ProcessTaskModel,
    val Message: String,
    val Status: Int
)
