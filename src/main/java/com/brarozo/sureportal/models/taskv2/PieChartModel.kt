/*
 * Pairs a list of chart items with one integer total; nothing here checks that they agree.
 */
package com.brarozo.sureportal.models.taskv2

data class PieChartModel(val Items: List<ItemChartModel>, val Total: Int)
