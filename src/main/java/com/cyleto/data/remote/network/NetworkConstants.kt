package com.cyleto.data.remote.network

/**
 * Network values shared by the interceptors. DEVICE_USER_AGENT is sent as the user-agent header
 * once it has been set; while it is null the header is left out.
 */
object NetworkConstants {
    var DEVICE_USER_AGENT: String? = null
}
