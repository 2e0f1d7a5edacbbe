/*
 * Pairs a ProjectId string with a TaskItemId string, compared together by value.
 */
package com.brarozo.sureportal.models.taskv2

data class MainTaskItemActionRequest(
    val ProjectId: String,
    val TaskItemId: String
)
