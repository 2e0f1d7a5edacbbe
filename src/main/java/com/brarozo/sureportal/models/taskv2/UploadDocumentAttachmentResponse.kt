/*
 * Returns a list of strings together with a message and an integer status.
 */
package com.brarozo.sureportal.models.taskv2

data class UploadDocumentAttachmentResponse(
    val  Data :List<String>,
    val  Message :String,
    val  Status :Int

)
