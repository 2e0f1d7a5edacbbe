/*
 * Describes a receiving user by identity, contact details, department and account flags.
 */
package com.brarozo.sureportal.models.taskv2

data class ReceiverUserModel (
    val Address: Any,
    val BirthDate: String,
    val DepartmentId: String,
    val DepartmentName: Any,
    val Email: String,
    val Ext: Any,
    val FirstName: Any,
    val FullName: String,
    val Gender: Int,
    val HomePhone: String,
    val ID: String,
    val IsActive: Boolean,
    val IsGroupEmail: Boolean,
    val JobTitle: Any,
    val LangID: Any,
    val LastName: Any,
    val LoginName: Any,
    val Mobile: String,
    val UserCode: Any,
    val UserName: String
)
