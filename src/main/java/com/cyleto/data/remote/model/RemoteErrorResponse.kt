package com.cyleto.data.remote.model

import c9.b_2

/**
 * keyStatus is a Number; convert before comparing with Int values.
 */
data class RemoteErrorResponse(
    @b_2("keyStatus") val keyStatus: Number,
    @b_2("message") val message: String
)
