/*
 * Holds the data of one process task: integer progress figures, boolean flags, date strings, and
 * nested lists of task actions and tracking documents.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Many fields are typed Any, so callers must check or cast them before use; data class equality
 * compares every field, including both lists.
 */
data class ProcessTaskModel(

    val Accomplishment: Int,
    val Achievement: Int,
    val Attachment: Any,
    val CancelDescription: Any,
    val CurrentSelectTask: Any,
    val Description: Any,
    val DocumentID: String,
    val DocumentToDate: Any,
    val ExtendDescription: Any,
    val FromDateParent: String,
    val IsDefaultKpiEnabled: Boolean,
    val IsIsoAndKpiEnabled: Boolean,
    val IsNotice: Boolean,
    val IsPrivate: Any,
    val PercentFinish: Int,
    val Problem: Any,
    val ProcessTaskActions: List<ProcessTaskActionModel>,
    val Solution: Any,
    val ToDate: Any,
    val ToDateParent: String,
    val TrackingDocumentID: String,
    val TrackingDocuments: List<TrackingDocumentModel>,
    val UserDelegate: String,
    val Weight: Int
)
