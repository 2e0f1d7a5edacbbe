/*
 * Carries the single task item ID whose comments are being requested.
 */
package com.brarozo.sureportal.models.taskv2

data class GetCommentByTaskItemRequest(
    val TaskItemId: String
)
