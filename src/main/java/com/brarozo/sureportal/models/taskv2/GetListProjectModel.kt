/*
 * Groups one page of project items with its paging details and extra information.
 */
package com.brarozo.sureportal.models.taskv2

data class GetListProjectModel(
    val AdditionalInformation: List<Any>,
    val Items: ArrayList<ItemProjectModel>,
    val Page: PageModel
)
