package movieaction

/**
 * Actions the movie details and movie player screens send to MovieDetailViewModel.
 */
sealed class MovieDetailAction {

    /** The movie the screen shows. */
    class SetMovieId(@JvmField val movieId: String) : MovieDetailAction()

    /** Load the details of movie id from url. */
    class LoadMovie(@JvmField val url: String, @JvmField val id: String) : MovieDetailAction()

    /** Load a movie by id and name. */
    class LoadMovieByName(@JvmField val id: String, @JvmField val name: String) : MovieDetailAction()

    /** Save the watch position and duration, in milliseconds, of the loaded movie. */
    class UpsertWatchTime(@JvmField val position: Long, @JvmField val duration: Long) : MovieDetailAction()

    class AddToFavorite(@JvmField val id: String) : MovieDetailAction()

    class RemoveFromFavorite(@JvmField val id: String) : MovieDetailAction()
}
