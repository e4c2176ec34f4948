/*
 * Renders the movie details screen from the view model's state stream. Each emitted state is
 * switched on its status, and the error text, progress bar and content view are toggled so that
 * one of them is visible. On success, the title, description, favorite button and both images are
 * filled from the state's movie. A null movie leaves the text fields null and counts as not
 * favorite.
 */
package le

import uistate.UiState
import android.view.View
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.live.livetvfree.R
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment

/**
 * Collecting suspends this function until the flow completes or the calling coroutine is
 * cancelled.
 */
suspend fun listenToChangesCollector(fragment: MovieDetailsFragment) {
    fragment.viewModel.uiState.collect { state ->
        when (val status = state.uiState) {
            // Idle and any unmatched status leave every view as it was.
            UiState.UiStateIdle -> {}

            is UiState.UiStateError -> {
                fragment.binding.run {
                    errorText.visibility = View.VISIBLE
                    parentView.visibility = View.INVISIBLE
                    progressBar.visibility = View.INVISIBLE
                    errorText.text = status.message
                }
            }

            UiState.UiStateLoading -> {
                fragment.binding.run {
                    progressBar.visibility = View.VISIBLE
                    errorText.visibility = View.INVISIBLE
                    parentView.visibility = View.INVISIBLE
                }

            }

            is UiState.UiStateSuccess -> {
                // The movie comes from the state itself, not from the status object.
                val movie = state.movie
                fragment.binding.run {
                    parentView.visibility = View.VISIBLE
                    errorText.visibility = View.INVISIBLE
                    progressBar.visibility = View.INVISIBLE
                    movieTitle.text = movie?.name
                    movieDescription.text = movie?.description

                    // A null movie or a null favorite flag both count as false, so the button then
                    // shows the add icon and label.
                    val favorite = movie?.favorite == true
                    if (favorite) {
                        // The filled icon is paired with the remove label, and the unfilled icon
                        // with the add label, so the icon and text always change together.
                        addToFavoriteButton.setIconResource(R.drawable.ic_favorite_filled)
                        addToFavoriteButton.text = fragment.requireContext().getText(R.string.remove_from_favorite)
                    } else {
                        addToFavoriteButton.setIconResource(R.drawable.ic_favorite_unfilled)
                        addToFavoriteButton.text = fragment.requireContext().getText(R.string.add_to_favorite)
                    }

                    // Both images fade in over 300 ms, and a null cover or poster value is passed
                    // to Glide unchanged.
                    fragment.glide.load(movie?.cover)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(
                            movieCover
                        )
                    fragment.glide.load(movie?.poster)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(
                            moviePoster
                        )

                }

            }

            else -> {}
        }

    }
}
