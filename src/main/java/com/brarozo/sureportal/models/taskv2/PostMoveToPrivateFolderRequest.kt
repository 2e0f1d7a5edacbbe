/*
 * Pairs the folder ids and project ids of one move request.
 */
package com.brarozo.sureportal.models.taskv2

data class PostMoveToPrivateFolderRequest (
    val FolderIds: List<String>,
    val ProjectIds: List<String>
)
