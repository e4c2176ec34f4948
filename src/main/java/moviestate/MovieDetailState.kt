package moviestate

import com.cyleto.domain.model.vod.movie.Movie
import uistate.UiState

/**
 * The loaded movie, if any, and the load state of the movie details screen.
 */
data class MovieDetailState(
    @JvmField val movie: Movie?,
    @JvmField val uiState: UiState,
)
