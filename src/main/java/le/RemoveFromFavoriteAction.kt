/*
 * Removes a movie from favorites through StorageHelper.execute. On success, it rewrites the cached
 * state so that the movie is no longer a favorite, while keeping its current status.
 */
package le

import moviestate.MovieDetailState
import com.cyleto.ui.vod.movies.detail.MovieDetailViewModel
import da.StorageHelper
import results.ApiResult
import kotlinx.coroutines.flow.update

suspend fun removeFromFavoriteAction(
    movieId: String,
    viewModel: MovieDetailViewModel
) {
    StorageHelper.execute(movieId, 1, "delete") {
        // The deletion uses the value that StorageHelper passes to this block.
        when (val result = viewModel.useCase.deleteFromFavoriteUseCase.repository.deleteFromFavorite(it)) {
            is ApiResult.ResultSuccess -> {
                // State is read before the update so that the new state copies both the old movie
                // and the old status. An error result leaves the state untouched.
                val state = viewModel.uiState.value
                val oldMovie = state.movie
                viewModel.mutableUiState.update {
                    MovieDetailState(
                        movie = oldMovie?.copy(favorite = false),
                        uiState = state.uiState
                    )
                }
            }

            is ApiResult.ResultError -> {
            }
        }

    }

}
