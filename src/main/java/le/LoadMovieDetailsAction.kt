/*
 * Starts a details load by first setting the parent view model's movieId, then requesting the
 * movie with the stored URL and that id.
 */
package le

import movieaction.MovieDetailAction
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment

suspend fun loadMovieDetailsAction(fragment: MovieDetailsFragment) {
    fragment.viewModel.onAction(
        MovieDetailAction.SetMovieId(
            fragment.getParentViewModel().movieId,
        )
    )
    // A missing stored URL becomes an empty string, and pendingUrl keeps the value that was sent.
    fragment.pendingUrl = fragment.appDataStore.getMovies() ?: ""
    fragment.viewModel.onAction(
        MovieDetailAction.LoadMovie(
            url = fragment.pendingUrl,
            id = fragment.getParentViewModel().movieId,
        )
    )
}
