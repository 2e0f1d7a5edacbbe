/*
 * Bundles the ratings, attachments, ids and progress of an appraisal request into one immutable
 * object, and since no field is nullable, a caller must supply every value.
 */
package com.brarozo.sureportal.models.taskv2

data class PostAppraiseTaskRequest(
    val AppraiseProcess: String,
    val AppraiseTaskRatings: List<AppraiseTaskRatingRqtModel>,
    val Attachment: List<String>,
    val Description: String,
    val PercentFinish: Int,
    val ProjectId: String,
    val StatusId: String,
    val TaskItemAssign: TaskItemAssignRqtModel,
    val TaskItemAssignId:String,
    val TaskItemId: String
)
