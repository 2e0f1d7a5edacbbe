/*
 * Holds one user record as an immutable value, with equality, hashing and copy built from all
 * eighteen properties.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * Properties typed Any have no fixed type, so readers must check or cast them.
 */
data class GetUserHasAssignPermissionModel(
    val Address: Any,
    val Avartar: Any,
    val BirthDate: String,
    val Email: String,
    val Ext: Any,
    val FirstName: Any,
    val FullName: String,
    val Gender: Int,
    val HomePhone: String,
    val ID: String,
    val IsActive: Boolean,
    val LanguageCulture: Any,
    val LastName: Any,
    val LoginName: Any,
    val Mobile: String,
    val UserCode: Any,
    val UserIndex: Any,
    val UserName: String
)
