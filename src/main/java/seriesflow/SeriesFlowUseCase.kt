/*
 * Implements SeriesRepository over the backend service, one Gson instance and four ObjectBox
 * boxes. Every server read runs through request, so a thrown exception, including a parse failure,
 * comes back as a ResultError instead of escaping. Each list read through fetchList also records
 * its address, and getSeason builds detail addresses from the last one recorded. saveProgress
 * builds the stored series, season, episode and subtitle entries that getSeries and loadSeries
 * read back. Favourite calls go through RequestExecutor, which runs them only when a favourite
 * address is set.
 */
package seriesflow

import android.net.Uri
import app.model.response.FavoriteResponse
import com.cyleto.data.remote.model.RemoteFavoriteResponse
import app.series.flow.SeriesListFlow
import app.vod.model.Episode
import app.vod.model.Season
import app.vod.model.SeasonList
import app.vod.model.SeriesListResponse
import app.vod2.PackagedVodCategory
import app.vod2.SharedVodModel
import app.vod2.VodHome
import com.cyleto.data.db.objectbox.model.vod.CwSubtitleDto
import com.cyleto.data.db.objectbox.model.vod.series.CwEpisodeDto
import com.cyleto.data.db.objectbox.model.vod.series.CwSeasonDto
import com.cyleto.data.db.objectbox.model.vod.series.CwSeriesDto
import com.cyleto.data.remote.model.vod.series.RemoteSeasonResponse
import com.cyleto.data.remote.model.vod.series.RemoteSeasonResponseKt
import com.cyleto.data.remote.model.vod.series.RemoteSeries
import com.cyleto.data.remote.model.vod.series.RemoteSeriesKt
import com.cyleto.data.remote.model.vod.series.RemoteSeriesListResponse
import com.cyleto.data.remote.model.vod.series.RemoteSeriesListResponseKt
import com.cyleto.data.remote.network.retrofit.ResponseService
import com.cyleto.domain.model.vod.series.Series
import com.google.gson.Gson
import io.objectbox.Box
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import mapper.SeasonMapper
import results.ApiResult
import request.RequestExecutor
import series.SeriesRepository

/**
 * The series repository: lists, details and seasons come from the server, continue-watching
 * progress is kept in the ObjectBox boxes. The home rows are fetched once and then served from
 * memory until clearCache is called.
 */
