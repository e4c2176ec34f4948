/*
 * Holds the JSON "time" number, which asDomainModel wraps unchanged in a TimeValue.
 */
package com.cyleto.data.remote.model.live.time_shift

import com.google.gson.annotations.SerializedName
import time.TimeValue

data class RemoteTime (

    @SerializedName("time")
    val time: Long
) {

    fun asDomainModel() = TimeValue(
        time
    )
}
