/*
 * One Gson-decoded response whose content holds RemoteSeries items; count is an Int while limit
 * and next stay Strings.
 */
package com.cyleto.data.remote.model.vod.series

import com.google.gson.annotations.SerializedName as b_2

data class RemoteSeriesListResponse(
    @b_2("content")
    val content: List<RemoteSeries>,
    @b_2("count")
    val count: Int,
    @b_2("id")
    val id: String,
    @b_2("limit")
    val limit: String,
    @b_2("name")
    val name: String,
    @b_2("next")
    val next: String
)
