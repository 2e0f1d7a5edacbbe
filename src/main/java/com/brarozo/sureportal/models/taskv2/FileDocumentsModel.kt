/*
 * Describes one stored file, with its name, extension, size, creator, timestamps and owning item
 * and project.
 */
package com.brarozo.sureportal.models.taskv2

data class FileDocumentsModel(
    val CreateByFullName: Any,
    val CreatedBy: String,
    val CreatedDate: String,
    val DateFormat: Any,
    val FileExt: String,
    val FileName: String,
    val FileSize: Int,
    val Id: String,
    val ItemId: String,
    val ProjectId: String,
    val Source: Int
)
