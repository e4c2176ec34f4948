/*
 * Gson reads one VOD home entry, a name with its link.
 */
package com.cyleto.data.remote.model.vod

import com.google.gson.annotations.SerializedName

data class RemoteVodHome (

    @SerializedName("link")
    val link: String,

    @SerializedName("name")
    val name: String
)
