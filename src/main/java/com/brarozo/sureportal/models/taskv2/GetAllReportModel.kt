package com.brarozo.sureportal.models.taskv2

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetAllReportModel(
    val Icon: String,
    val Id: Int,
    val IsActive: Boolean,
    val LinkDesktop: String,
    val LinkMobile: String,
    val Name: String
):Parcelable
