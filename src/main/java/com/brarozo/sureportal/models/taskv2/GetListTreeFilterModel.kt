/*
 * Describes one node of a filter tree, with its child nodes nested as the same type.
 */
package com.brarozo.sureportal.models.taskv2

/**
 * isChecked is the only var and starts false, so selection can change after construction.
 */
data class GetListTreeFilterModel(
    val a_attr: Any,
    val children: List<GetListTreeFilterModel>,
    val count: Int,
    val icon: Any,
    val id: String,
    val left_iscount: Boolean,
    val left_paramnames: String,
    val left_paramvalues: String,
    val li_attr: LiAttrModel,
    val node_text: Any,
    val parentItem: Any,
    val text: String,
    var isChecked: Boolean = false
)
