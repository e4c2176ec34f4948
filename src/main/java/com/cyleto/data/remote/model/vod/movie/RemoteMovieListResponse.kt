/*
 * Gson decodes a movie list: RemoteMovie entries in content, plus count, id, name, and limit and
 * next, both kept as strings.
 */
package com.cyleto.data.remote.model.vod.movie

import com.google.gson.annotations.SerializedName

data class RemoteMovieListResponse (

    @SerializedName("content")
    val content: List<RemoteMovie>,

    @SerializedName("count")
    val count: Int,

    @SerializedName("id")
    val id: String,

    @SerializedName("limit")
    val limit: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("next")
    val next: String
)
