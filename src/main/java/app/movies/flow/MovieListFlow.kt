package app.movies.flow

import app.mapper.toSubtitle
import app.vod2.SharedVodModel
import app.vod2.VodType
import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new collection of upstream and maps every emitted list item by item,
 * keeping order and size. An empty list is passed on as an empty list.
 */
class MovieListFlow(
    private val upstream : Flow<List<CwMovieDto>>,
) : Flow<List<SharedVodModel>> {

    override suspend fun collect(collector: FlowCollector<List<SharedVodModel>>) {
        // Nothing is emitted until upstream emits, and upstream errors reach the caller of
        // collect.
        upstream.collect { data ->
            collector.emit(data.map {
                SharedVodModel(
                    it.id,
                    it.isFavorite,
                    it.name,
                    it.posterUrl,
                    it.coverUrl,
                    it.categoryId,
                    it.rating,
                    it.plot,
                    it.releaseDate,
                    VodType.CwMovieType(
                        streamUrl = it.streamUrl,
                        subtitles = it.subtitles.map { cs -> cs.toSubtitle() },
                        resumePos = it.resumePosition,
                        duration = it.duration
                    )
                )
            })
        }
    }

}
