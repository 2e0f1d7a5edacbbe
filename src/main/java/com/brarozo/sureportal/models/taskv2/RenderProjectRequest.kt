/*
 * Holds a project id together with a page size and a current page number.
 */
package com.brarozo.sureportal.models.taskv2

data class RenderProjectRequest(val ProjectId: String, val PageSize: Int , val CurrentPage: Int)
