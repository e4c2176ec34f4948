/*
 * Remote calls take the service's response, parse it with one shared Gson into remote models, map
 * those to domain models, and wrap the value or any exception in ApiResult through request.
 * Continue-watching movies are written to movieBox, and a movie's subtitles go into subtitleBox
 * the first time it is saved.
 */
package moviesflow

import app.model.response.FavoriteResponse
import app.movie.MovieListResponse
import app.movies.flow.MovieListFlow
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import app.vod2.Subtitle
import app.vod2.VodHome
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto
import com.cyleto.data.db.objectbox.model.vod.movie.CwMovieDto
import com.cyleto.data.remote.model.vod.movie.RemoteMovie
import com.cyleto.data.remote.model.vod.movie.RemoteMovieKt
import com.cyleto.data.remote.model.vod.movie.RemoteMovieListResponse
import com.cyleto.data.remote.model.vod.movie.RemoteMovieListResponseKt
import com.cyleto.data.remote.network.retrofit.ResponseService
import com.cyleto.domain.model.vod.movie.Movie
import com.google.gson.Gson
import io.objectbox.Box
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import moviesrepo.MovieRepository
import results.ApiResult

/**
 * The movie repository: lists and details come from the server, continue-watching movies are
 * kept in the ObjectBox boxes. The home rows are fetched once and then served from memory until
 * refresh is called.
 */
class MoviesFlowUseCase(
    private val service: ResponseService,
    private val movieBox: Box<CwMovieDto>,
    private val subtitleBox: Box<CwSubtitleDto>,
) : MovieRepository {

    private val gson = Gson()

    private var homeRows: Pair<List<VodHome>, List<PackagedVodCategory<Movie>>>? = null

    override suspend fun getMovies(url: String): ApiResult<MovieListResponse> =
        request { fetchList(url) }

    /**
     * The cache is reused only when homes equals the cached list by List equality; any other list
     * refetches and replaces it. If any one link fails, the whole result is an error and the cache
     * stays as it was, because homeRows is assigned only after every fetch succeeds.
     */
    override suspend fun fetchMovieList(homes: List<VodHome>): ApiResult<List<PackagedVodCategory<Movie>>> =
        homeRows?.takeIf { it.first == homes }?.let { ApiResult.ResultSuccess(it.second) }
            ?: request {
                val rows = homes.map { home ->
                    PackagedVodCategory(home.name, home.link, fetchList(home.link).content)
                }
                homeRows = homes to rows
                rows
            }

    override suspend fun getMovieDetails(url: String): ApiResult<Movie> = request {
        RemoteMovieKt.asDomainModel(gson.fromJson(service.getMovieDetails(url), RemoteMovie::class.java))
    }

    override fun getCwMovies(): Flow<List<SharedVodModel>> = MovieListFlow(callbackFlow {
        // Each result the query observer receives is the box's whole contents, sent with the
        // largest lastWatchedTime first.
        val subscription = movieBox.query().build().subscribe().observer { list ->
            trySend(list.sortedByDescending { it.lastWatchedTime })
        }
        // awaitClose holds the flow open until the collector stops, then cancels the subscription
        // so the observer sends no more.
        awaitClose { subscription.cancel() }
    })

    override suspend fun getCwMovie(id: String): Movie? = findMovie(id)?.toMovie()

    override suspend fun upsertMovie(movie: Movie) {
        // Saves of one movie can run at once; the lookup and the first put are one step.
        synchronized(movieBox) {
            // A new dto is put with id 0 so ObjectBox assigns it an id before subtitles are
            // attached. An existing copy keeps its stored subtitles and descriptive fields; only
            // favourite, position, duration and watch time change.
            val dto = findMovie(movie.id) ?: CwMovieDto(
                0, movie.url, movie.description, movie.favorite, movie.genre, movie.id, movie.name,
                movie.cover, movie.trailer, movie.poster, movie.thumbnail, 0, 0, 0
            ).also {
                movieBox.put(it)
                it.subtitles.addAll(movie.subtitle.map { subtitle ->
                    CwSubtitleDto(0, subtitle.language, subtitle.link).also { dto -> subtitleBox.put(dto) }
                })
            }
            dto.isFavorite = movie.favorite
            dto.position = movie.position
            dto.duration = movie.duration
            // getCwMovies sorts on this value, so every save moves the movie to the front of that
            // list.
            dto.lastWatchedTime = System.currentTimeMillis()
            movieBox.put(dto)
        }
    }

    override fun refresh() {
        homeRows = null
    }

    override suspend fun addToFavorite(id: String): ApiResult<FavoriteResponse> =
        request { service.addToFavorite(id).asDomainModel() }

    override suspend fun deleteFromFavorite(id: String): ApiResult<FavoriteResponse> =
        request { service.deleteFromFavorite(id).asDomainModel() }

    private suspend fun fetchList(url: String): MovieListResponse =
        RemoteMovieListResponseKt.asDomainModel(
            gson.fromJson(service.getMovieResponse(url), RemoteMovieListResponse::class.java)
        )

    /**
     * Loads every stored movie on each call to match id; if ids repeat, the first one returned
     * wins.
     */
    private fun findMovie(id: String): CwMovieDto? = movieBox.all.firstOrNull { it.id == id }

    private fun CwMovieDto.toMovie(): Movie = Movie(
        subtitles.map { Subtitle(it.language, it.link) }, url, description, isFavorite, genre, id,
        name, cover, trailer, poster, thumbnail, position, duration
    )

    /**
     * Being inline lets block call suspend functions. Only Exception is caught, so Errors still
     * propagate, and the error message may be null.
     */
    private inline fun <T> request(block: () -> T): ApiResult<T> = try {
        ApiResult.ResultSuccess(block())
    } catch (e: Exception) {
        ApiResult.ResultError(e.message)
    }
}
