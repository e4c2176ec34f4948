/*
 * b_2 maps the hyphenated keys "series-home" and "series-list" onto camel-case Kotlin properties
 * for Gson.
 */
package com.cyleto.data.remote.model.vod.series

import com.google.gson.annotations.SerializedName as b_2
import com.cyleto.data.remote.model.vod.RemoteVodHome

data class RemoteSeriesResponse(
    @b_2("series-home")
    val seriesHome: List<RemoteVodHome>,
    @b_2("series-list")
    val seriesList: String
)
