/*
 * Each class captures its arguments in its constructor and, on invoke, forwards them to the
 * matching suspend function of this package. The scope handed to invoke is ignored. Because each
 * class implements suspend (CoroutineScope) -> Unit, an instance can be passed wherever a
 * coroutine builder expects a block.
 */
package le

import com.cyleto.domain.model.vod.movie.Movie
import com.cyleto.ui.vod.movies.detail.MovieDetailViewModel
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment
import kotlinx.coroutines.CoroutineScope

/*
 * The functions of this package as blocks that Java code can launch in a coroutine scope.
 */

class LoadMovieDetailsAction(private val fragment: MovieDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadMovieDetailsAction(fragment)
}

class ListenToChangesCollector(private val fragment: MovieDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listenToChangesCollector(fragment)
}

class ResumeButtonCollector(private val fragment: MovieDetailsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resumeButtonCollector(fragment)
}

/**
 * The id and view model are captured at construction, so the block uses the values given when the
 * object was built, not when it runs.
 */
class RemoveFromFavoriteAction(
    private val movieId: String,
    private val viewModel: MovieDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeFromFavoriteAction(movieId, viewModel)
}

/**
 * movie is nullable and is forwarded as is, without a check here.
 */
class UpsertWatchTimeAction(
    private val movie: Movie?,
    private val viewModel: MovieDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = upsertWatchTimeAction(movie, viewModel)
}
