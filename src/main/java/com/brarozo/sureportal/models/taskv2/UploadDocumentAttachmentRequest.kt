/*
 * Groups several UploadDocumentAttachmentModel entries into one Attachments list.
 */
package com.brarozo.sureportal.models.taskv2

data class UploadDocumentAttachmentRequest (
    val Attachments :List<UploadDocumentAttachmentModel>
)
