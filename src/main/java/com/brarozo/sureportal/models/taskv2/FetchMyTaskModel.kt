/*
 * Groups a page of ItemMyTaskModel entries with PageModel paging data and untyped
 * AdditionalInformation.
 */
package com.brarozo.sureportal.models.taskv2

data class FetchMyTaskModel(
    val AdditionalInformation: Any,
    val Items: ArrayList<ItemMyTaskModel>,
    val Page: PageModel
)
