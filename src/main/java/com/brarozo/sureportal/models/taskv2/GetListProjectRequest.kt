/*
 * Asks for one page of projects under a parent ID, by page size, page number and search text.
 */
package com.brarozo.sureportal.models.taskv2

data class GetListProjectRequest(
    val ParentId: String,
    val isSearching: Boolean,
    val OtherParams: String,
    val PageSize: Int,
    val CurrentPage: Int,
    val Search: String
)
