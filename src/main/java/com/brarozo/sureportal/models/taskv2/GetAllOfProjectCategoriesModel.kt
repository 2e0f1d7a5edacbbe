/*
 * Category record with usage date and active flag; ParentId is typed Any, so its shape is open.
 */
package com.brarozo.sureportal.models.taskv2

data class GetAllOfProjectCategoriesModel(
    val DateUseLast: String,
    val Id: String,
    val IsActive: Boolean,
    val Name: String,
    val ParentId: Any,
    val UserId: String
)
