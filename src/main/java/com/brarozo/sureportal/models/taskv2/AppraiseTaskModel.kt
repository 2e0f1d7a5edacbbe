/*
 * Gathers the state of one task under appraisal: nested task item and assignment models, a list of
 * rating options, project and status values, and two Boolean flags.
 */
package com.brarozo.sureportal.models.taskv2

data class AppraiseTaskModel(
        val AppraiseProcess: Any,
        val AppraiseTaskRatings: List<AppraiseTaskRatingModel>,
        val Attachment: Any,
        val Description: Any,
        val ExtendDescription: Any,
        val IsDefaultKpiEnabled: Boolean,
        val IsIsoAndKpiEnabled: Boolean,
        val PercentFinish: Any,
        val Problem: Any,
        val ProjectId: String,
        val Solution: Any,
        val StatusId: Int,
        val TaskItem: TaskItemAppraiseModel,
        val TaskItemAssign: TaskItemAssignAppraiseModel,
        val TaskItemAssignId: Any,
        val TaskItemAssigns: List<TaskItemAssignsAppraiseModel>,
        val TaskItemId: Any,
        val TaskItems: List<TaskItemAssignsAppraiseModel>
)
