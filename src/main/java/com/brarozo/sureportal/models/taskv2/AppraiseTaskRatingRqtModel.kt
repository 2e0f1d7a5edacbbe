/*
 * Keeps only the ID and IsSelected fields of AppraiseTaskRatingModel and drops its Name.
 */
package com.brarozo.sureportal.models.taskv2

data class AppraiseTaskRatingRqtModel(
    val ID: Int,
    val IsSelected: Boolean

)
