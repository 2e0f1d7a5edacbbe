/*
 * Holds one ID string, spelled TaskItemID here but TaskItemId in MainTaskItemActionRequest.
 */
package com.brarozo.sureportal.models.taskv2

data class OpenEditTaskItemRequest(
    val TaskItemID: String
)
