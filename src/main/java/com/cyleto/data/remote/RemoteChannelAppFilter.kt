package com.cyleto.data.remote

/**
 * download is nullable with a null default, so this can be built with no arguments.
 */
data class RemoteChannelAppFilter(
    @c9.b("download") val download: String? = null
)
