/*
 * Describes one rating entry: an integer ID, a Name and whether it is selected.
 */
package com.brarozo.sureportal.models.taskv2

data class AppraiseTaskRatingModel(
    val ID: Int,
    val IsSelected: Boolean,
    val Name: String

)
