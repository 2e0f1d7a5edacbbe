/*
 * Wraps a single ProjectId string in a data class with generated equality.
 */
package com.brarozo.sureportal.models.taskv2

data class DeleteDocumentRequest(
    val ProjectId: String
)
