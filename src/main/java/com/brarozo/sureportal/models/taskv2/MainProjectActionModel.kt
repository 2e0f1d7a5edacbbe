/*
 * Pairs a Code string with a Name string; MainProjectActionResponse carries these as its Data
 * list.
 */
package com.brarozo.sureportal.models.taskv2

data class MainProjectActionModel(
    val Code: String,
    val Name: String
)
