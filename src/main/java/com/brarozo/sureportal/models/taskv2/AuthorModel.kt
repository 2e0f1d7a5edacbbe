/*
 * Holds an author's FullName and Id strings as an immutable data class value.
 */
package com.brarozo.sureportal.models.taskv2

data class AuthorModel(
    val FullName: String,
    val Id: String
)
