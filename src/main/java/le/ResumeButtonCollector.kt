package le

import c2.FlowHelper
import com.live.livetvfree.R
import com.cyleto.ui.vod.movies.detail.MovieDetailsFragment

suspend fun resumeButtonCollector(fragment: MovieDetailsFragment) {
   FlowHelper.collectFlow(fragment.viewModel.movie) { value ->
        fragment.requireBinding().run {
            // A non-null value from the movie flow shows the continue label, otherwise play; a
            // detached fragment gets null text.
            btnResume.text =
                    if (value != null)
                        fragment.context?.getString(R.string.continue_)
                    else
                        fragment.context?.getString(R.string.play)

        }
    }
}
