/*
 * Holds one item's code, name, numeric id and count as an immutable value.
 */
package com.brarozo.sureportal.models.taskv2

data class ItemChartModel(
    val Code: String,
    val Count: Int,
    val Id: Int,
    val Name: String
)
