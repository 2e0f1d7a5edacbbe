/*
 * Holds a task item id together with a page size and a current page number.
 */
package com.brarozo.sureportal.models.taskv2

data class RenderProjectTaskRequest(val TaskItemId: String, val PageSize: Int , val CurrentPage: Int)
