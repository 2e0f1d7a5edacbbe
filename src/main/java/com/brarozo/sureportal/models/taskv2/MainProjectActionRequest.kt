/*
 * Holds one ProjectId string; copy and equality come from the data class.
 */
package com.brarozo.sureportal.models.taskv2

data class MainProjectActionRequest(
    val ProjectId: String
)
