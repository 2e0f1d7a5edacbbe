/*
 * Wraps a list of tree filter nodes with a Message text and an integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class GetListTreeFilterResponse(
    val Data: ArrayList<GetListTreeFilterModel>,
    val Message: String,
    val Status: Int
)
