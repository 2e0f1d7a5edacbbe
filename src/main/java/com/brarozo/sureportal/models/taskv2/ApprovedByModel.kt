/*
 * Holds an Id and Name string pair as an immutable data class value.
 */
package com.brarozo.sureportal.models.taskv2

data class ApprovedByModel(
    val Id: String,
    val Name: String
)
