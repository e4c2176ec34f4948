/*
 * Gson-mapped payload with an optional "download" value, null when the key is absent.
 */
package com.cyleto.data.remote

data class RemoteChannelAppFilter(
    @com.google.gson.annotations.SerializedName("download") val download: String? = null
)
