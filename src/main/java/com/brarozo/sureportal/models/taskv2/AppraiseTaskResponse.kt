/*
 * Pairs an AppraiseTaskModel payload in Data with a Message string and an integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class AppraiseTaskResponse(
    val Data: AppraiseTaskModel,
    val Message: String,
    val Status: Int
)
