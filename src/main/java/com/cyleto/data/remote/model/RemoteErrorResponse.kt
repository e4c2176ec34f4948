/*
 * Gson maps a server error body into a numeric keyStatus and a message text.
 */
package com.cyleto.data.remote.model

import com.google.gson.annotations.SerializedName as b_2

data class RemoteErrorResponse(
    @b_2("keyStatus") val keyStatus: Number,
    @b_2("message") val message: String
)
