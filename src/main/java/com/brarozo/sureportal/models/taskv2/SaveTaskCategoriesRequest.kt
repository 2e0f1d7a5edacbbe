/*
 * Carries project and task item ids plus two category string lists, one named as saved.
 */
package com.brarozo.sureportal.models.taskv2

data class SaveTaskCategoriesRequest(
    val ProjectId: String,
    val TaskItemCategories: java.util.ArrayList<String>,
    val TaskItemCategoriesSaved: java.util.ArrayList<String>,
    val TaskItemId: String
)
