/*
 * Loads one series, its seasons and its locally saved progress for a detail screen, and exposes
 * each piece as a read-only StateFlow. A SetUp intent drives the chain. It clears state when the
 * series id changes, fetches the remote series if none is held, and then fetches the seasons from
 * the series' season url. After that it reads the local copy, copies saved positions onto the
 * remote episodes, and only then marks the UI as success. Other intents change the season and
 * episode selection, change the favourite mark on the server, or save watch progress for the
 * selected episode, and every coroutine here is launched in viewModelScope on the io dispatcher.
 */
package com.cyleto.ui.vod.series.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.series.SeriesUseCases
import app.series.intent.SeriesIntent
import app.ui.series.SeriesDetailsState
import app.vod.model.Episode
import app.vod.model.Season
import com.cyleto.domain.model.vod.series.Series
import results.ApiResult
import uistate.UiState
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dispatchers.AppDispatchers
import series.SeriesRepository
import app.vod.model.SeasonList

class SeriesDetailsViewModel(
    private val useCase: SeriesUseCases,
    private val dispatcher: AppDispatchers,
    private val seriesRepo: SeriesRepository
) : ViewModel() {
    /**
     * Seasons from the last successful season fetch. syncRemoteLocalSeasons and upsertSeriesToCw
     * change position and duration on the episode objects inside this list in place, so those
     * changes do not emit a new list.
     */
    private val _seasonsFlow: MutableStateFlow<List<Season>> = MutableStateFlow(emptyList())
    val seasonsFlow = _seasonsFlow.asStateFlow()

    /**
     * Episodes of the season on show. It is set to the first season's episodes on each successful
     * fetch and otherwise changed only by SetEpisodes, apart from selectedSeasonIndex.
     */
    private val _episodesFlow: MutableStateFlow<List<Episode>> = MutableStateFlow(emptyList())
    val episodesFlow = _episodesFlow.asStateFlow()

    /**
     * Holds the selected season and episode indexes and the url of the last season fetch that
     * succeeded, which getSeriesSeasons uses to skip a repeated fetch.
     */
    private val _selectionFlow: MutableStateFlow<SeriesDetailsState> =
        MutableStateFlow(SeriesDetailsState())
    val selectionFlow = _selectionFlow.asStateFlow()

    //series from remote.
    private val _seriesFlow: MutableStateFlow<Series?> = MutableStateFlow(null)
    val seriesFlow = _seriesFlow.asStateFlow()

    //local series so that we can get position and duration to display in UI.
    private val _localSeriesFlow: MutableStateFlow<Series?> = MutableStateFlow(null)
    val localSeriesFlow = _localSeriesFlow.asStateFlow()

    /**
     * Starts as loading. It becomes success after local progress is merged or a favourite change
     * succeeds, and error when a details or seasons fetch returns ResultError.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.UiStateLoading)
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Fetches the seasons at url unless they are already held. For example, a second call with url
     * "u" after a successful fetch of "u" that gave three seasons skips the network and only
     * re-reads local progress, while an empty season list makes the fetch run again.
     */
    fun getSeriesSeasons(url: String) {
        Logger.log("getSeriesSeasons: SeriesDetailsViewModel")

        if (selectionFlow.value.latestSeasonSuccessUrl == url && seasonsFlow.value.isNotEmpty()) {
            _seriesFlow.value?.id?.let { seriesId ->
                getLocalSeries(seriesId)
            }
            return
        }

        viewModelScope.launch(dispatcher.io()) {
            val result = useCase.getSeriesSeasons(url)

            if (result is ApiResult.ResultSuccess) {
                _selectionFlow.update {
                    it.copy(latestSeasonSuccessUrl = url)
                }

                // A success with null data still records the url and still goes on to read local
                // progress.
                result.data?.let { seasonList ->
                    _seriesFlow.update { series ->
                        series?.copy(seasonList = seasonList.seasons)
                    }

                    _seasonsFlow.value = seasonList.seasons
                    // With no seasons the episode list keeps its previous value instead of reading
                    // index 0 of an empty list.
                    if (seasonList.seasons.isNotEmpty()) {
                        _episodesFlow.value = seasonList.seasons[0].episodes
                    }
                }
                // The series must already be set here. If the details fetch gave nothing, the id
                // is null, no local read happens and this path never sets the success state.
                _seriesFlow.value?.id?.let {
                    // this will also set UI state to success after local data is set.
                    getLocalSeries(it)
                }
            } else {
                // Results that are neither success nor error leave the UI state as it was.
                if (result is ApiResult.ResultError) {
                    _uiState.update { UiState.UiStateError(result.message ?: "Failed to get series seasons") }
                }
            }
        }
    }

    /** The series shown, under the name the favourite button's click handler reads. */
    @JvmField
    val series = seriesFlow

    /** handleIntent under the name the click handlers call. */
    fun dispatch(intent: SeriesIntent) = handleIntent(intent)

    /**
     * Single entry point for the screen's intents. LoadSeries is handled as SetUp. ToggleFavorite
     * becomes DeleteFromFavorite when the shown series is marked favourite, and AddToFavorite
     * otherwise, including when no series is loaded.
     */
    fun handleIntent(intent: SeriesIntent) {
        when (intent) {
            is SeriesIntent.SetUp -> {
                val url = intent.url
                val seriesId = intent.seriesId

                Logger.log("setup: SeriesDetailsViewModel")

                _uiState.update {
                    UiState.UiStateLoading
                }

                // A new series id drops every cached flow, so seasons, selection and progress from
                // the previous series are never shown under it, and the url check in
                // getSeriesSeasons cannot skip the fetch.
                if (seriesId != _seriesFlow.value?.id) {
                    Logger.log("reset: SeriesDetailsViewModel")
                    _uiState.update {
                        UiState.UiStateLoading
                    }

                    _seasonsFlow.value = emptyList()
                    _episodesFlow.value = emptyList()
                    _selectionFlow.value = SeriesDetailsState()
                    _seriesFlow.update {
                        null
                    }
                    _localSeriesFlow.update { null }
                }

                Logger.log("getSeriesDetails: SeriesDetailsViewModel")

                // The same series is still held, so its season url is reused. With no season url
                // the intent ends here and the state stays loading.
                if (seriesFlow.value?.id == seriesId) {
                    getSeriesSeasons(seriesFlow.value?.season ?: return)
                } else {
                    // A success whose data is not a Series stores null, and an error stores
                    // nothing. In either case there is no season url afterwards, so no season
                    // fetch follows.
                    viewModelScope.launch(dispatcher.io()) {
                        val result = useCase.getSeriesSimpleDetails(url, seriesId)
                        if (result is ApiResult.ResultSuccess) {
                            _seriesFlow.update {
                                result.data as? Series
                            }
                        } else if (result is ApiResult.ResultError) {
                            _uiState.update { UiState.UiStateError(result.message ?: "Failed to get series details") }
                        }
                        _seriesFlow.value?.season?.let { getSeriesSeasons(it) }
                    }
                }
            }

            is SeriesIntent.SelectSeason -> {
                val seasonIndex = intent.seasonIndex

                Logger.log("selectSeason: SeriesDetailsViewModel")

                // Only the index is stored here; the episode list follows a separate SetEpisodes
                // intent.
                _selectionFlow.value =
                    _selectionFlow.value.copy(selectedSeasonIndex = seasonIndex)
            }

            is SeriesIntent.SetEpisodes -> {
                val seasonIndex = intent.seasonIndex

                Logger.log("setEpisodes: SeriesDetailsViewModel")

                // Indexes at or past the season count are ignored and the current episodes stay.
                if (seasonIndex < seasonsFlow.value.size) _episodesFlow.value =
                    seasonsFlow.value[seasonIndex].episodes
            }

            is SeriesIntent.SelectEpisode -> {
                val episodeIndex = intent.episodeIndex

                Logger.log("selectEpisode: SeriesDetailsViewModel")

                _selectionFlow.value = _selectionFlow.value.copy(
                    selectedEpisodeIndex = episodeIndex
                )
            }

            is SeriesIntent.AddToFavorite -> {
                val seriesId = intent.contentId

                viewModelScope.launch(dispatcher.io()) {
                    addToFavoriteAction(
                        seriesId,
                        this@SeriesDetailsViewModel
                    )
                }
            }

            is SeriesIntent.DeleteFromFavorite -> {
                val seriesId = intent.contentId

                viewModelScope.launch(dispatcher.io()) {
                    deleteFromFavoriteAction(
                        seriesId,
                        this@SeriesDetailsViewModel
                    )
                }
            }

            is SeriesIntent.LoadSeries -> handleIntent(SeriesIntent.SetUp(intent.url, intent.seriesId))

            is SeriesIntent.ToggleFavorite -> handleIntent(
                if (seriesFlow.value?.favorite == true) SeriesIntent.DeleteFromFavorite(intent.seriesId)
                else SeriesIntent.AddToFavorite(intent.seriesId)
            )

            is SeriesIntent.UpsertSeriesToCw -> {
                // Progress is saved for whichever season and episode the selection flow points at
                // when the coroutine runs.
                val position = intent.watchTime
                val duration = intent.duration
                viewModelScope.launch(dispatcher.io()) {
                    upsertSeriesToCw(this@SeriesDetailsViewModel, position, duration)
                }
            }
        }
    }

    /**
     * Reads the stored copy of the series by id. On error the local copy is cleared, but the merge
     * and the success state still follow, so a series with no saved copy still leaves loading.
     */
    private fun getLocalSeries(seriesId: String) {
        Logger.log("getLocalSeries: SeriesDetailsViewModel")
        viewModelScope.launch(dispatcher.io()) {
            when (val result = seriesRepo.getSeries(seriesId)) {
                is ApiResult.ResultError -> {
                    _localSeriesFlow.update { null }
                    syncRemoteLocalSeasons()
                }

                is ApiResult.ResultSuccess -> {
                    _localSeriesFlow.update {
                        result.data
                    }
                    syncRemoteLocalSeasons()
                }
            }
        }
    }

    // Copies the locally saved watch position and duration onto the remote episodes.
    private fun syncRemoteLocalSeasons() {
        Logger.log("syncRemoteLocalSeasons: SeriesDetailsViewModel")
        // seasonNumber is used unchanged as the index into the remote season list, and
        // episodeNumber minus one as the episode index. For example, local episode 3 of
        // seasonNumber 1 writes to seasons[1].episodes[2]. The local lists must fit within the
        // remote ones, since an index past them throws.
        _localSeriesFlow.value?.seasonList?.forEach {
            val seasonIndex = it.seasonNumber

            it.episodes.forEach { episode ->
                val episodeIndex = episode.episodeNumber.minus(1)
                val remoteEpisode =
                    seasonsFlow.value[seasonIndex].episodes[episodeIndex]
                remoteEpisode.position = episode.position
                remoteEpisode.duration = episode.duration
            }
        }

        // This is set after the merge, so the success emission makes the UI read episodes that
        // already carry the saved positions.
        setUiStateToSuccess()
    }

    private fun setUiStateToSuccess() {
        Logger.log("setUiStateToSuccess: SeriesDetailsViewModel")
        _uiState.update {
            UiState.UiStateSuccess()
        }
    }

    /**
     * Adds the series to the server's favourites; on success the shown series is marked as one
     * and the screen shown again with the new mark.
     */
    private suspend fun addToFavoriteAction(seriesId: String, viewModel: SeriesDetailsViewModel) =
        viewModel.updateFavorite(seriesId, true)

    /**
     * Removes the series from the server's favourites; on success the mark is taken off.
     */
    private suspend fun deleteFromFavoriteAction(seriesId: String, viewModel: SeriesDetailsViewModel) =
        viewModel.updateFavorite(seriesId, false)

    /**
     * Picks the add or delete use case by the flag. On success the series copy is emitted again
     * with the new mark and UiStateSuccess carries the flag; a result that is not a success
     * changes nothing.
     */
    private suspend fun updateFavorite(seriesId: String, favorite: Boolean) {
        val operation = if (favorite) useCase.addToFavoriteUseCase else useCase.deleteFromFavoriteUseCase
        val result = operation.updateFavorite(seriesId)
        if (result is ApiResult.ResultSuccess<*>) {
            _seriesFlow.update { it?.copy(favorite = favorite) }
            _uiState.update { UiState.UiStateSuccess(favorite) }
        }
    }

    /**
     * Saves the watch position of the selected episode of the selected season as continue-watching
     * progress. Nothing is saved while the series or the selection is not loaded.
     */
    private suspend fun upsertSeriesToCw(viewModel: SeriesDetailsViewModel, position: Long, duration: Long) {
        val series = viewModel.seriesFlow.value ?: return
        val selection = viewModel.selectionFlow.value
        // getOrNull gives null for an index outside the list, so an unloaded or stale selection
        // ends without saving.
        val season = viewModel.seasonsFlow.value.getOrNull(selection.selectedSeasonIndex) ?: return
        val episode = season.episodes.getOrNull(selection.selectedEpisodeIndex) ?: return
        // Written onto the in-memory episode so the shown progress matches what is saved without
        // another local read.
        episode.position = position
        episode.duration = duration
        viewModel.seriesRepo.saveProgress(series, season, episode, position, duration)
    }

    /**
     * Gives the io dispatcher that every launch in this class uses.
     */
    private fun AppDispatchers.io() = io

    /**
     * The use case's result is cast unchecked, so a payload of another type fails only where its
     * data is used as a SeasonList.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun SeriesUseCases.getSeriesSeasons(url: String): ApiResult<SeasonList> =
        getSeriesSeasonsUseCase.dispatch(url) as ApiResult<SeasonList>

    /**
     * The series' details, asked for at url.
     */
    private suspend fun SeriesUseCases.getSeriesSimpleDetails(url: String, seriesId: String): ApiResult<Series> =
        getSeriesListUseCase.source.getSeason(url, seriesId)

    /**
     * Builds a new state from the three fields, each defaulting to its current value, so a caller
     * changes only the ones it names.
     */
    private fun SeriesDetailsState.copy(
        selectedSeasonIndex: Int = this.selectedSeasonIndex,
        selectedEpisodeIndex: Int = this.selectedEpisodeIndex,
        latestSeasonSuccessUrl: String = this.latestSeasonSuccessUrl
    ) = SeriesDetailsState(selectedSeasonIndex, selectedEpisodeIndex, latestSeasonSuccessUrl)
}
