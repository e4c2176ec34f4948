/*
 * Gson reads one subtitle entry: its language and link strings.
 */
package com.cyleto.data.remote.model.vod

import com.google.gson.annotations.SerializedName

data class RemoteSubtitle (

    @SerializedName("language")
    val language: String,

    @SerializedName("link")
    val link: String
)
