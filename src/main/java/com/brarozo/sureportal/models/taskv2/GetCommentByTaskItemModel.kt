/*
 * Holds one comment record with its author, timestamps and flags; FileComments is typed Any, so
 * its shape is not fixed here.
 */
package com.brarozo.sureportal.models.taskv2

data class GetCommentByTaskItemModel(
    val Content: String,
    val Created: String,
    val FileComments: Any,
    val FullName: String,
    val HistoryContent: String,
    val ID: String,
    val IsActive: Boolean,
    val IsChange: Boolean,
    val ModuleCode: String,
    val ObjectID: String,
    val UserID: String
)
