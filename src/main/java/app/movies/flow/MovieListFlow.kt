/*
 * Turns a flow of stored movie records into the shared VOD model, emitting one output list for
 * each upstream list. Nothing is read until collect is called, and each collection subscribes to
 * upstream again.
 */
package app.movies.flow

import app.mapper.toSubtitle
import app.vod2.SharedVodModel
import app.vod2.VodType
import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MovieListFlow(
    private val upstream : Flow<List<CwMovieDto>>,
) : Flow<List<SharedVodModel>> {

    override suspend fun collect(collector: FlowCollector<List<SharedVodModel>>) {
        upstream.collect { data ->
            collector.emit(data.map {
                // Common fields keep their order; the playback data (url, converted subtitles,
                // position and duration) goes into the movie-specific VodType.
                SharedVodModel(
                    it.description,
                    it.isFavorite,
                    it.genre,
                    it.id,
                    it.name,
                    it.cover,
                    it.trailer,
                    it.poster,
                    it.thumbnail,
                    VodType.CwMovieType(
                        it.url,
                        it.subtitles.map { cs -> cs.toSubtitle() },
                        it.position,
                        it.duration
                    )
                )
            })
        }
    }

}
