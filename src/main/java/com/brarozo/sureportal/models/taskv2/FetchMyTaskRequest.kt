/*
 * Paging inputs as two plain Ints, with no range checks or defaults here.
 */
package com.brarozo.sureportal.models.taskv2

data class FetchMyTaskRequest(
    val CurrentPage: Int,
    val PageSize: Int
)
