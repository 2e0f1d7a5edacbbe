/*
 * Pairs an integer Checkbox value with its IsChecked boolean state in one value.
 */
package com.brarozo.sureportal.models.taskv2

data class CheckboxModel(
    val Checkbox: Int,
    val IsChecked: Boolean
)
