package com.cyleto.data.remote.model.live

import com.google.gson.annotations.SerializedName as b_2

/**
 * يمثل بيانات القناة كما تأتي من الخادم.
 */
data class RemoteChannel(
    @b_2("additional") val additional: String,
    @b_2("channel_name") val channelName: String,
    @b_2("channel_url") val channelUrl: String,
    @b_2("favorite") val favorite: Boolean,
    @b_2("icon") val icon: String,
    @b_2("id") val id: Int,
    @b_2("language") val language: Int,
    @b_2("order") val order: Int,
    @b_2("prefix") val prefix: String,
    @b_2("sub") val sub: Int,
    @b_2("timeshift") val timeShift: String,
    @b_2("type") val type: String,
    @b_2("auth") val auth: Int,
    @b_2("reply") val replayDelay: Long
)
