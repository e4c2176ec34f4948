/*
 * Maps the server's JSON replies onto one flat shape through Gson, with each property bound to its
 * JSON key by the aliased SerializedName annotation, so the key string must match the payload and
 * the Kotlin name does not need to. Login, expiry, host status, clock, categories, VOD filters,
 * movies, series, update and ads fields sit side by side, and one reply sets only the keys it
 * carries.
 */
package com.cyleto.data.remote

import com.google.gson.annotations.SerializedName as JsonName
import com.cyleto.data.remote.model.ads.AdsDto
import com.cyleto.data.remote.model.live.RemoteCategory
import com.cyleto.data.remote.model.vod.RemoteFilter
import com.cyleto.data.remote.model.vod.movie.RemoteMovieResponse
import com.cyleto.data.remote.model.vod.series.RemoteSeriesResponse

/**
 * The defaults on userCode and loginStatus take effect only when Kotlin code calls this
 * constructor; since not every parameter has a default, Gson without a registered instance creator
 * builds the object without it, leaving absent keys null.
 */
data class RemoteResponse(
    @JsonName("message")
    val message: String?,
    @JsonName("user_code")
    val userCode: String? = "auto_code_",
    @JsonName("key_login")
    val keyLogin: String?,
    @JsonName("box_qr_data")
    val boxQrData: String?,
    @JsonName("expire_date")
    val expireDate: String?,
    @JsonName("is_delete_key_v2")
    val isDeleteKey: Int?,
    @JsonName("start_date")
    val startDate: String?,
    @JsonName("host_status")
    val hostStatus: Int?,
    @JsonName("title")
    val title: String?,
    @JsonName("getTime")
    val getTime: String?,
    @JsonName("recordTime")
    val recordTime: Long?,
    @JsonName("CurrentTimeUTC")
    val currentTimeUTC: Long?,
    @JsonName("app")
    val app: RemoteChannelAppFilter?,
    @JsonName("category")
    val category: List<RemoteCategory?>?,
    @JsonName("sub-language-api-v2")
    val subCategoryV2: String,
    @JsonName("favorite")
    val favoriteUrl: String?,
    @JsonName("vod-language")
    val vodLanguageFilter: List<RemoteFilter?>?,
    @JsonName("vod-genre")
    val vodGenreFilter: List<RemoteFilter?>?,
    @JsonName("movie")
    val movie: RemoteMovieResponse?,
    @JsonName("series")
    val series: RemoteSeriesResponse?,
    @JsonName("last_version")
    val lastVersion: String?,
    @JsonName("latest_version")
    val latestVersion: String?,
    @JsonName("url")
    val updateAppUrl: String?,
    @JsonName("extra")
    val extra: RemoteCategory?,
    @JsonName("login_status")
    val loginStatus: Int? = 1,
    @JsonName("ads")
    val ads: AdsDto?,
)
