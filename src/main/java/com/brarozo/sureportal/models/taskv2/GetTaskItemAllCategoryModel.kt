/*
 * Groups three lists, nature tasks, task item categories and priorities, into one object.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemAllCategoryModel(
    val NatureTasks: List<NatureTaskModel>,
    val TaskItemCategories: List<TaskItemCategoryModel>,
    val TaskItemPrioritys: List<TaskItemPriorityModel>
)
