/*
 * Pairs a user count with a mutable java.util.ArrayList of UserReportInProjectModel entries, and
 * nothing ties the count to the list's size.
 */
package com.brarozo.sureportal.models.taskv2

import java.util.ArrayList

data class UserInProjectModel (
    val CountUser :Int,
        val UserReportInProjects : ArrayList<UserReportInProjectModel>

)
