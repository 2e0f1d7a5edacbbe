/*
 * Data class of read-only properties grouping one process-task request: text fields, two Boolean
 * flags, an Int percent, attachment strings and ProcessTaskActionModel entries.
 */
package com.brarozo.sureportal.models.taskv2

data class ProcessTaskToTrackingDocumentRequest(
    val Attachment: List<String>,
    val CancelDescription: String,
    val Description: String,
    val DocumentID: String,
    val ExtendDescription: String,
    val IsNotice: Boolean,
    val IsPrivate: Boolean,
    val PercentFinish: Int,
    val Problem: String,
    val ProcessTaskActions: List<ProcessTaskActionModel>,
    val Solution: String,
    val ToDate: String,
    val TrackingDocumentID: String
)
