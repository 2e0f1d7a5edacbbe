/*
 * Holds only a project id, with no paging fields, unlike RenderProjectRequest.
 */
package com.brarozo.sureportal.models.taskv2

data class ReportProjectRequest(val ProjectId: String)
