package app.series.flow

import app.vod2.SharedVodModel
import app.vod2.VodType

/**
 * A VOD tile from the fields of a stored series, under the names the list flow gives them.
 */
internal fun VodItem(
    id: String,
    name: String,
    description: String,
    isFavorite: Boolean,
    genre: String,
    coverImageUrl: String,
    trailerYoutubeId: String?,
    poster: String,
    thumbnail: String,
    vodType: VodType
): SharedVodModel =
    SharedVodModel(description, isFavorite, genre, id, name, coverImageUrl, trailerYoutubeId, poster, thumbnail, vodType)
