/*
 * Saves the given movie through the repository's upsert, and does nothing for a null movie.
 */
package le

import com.cyleto.domain.model.vod.movie.Movie
import com.cyleto.ui.vod.movies.detail.MovieDetailViewModel

suspend fun upsertWatchTimeAction(
    movie: Movie?,
    viewModel: MovieDetailViewModel
) {
    movie?.let { m ->
        viewModel.movieRepository.upsertMovie(m)
    }
}
