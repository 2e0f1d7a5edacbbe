/*
 * Holds the paging values CurrentPage and PageSize, an IsGetAll flag, and the Proccess and
 * ProjectId strings.
 */
package com.brarozo.sureportal.models.taskv2

data class GetTaskItemByProccessAndProjectRequest (
    val CurrentPage : Int,
    val IsGetAll : Boolean,
    val PageSize : Int,
    val Proccess : String,
    val ProjectId : String
)
