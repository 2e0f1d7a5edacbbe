/*
 * Groups ItemChartModel entries in a mutable ArrayList alongside a separate integer Total.
 */
package com.brarozo.sureportal.models.taskv2

data class BarChartModel(
    val Items: ArrayList<ItemChartModel>,
    val Total: Int
)
