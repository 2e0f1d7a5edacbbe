/*
 * Holds a single field, the ParentId string, as the request for tree filter data.
 */
package com.brarozo.sureportal.models.taskv2

data class GetListTreeFilterRequest (
    val ParentId : String
)
