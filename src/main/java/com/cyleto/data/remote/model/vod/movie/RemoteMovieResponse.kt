/*
 * Gson reads the hyphenated movie-home and movie-list keys into movieHome entries and the
 * movieList string.
 */
package com.cyleto.data.remote.model.vod.movie

import com.google.gson.annotations.SerializedName
import com.cyleto.data.remote.model.vod.RemoteVodHome

data class RemoteMovieResponse (

    @SerializedName("movie-home")
    val movieHome: List<RemoteVodHome>,

    @SerializedName("movie-list")
    val movieList: String
)
