/*
 * Groups eight read-only paging figures, such as current page and totals, into one immutable value
 * object.
 */
package com.brarozo.sureportal.models.taskv2

data class PageModel(
    val CurrentPage: Int,
    val EndPage: Int,
    val OffsetItems: Int,
    val PageSize: Int,
    val StartPage: Int,
    val Summary: String,
    val TotalItems: Int,
    val TotalPages: Int
)
