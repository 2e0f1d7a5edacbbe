/*
 * Wraps one InforTaskInActionModel in Data, with a Message text and an integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class InforTaskInActionResponse(
    val Data: InforTaskInActionModel,
    val Message: String,
    val Status: Int
)
