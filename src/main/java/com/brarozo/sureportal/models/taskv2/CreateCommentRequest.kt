/*
 * Carries a comment's Content string together with an ObjectID string as one value.
 */
package com.brarozo.sureportal.models.taskv2

data class CreateCommentRequest(
    val Content: String,
    val ObjectID: String
)
