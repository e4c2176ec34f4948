package com.cyleto.data.remote.model.live

import com.google.gson.annotations.SerializedName as b_2

/**
 * بيانات الأقسام كما تُعاد من الخادم.
 */
data class RemoteCategory(
    @b_2("countStreamOn") val countStreamOn: Int,
    @b_2("countTimeShiftOn") val countTimeShiftOn: Int,
    @b_2("download") val download: String,
    @b_2("icon") val icon: String,
    @b_2("icon_2") val icon2: String,
    @b_2("id") val id: Int,
    @b_2("name") val name: String,
    @b_2("sub") val sub: Int
)
