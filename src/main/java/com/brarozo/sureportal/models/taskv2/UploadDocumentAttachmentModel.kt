/*
 * Carries one file as a Base64 string, along with its identifier and name.
 */
package com.brarozo.sureportal.models.taskv2

data class UploadDocumentAttachmentModel
    (
    val  FileBase64 :String,
    val  FileId :String,
    val  FileName :String
)
