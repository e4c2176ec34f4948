/*
 * Keeps the play button label in step with the view model's movie flow: a non-null value shows the
 * continue text, and null shows the play text.
 */
package le

import com.live.livetvfree.R
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment

suspend fun resumeButtonCollector(fragment: MovieDetailsFragment) {
   fragment.viewModel.movie.collect { value ->
        fragment.binding.run {
            playButton.text =
                    if (value != null)
                        // With no attached context, the result is null and the label is cleared.
                        fragment.context?.getString(R.string.continue_)
                    else
                        fragment.context?.getString(R.string.play)

        }
    }
}
