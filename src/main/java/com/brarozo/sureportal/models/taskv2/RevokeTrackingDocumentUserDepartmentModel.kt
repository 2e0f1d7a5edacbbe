/*
 * Pairs a department id with a user id, both held as strings.
 */
package com.brarozo.sureportal.models.taskv2

data class RevokeTrackingDocumentUserDepartmentModel(
    val DepartmentId: String,
    val UserId: String
)
