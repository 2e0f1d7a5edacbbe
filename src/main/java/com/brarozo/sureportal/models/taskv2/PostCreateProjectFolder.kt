/*
 * Holds a folder name and its parent's id, both as non-null strings.
 */
package com.brarozo.sureportal.models.taskv2

data class PostCreateProjectFolder(val Name: String, val ParentId: String)
