/*
 * Holds one series as a Serializable VodItem, with its seasons in seasonList.
 */
package com.cyleto.domain.model.vod.series

import app.vod.model.Season
import app.vod2.VodItem
import java.io.Serializable

/**
 * seasonList starts empty and is a var, so seasons can be set after construction; it still counts
 * in equals and hashCode.
 */
data class Series(
    val season: String,
    override val description: String,
    override var favorite: Boolean,
    override val genre: String,
    override val id: String,
    override val name: String,
    override val cover: String,
    override val trailer: String?,
    override val poster: String,
    override val thumbnail: String,
    var seasonList: List<Season> = emptyList()
) : VodItem(), Serializable
