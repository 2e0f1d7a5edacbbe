/*
 * Holds a reply's string payload, message and integer status as a data class compared by value.
 */
package com.brarozo.sureportal.models.taskv2

data class PostTrackingDocumentPlanningResponse(
    val Data: String,
    val Message: String,
    val Status: Int
)
