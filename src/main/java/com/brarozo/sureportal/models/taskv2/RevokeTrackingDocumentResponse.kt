/*
 * Wraps a list of RevokeTrackingDocumentModel records with a message and numeric status.
 */
package com.brarozo.sureportal.models.taskv2

data class RevokeTrackingDocumentResponse(
    val Data: java.util.ArrayList<RevokeTrackingDocumentModel>,
    val Message: String,
    val Status: Int
)
