/*
 * Carries one page of project history items with its paging details.
 */
package com.brarozo.sureportal.models.taskv2

data class ProjectHistoriesModel (
    val AdditionalInformation: Any,
    val Items: ArrayList<ProjectHistoriesItemModel>,
    val Page: PageModel,
)
