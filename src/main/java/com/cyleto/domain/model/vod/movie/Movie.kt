/*
 * Holds one movie as a Serializable VodItem, adding subtitles and a url.
 */
package com.cyleto.domain.model.vod.movie

import app.vod2.Subtitle
import app.vod2.VodItem
import java.io.Serializable

/**
 * favorite, position and duration are var; as data class properties they feed equals and hashCode,
 * so changing them changes both.
 */
data class Movie(
    val subtitle: List<Subtitle>,
    val url: String,
    override val description: String,
    override var favorite: Boolean,
    override val genre: String,
    override val id: String,
    override val name: String,
    override val cover: String,
    override val trailer: String?,
    override val poster: String,
    override val thumbnail: String,
    var position: Long = 0L,
    var duration: Long = 1L
) : VodItem(), Serializable
