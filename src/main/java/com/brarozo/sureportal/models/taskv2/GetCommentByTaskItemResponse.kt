/*
 * Wraps a list of comment records together with a status code and message.
 */
package com.brarozo.sureportal.models.taskv2

data class GetCommentByTaskItemResponse(
    val Data: ArrayList<GetCommentByTaskItemModel>,
    val Message: String,
    val Status: Int
)
