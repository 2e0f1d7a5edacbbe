/*
 * Holds one page of task item reports with paging details and an untyped extra field.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemByStatusAndProjectModel(
    val AdditionalInformation: Any,
    val Items: ArrayList<TaskItemReportModel>,
    val Page: PageModel
)
