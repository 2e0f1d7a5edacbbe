package com.brarozo.sureportal.models.taskv2

/**
 * A top-level task of a project, as RenderProject lists it.
 */
data class TaskItemRootModel(
    val Id: String,
    val TaskName: String
)
