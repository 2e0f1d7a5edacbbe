/*
 * Holds a single string key paired with a string value.
 */
package com.brarozo.sureportal.models.taskv2

data class UserFollowModel(
    val Key: String,
    val Value: String
)
