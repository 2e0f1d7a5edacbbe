/*
 * Groups one bar chart model and one pie chart model into a single immutable value.
 */
package com.brarozo.sureportal.models.taskv2

data class ReportProjectModel(
    val BarChart: BarChartModel,
    val PieChart: PieChartModel
)
