/*
 * Bundles an id, attachments, an integer finish percentage, a status and a summary, all read-only.
 */
package com.brarozo.sureportal.models.taskv2

data class ProcessProjectRequest(
    val Attachments: List<String>,
    val Id: String,
    val PercentFinish: Int,
    val Status: Int,
    val Summary: String
)
