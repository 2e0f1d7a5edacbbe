/*
 * Wraps a RenderProjectTaskModel together with a message string and an integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class RenderProjectTaskResponse(val Data: RenderProjectTaskModel, val Message: String, val Status: Int)
