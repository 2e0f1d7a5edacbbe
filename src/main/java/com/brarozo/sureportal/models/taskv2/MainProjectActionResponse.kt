/*
 * Wraps a non-null list of MainProjectActionModel entries together with a Message string and an
 * integer Status.
 */
package com.brarozo.sureportal.models.taskv2

data class MainProjectActionResponse(
    val Data: List<MainProjectActionModel>,
    val Message: String,
    val Status: Int
)
