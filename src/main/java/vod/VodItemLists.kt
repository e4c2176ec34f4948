package vod

import app.vod2.SharedVodModel
import app.vod2.VodMapper
import com.cyleto.domain.model.vod.movie.Movie

/** The movies as VOD list items. */
fun List<Movie>.toVodItemList(): List<SharedVodModel> = VodMapper.movieListToVodItems(this)
