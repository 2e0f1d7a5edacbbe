/*
 * Wraps a RenderProjectModel together with a message string and an integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class RenderProjectResponse(val Data: RenderProjectModel, val Message: String, val Status: Int)
