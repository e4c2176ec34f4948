/*
 * Gson fills this data class from an episode JSON object, including its list of RemoteSubtitle
 * entries.
 */
package com.cyleto.data.remote.model.vod.series

import com.google.gson.annotations.SerializedName as b_2
import com.cyleto.data.remote.model.vod.RemoteSubtitle

data class RemoteEpisode(
    @b_2("episode")
    val episode: Int,
    @b_2("link")
    val link: String,
    @b_2("subtitle")
    val subtitle: List<RemoteSubtitle>
)
