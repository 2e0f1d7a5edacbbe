/*
 * Immutable value holding one string and two booleans, compared by all fields.
 */
package com.brarozo.sureportal.models.taskv2

data class LiAttrModel(
    val datacontext: String,
    val isedit: Boolean,
    val islable: Boolean
)
