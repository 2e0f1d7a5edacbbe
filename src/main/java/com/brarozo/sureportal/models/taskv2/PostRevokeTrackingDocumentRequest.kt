/*
 * Groups one request's project id, task item id, reason and user-department entries.
 */
package com.brarozo.sureportal.models.taskv2

data class PostRevokeTrackingDocumentRequest (
    val ProjectId: String,
    val Reason: String,
    val RevokeTrackingDocumentUserDepartments: ArrayList<RevokeTrackingDocumentUserDepartmentModel>,
    val TaskItemId: String
)
