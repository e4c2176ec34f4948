/*
 * Gson fills id and name from JSON keys of those names.
 */
package com.cyleto.data.remote.model.vod

import com.google.gson.annotations.SerializedName

data class RemoteFilter (

    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String
)
