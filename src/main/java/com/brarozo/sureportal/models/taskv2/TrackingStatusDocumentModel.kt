/*
 * Pairs a status code, numeric ID and name with an untyped document list.
 */
package com.brarozo.sureportal.models.taskv2

data class TrackingStatusDocumentModel(
    val Code: String,
    val ID: Int,
    val Name: String,
    val TrackingDocuments: List<Any>
)
