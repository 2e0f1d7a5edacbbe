/*
 * Holds two string IDs, FromId and ToId, compared together by value.
 */
package com.brarozo.sureportal.models.taskv2

data class MoveTaskActionRequest(
    val FromId: String,
    val ToId: String
)
