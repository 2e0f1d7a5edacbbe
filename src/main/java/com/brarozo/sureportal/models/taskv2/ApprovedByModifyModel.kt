/*
 * Holds an Id with a FullName string as an immutable data class value.
 */
package com.brarozo.sureportal.models.taskv2

data class ApprovedByModifyModel(
    val Id: String,
    val FullName: String
)
