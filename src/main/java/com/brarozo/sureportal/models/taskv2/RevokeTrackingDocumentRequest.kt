/*
 * Holds just one task item id and, unlike RenderProjectTaskRequest, has no paging fields.
 */
package com.brarozo.sureportal.models.taskv2

data class RevokeTrackingDocumentRequest(val TaskItemId: String)
