/*
 * Wraps a mutable ArrayList of report entries with a Message and a Status code.
 */
package com.brarozo.sureportal.models.taskv2

import java.util.ArrayList

data class GetAllReportResponse(
    val Data: ArrayList<GetAllReportModel>,
    val Message: String,
    val Status: Int
)
