package moviesrepo

import app.movie.MovieListResponse
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import app.vod2.VodHome
import com.cyleto.domain.model.vod.movie.Movie
import kotlinx.coroutines.flow.Flow
import results.ApiResult
import app.favorites.FavoriteRepository

/**
 * Movies from the server and the continue-watching movies kept on the device.
 */
interface MovieRepository : FavoriteRepository {

    /** One page of movies from url. */
    suspend fun getMovies(url: String): ApiResult<MovieListResponse>

    /** The first page of each home link, as one category per link. */
    suspend fun fetchMovieList(homes: List<VodHome>): ApiResult<List<PackagedVodCategory<Movie>>>

    /** The details of one movie from url. */
    suspend fun getMovieDetails(url: String): ApiResult<Movie>

    /** The stored continue-watching movies, most recently watched first, as they change. */
    fun getCwMovies(): Flow<List<SharedVodModel>>

    /** The stored continue-watching copy of movie id, or null. */
    suspend fun getCwMovie(id: String): Movie?

    /** Stores the movie with its watch position and duration. */
    suspend fun upsertMovie(movie: Movie)

    /** Drops the home rows kept in memory, so the next fetch goes to the server. */
    fun refresh()
}
