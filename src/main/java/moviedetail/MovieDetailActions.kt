package moviedetail

import android.net.Uri
import com.cyleto.ui.vod.movies.detail.MovieDetailViewModel
import da.StorageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import moviestate.MovieDetailState
import results.ApiResult
import uistate.UiState

/**
 * Loads movie id: its stored continue-watching copy into the view model's movie, then its details
 * from the server (the details address is the stored movies address with the id as last path
 * segment) into uiState.
 */
class LoadMovieAction(
    private val viewModel: MovieDetailViewModel,
    private val url: String,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiState.update { it.copy(uiState = UiState.UiStateLoading) }
        viewModel.mutableMovie.value = viewModel.movieRepository.getCwMovie(id)
        val detailsUrl = Uri.parse(url).buildUpon().appendPath(id).build().toString()
        when (val result = viewModel.movieRepository.getMovieDetails(detailsUrl)) {
            is ApiResult.ResultSuccess -> {
                val movie = result.data
                val stored = viewModel.mutableMovie.value
                if (movie != null && stored != null) {
                    movie.position = stored.position
                    movie.duration = stored.duration
                }
                viewModel.mutableUiState.value = MovieDetailState(movie, UiState.UiStateSuccess(movie))
            }
            is ApiResult.ResultError -> viewModel.mutableUiState.value =
                MovieDetailState(null, UiState.UiStateError(result.message ?: "Failed to load movie"))
        }
    }
}

/**
 * Shows the stored continue-watching copy of movie id; name is only used in the error message.
 */
class LoadMovieByNameAction(
    private val name: String,
    private val viewModel: MovieDetailViewModel,
    private val id: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiState.update { it.copy(uiState = UiState.UiStateLoading) }
        val movie = viewModel.movieRepository.getCwMovie(id)
        viewModel.mutableMovie.value = movie
        viewModel.mutableUiState.value = if (movie != null) {
            MovieDetailState(movie, UiState.UiStateSuccess(movie))
        } else {
            MovieDetailState(null, UiState.UiStateError("$name is not available"))
        }
    }
}

/**
 * Adds movie id to the favourites; on success the loaded movie is marked favourite.
 */
class AddToFavoriteAction(
    private val id: String,
    private val viewModel: MovieDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        StorageHelper.execute(id, 1, "add") { url ->
            val result = viewModel.useCase.addToFavoriteUseCase.repository.addToFavorite(url)
            if (result is ApiResult.ResultSuccess) {
                viewModel.mutableUiState.update { it.copy(movie = it.movie?.copy(favorite = true)) }
            }
        }
    }
}
