package vodlist

import app.vod2.SharedVodModel
import com.cyleto.domain.model.vod.movie.Movie
import ui.movies.SharedMoviesViewModel

/**
 * A paged list of movies in the VOD list screen: subclasses give the binding, the view model,
 * the first load (loadContent) and what a click opens (onItemClick).
 */
abstract class BaseVodFragment : app.ui.vod.BaseVodFragment<Movie, SharedMoviesViewModel>() {

    abstract fun onItemClick(vod: SharedVodModel)

    abstract fun loadContent()

    override fun onVodItemClick(vod: SharedVodModel) = onItemClick(vod)

    override fun loadInitialData() = loadContent()
}