class SeriesFlowUseCase(
    private val service: ResponseService,
    private val seriesBox: Box<CwSeriesDto>,
    private val seasonBox: Box<CwSeasonDto>,
    private val episodeBox: Box<CwEpisodeDto>,
    private val subtitleBox: Box<CwSubtitleDto>
) : SeriesRepository {

    /**
     * Parses the service's raw answers into their Remote models before they are mapped to domain
     * models.
     */
    private val gson = Gson()

    /**
     * The home links of the last full fetch, paired with the rows built from them.
     */
    private var homeRows: Pair<List<VodHome>, List<PackagedVodCategory<Series>>>? = null

    /** The address of the last series list read; a series' details are read below it. */
    private var listUrl = ""

    /**
     * The next fetchSeriesList then reads every home link again.
     */
    override fun clearCache() {
        homeRows = null
    }

    /**
     * The cached rows are reused only when homes equals the cached links, element by element.
     * Otherwise each link is fetched in order, and one failure makes the whole call a ResultError.
     * For example, three links cost three requests, and a second call with the same three costs
     * none.
     */
    override suspend fun fetchSeriesList(homes: List<VodHome>): ApiResult<List<PackagedVodCategory<Series>>> =
        homeRows?.takeIf { it.first == homes }?.let { ApiResult.ResultSuccess(it.second) }
            ?: request {
                // Each row is named after its home and holds the content of the first page at its
                // link. Because fetchList runs once per home, listUrl ends up as the last home's
                // link.
                val rows = homes.map { home ->
                    PackagedVodCategory(home.name, home.link, fetchList(home.link).content)
                }
                // The cache is written only after every row was read, so a failed fetch leaves the
                // old cache as it was.
                homeRows = homes to rows
                rows
            }

    /**
     * id is used as the list address, so listUrl moves to it as well.
     */
    override suspend fun getEpisodes(id: String): ApiResult<SeriesListResponse> = request { fetchList(id) }

    /**
     * The details of the series seriesId, read from the series list address with the id as last
     * path segment.
     */
    override suspend fun getSeason(seriesId: String, seasonId: String): ApiResult<Series> = request {
        // For example, if the last list was read at .../series, series 42 is read at
        // .../series/42. listUrl is empty until some list has been read.
        val url = Uri.parse(listUrl).buildUpon().appendPath(seriesId).build().toString()
        RemoteSeriesKt.asDomainModel(gson.fromJson(service.getSeriesDetails(url), RemoteSeries::class.java))
    }

    override suspend fun getSeasons(id: String): ApiResult<SeasonList> = request {
        RemoteSeasonResponseKt.asDomainModel(
            gson.fromJson(service.getSeriesSeasonsResponse(id), RemoteSeasonResponse::class.java)
        )
    }

    /**
     * Reads only the local store, so a series is found here only after saveProgress has stored it.
     */
    override suspend fun getSeries(id: String): ApiResult<Series> {
        val stored = findSeries(id) ?: return ApiResult.ResultError("Series $id is not stored")
        return ApiResult.ResultSuccess(stored.toSeries())
    }

    /**
     * The stored series, most recently watched first, as they change.
     */
    override fun loadSeries(): Flow<List<SharedVodModel>> = SeriesListFlow(callbackFlow {
        // The observer gets the box's series, sorted by lastWatchedTime, newest first. The map
        // below drops any item that is not a SharedVodModel.
        val subscription = seriesBox.query().build().subscribe().observer { list ->
            trySend(list.sortedByDescending { it.lastWatchedTime })
        }
        // Cancelling when the collector stops detaches the observer from the box.
        awaitClose { subscription.cancel() }
    }).map { items -> items.filterIsInstance<SharedVodModel>() }

    /**
     * Stores the watch position of one episode, creating the series, season and episode entries
     * the first time, and marks the series as just watched.
     */
    override suspend fun saveProgress(
        series: Series,
        season: Season,
        episode: Episode,
        position: Long,
        duration: Long
    ): ApiResult<Boolean> = try {
        // A series not yet stored is built from the given series and put into the box before its
        // seasons are attached.
        val seriesDto = findSeries(series.id) ?: CwSeriesDto(
            0, series.season, series.description, series.favorite, series.genre, series.id,
            series.name, series.cover, series.trailer, series.poster, series.thumbnail, 0
        ).also { seriesBox.put(it) }
        // Set on every save, and loadSeries sorts by it.
        seriesDto.lastWatchedTime = System.currentTimeMillis()
        // Seasons are matched by number within this series, and episodes by number within the
        // matched season. A missing one is put and then added to its parent's list.
        val seasonDto = seriesDto.seasonList.firstOrNull { it.seasonNumber == season.seasonNumber }
            ?: CwSeasonDto(0, season.seasonNumber).also {
                seasonBox.put(it)
                seriesDto.seasonList.add(it)
            }
        val episodeDto = seasonDto.episodeList.firstOrNull { it.episode == episode.episodeNumber }
            ?: CwEpisodeDto(0, episode.episodeNumber, episode.link, position, duration).also {
                episodeBox.put(it)
                // Each subtitle of a new episode is put as its own entry and linked to that
                // episode. An existing episode keeps its subtitles.
                it.subtitles.addAll(episode.subtitles.map { subtitle ->
                    CwSubtitleDto(0, subtitle.language, subtitle.link).also { dto -> subtitleBox.put(dto) }
                })
                seasonDto.episodeList.add(it)
            }
        // For an episode that was already stored, this is where its position and duration change.
        episodeDto.position = position
        episodeDto.duration = duration
        // Each level is put again, so the changed fields and the relation lists added above are
        // written.
        episodeBox.put(episodeDto)
        seasonBox.put(seasonDto)
        seriesBox.put(seriesDto)
        ApiResult.ResultSuccess(true)
    } catch (e: Exception) {
        // The message may be null.
        ApiResult.ResultError(e.message)
    }

    override suspend fun addToFavorite(id: String): ApiResult<FavoriteResponse> =
        favourite(id, "add") { service.addToFavorite(it) }

    override suspend fun deleteFromFavorite(id: String): ApiResult<FavoriteResponse> =
        favourite(id, "delete") { service.deleteFromFavorite(it) }

    /**
     * Sends the favourite request for series id (content type 2) to the server's favourite
     * address; without that address nothing is sent and the result is an error.
     */
    private suspend fun favourite(
        id: String,
        action: String,
        call: suspend (String) -> RemoteFavoriteResponse
    ): ApiResult<FavoriteResponse> {
        // Stays this error when RequestExecutor returns without running the block, that is, when
        // no favourite address is set.
        var result: ApiResult<FavoriteResponse> = ApiResult.ResultError("No favourite address")
        // For example, id 7 with "delete" calls the decrypted address plus
        // ?id=7&type=2&action=delete. A thrown call becomes a ResultError through request.
        RequestExecutor.execute(id, 2, action) { url -> result = request { call(url).asDomainModel() } }
        return result
    }

    /**
     * listUrl changes only after parsing and mapping succeeded, because also runs last.
     */
    private suspend fun fetchList(url: String): SeriesListResponse =
        RemoteSeriesListResponseKt.asDomainModel(
            gson.fromJson(service.getSeriesResponse(url), RemoteSeriesListResponse::class.java)
        ).also { listUrl = url }

    /**
     * Loads every stored series and scans them in turn. If an id was stored twice, the first match
     * wins.
     */
    private fun findSeries(id: String): CwSeriesDto? = seriesBox.all.firstOrNull { it.id == id }

    /**
     * Stored seasons are converted back through SeasonMapper.
     */
    private fun CwSeriesDto.toSeries(): Series = Series(
        season, description, isFavorite, genre, id, name, cover, trailer, poster, thumbnail,
        seasonList.map { SeasonMapper.toSeason(it) }
    )

    /**
     * Being inline, the block can call suspend functions of the calling suspend method. Any
     * Exception becomes a ResultError carrying its message.
     */
    private inline fun <T> request(block: () -> T): ApiResult<T> = try {
        ApiResult.ResultSuccess(block())
    } catch (e: Exception) {
        ApiResult.ResultError(e.message)
    }
}
