/*
 * Holds a single ParentId string as an immutable request value with generated equality.
 */
package com.brarozo.sureportal.models.task

data class GetListTreeFilterTaskRequest(
        val ParentId: String
)
