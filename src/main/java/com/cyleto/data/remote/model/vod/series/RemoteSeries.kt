/*
 * Gson-bound model for one series entry, where each property reads the JSON key of the same name.
 */
package com.cyleto.data.remote.model.vod.series

import com.google.gson.annotations.SerializedName as b_2

data class RemoteSeries(
    @b_2("description")
    val description: String,
    @b_2("favorite")
    val favorite: Boolean,
    @b_2("genre")
    val genre: String?,
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("cover")
    val cover: String,
    @b_2("trailer")
    val trailer: String?,
    @b_2("poster")
    val poster: String,
    @b_2("season")
    val season: String,
    @b_2("thumbnail")
    val thumbnail: String
)
