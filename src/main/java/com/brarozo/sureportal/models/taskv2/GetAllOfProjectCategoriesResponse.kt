/*
 * Wraps a list of project category entries with a Message and a Status code.
 */
package com.brarozo.sureportal.models.taskv2

data class GetAllOfProjectCategoriesResponse(
    val Data: List<GetAllOfProjectCategoriesModel>,
    val Message: String,
    val Status: Int
)
