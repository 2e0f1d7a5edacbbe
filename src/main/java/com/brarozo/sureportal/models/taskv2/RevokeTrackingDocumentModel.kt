/*
 * Pairs department and receiver details with their ids, plus two mutable boolean flags.
 */
package com.brarozo.sureportal.models.taskv2

data class RevokeTrackingDocumentModel(
    val DepartmentId: String,
    val DepartmentName: String,
    val Id: String,
    val ReceiverId: String,
    val ReceiverUser: ReceiverUserModel,
    var isHeader: Boolean = false,
    var isChecked : Boolean = false
)
