package le

import ae.UiState
import android.view.View
import c2.FlowHelper
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.live.livetvfree.R
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment

suspend fun listenToChangesCollector(fragment: MovieDetailsFragment) {
    // Every non-idle state sets error, data and progress visibility together, so only one of them
    // shows.
    FlowHelper.collectFlow(fragment.viewModel.uiState) { state ->
        when (val status = state.uiState) {
            // Idle leaves the views as the previous state left them.
            UiState.Idle -> {}

            is UiState.UiStateError -> {
                fragment.requireBinding().run {
                    error.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the data layout's space, so the screen
                    // doesn't shift between states.
                    layoutData.visibility = View.INVISIBLE
                    progressBar.visibility = View.INVISIBLE
                    error.text = status.message
                }
            }

            UiState.UiStateLoading -> {
                fragment.requireBinding().run {
                    progressBar.visibility = View.VISIBLE
                    error.visibility = View.INVISIBLE
                    layoutData.visibility = View.INVISIBLE
                }

            }

            is UiState.UiStateSuccess -> {
                val movie = state.movie
                fragment.requireBinding().run {
                    layoutData.visibility = View.VISIBLE
                    error.visibility = View.INVISIBLE
                    progressBar.visibility = View.INVISIBLE
                    title.text = movie?.name
                    directorValue.text = movie?.description

                    // A null movie or null flag counts as not favorite and shows the add label.
                    val favorite = movie?.favorite == true
                    if (favorite) {
                        btnFav.setIconResource(R.drawable.ic_favorite_filled)
                        btnFav.text = fragment.requireContext().getText(R.string.remove_from_favorite)
                    } else {
                        btnFav.setIconResource(R.drawable.ic_favorite_unfilled)
                        btnFav.text = fragment.requireContext().getText(R.string.add_to_favorite)
                    }

                    // Cover and poster each fade in over 300 ms.
                    fragment.glide.load(movie?.cover)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(
                            cover
                        )
                    fragment.glide.load(movie?.poster)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(
                            poster
                        )

                }

            }
        }

    }
}
