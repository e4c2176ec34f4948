package com.cyleto.ui.viewmodels.main

import uistate.UiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.AppDataStore
import app.main.MainViewModelState
import app.main.ResponseState
import app.response.AppResponse
import app.security.EncryptedPrefs
import app.update.UpdateApi
import config.AppConstants
import events.MainEvent
import host.update.HostUpdateHelper
import intents.MainIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import mainaction.MainViewAction
import results.ApiResult

/**
 * Activity-wide login state: logs the device in with its MAC address and stored login key, keeps
 * the main response, and tells the splash where to go through ResponseState (Loading, then
 * UpdateAvailable, Idle for an inactive device, Success, or Failure).
 */
class MainViewModel(
    private val responseRepository: UpdateApi,
    private val dataStore: AppDataStore,
    private val keyLoginPrefs: EncryptedPrefs
) : ViewModel() {

    private val _state = MutableStateFlow(MainViewModelState())

    // Whether the movie (first) and series (second) home screens must reload their rows from the
    // main response: both are set when a main response arrives, and each screen clears its own
    // once it has loaded them.
    private val _reloadState = MutableStateFlow(false to false)
    val reloadState: StateFlow<Pair<Boolean, Boolean>> = _reloadState.asStateFlow()

    fun handleAction(action: MainViewAction) {
        when (action) {
            is MainViewAction.Load -> _reloadState.update { it.copy(second = false) }
        }
    }
    val state: StateFlow<MainViewModelState> = _state.asStateFlow()

    // Other names the screens read the same state under.
    val stateFlow: StateFlow<MainViewModelState> get() = state

    /**
     * first is true when the main response was loaded again since the home screens last
     * resubmitted their rows from it; second counts the loads.
     */
    private val _refreshState = MutableStateFlow(false to 0)
    val refreshState: StateFlow<Pair<Boolean, Int>> = _refreshState.asStateFlow()

    fun sendAction(action: event.MainViewModelAction) {
        when (action) {
            is event.MainViewModelAction.ResetRefresh ->
                _refreshState.value = false to _refreshState.value.second
        }
    }
    val mainState: StateFlow<MainViewModelState> get() = state

    private val hostUpdateHelper = HostUpdateHelper(responseRepository, dataStore)
    private var loginJob: Job? = null

    fun sendEvent(event: MainEvent) {
        when (event) {
            MainEvent.Home, MainEvent.Relogin, MainEvent.RefreshLogin -> login()
            is MainEvent.Error -> viewModelScope.launch {
                setResponseState(ResponseState.Failure(event.message))
            }
        }
    }

    fun onEvent(event: MainEvent) = sendEvent(event)

    fun onIntent(intent: MainIntent) {
        when (intent) {
            MainIntent.Refresh, MainIntent.RefreshLogin -> login()
        }
    }

    fun processIntent(intent: MainIntent) = onIntent(intent)

    fun handleIntent(intent: MainIntent) = onIntent(intent)

    /**
     * Sends an activation code with the stored login key (null when none is stored). Emits Loading,
     * then Success once the server accepts the code for an active account, else Error with the
     * server's message.
     */
    fun sendActivationCode(key: String?, code: String): Flow<UiState> = flow {
        emit(UiState.UiStateLoading)
        val url = AppConstants.currentHost + loginQuery(code, key)
        when (val result = responseRepository.getResponse(url)) {
            is ApiResult.ResultSuccess -> {
                val response = result.data!!
                saveLatestResponseCredentials(response)
                if (isActive(response)) {
                    setResponseState(ResponseState.Success(response), response)
                    emit(UiState.UiStateSuccess())
                } else {
                    emit(UiState.UiStateError(response.message ?: "Inactive"))
                }
            }
            is ApiResult.ResultError -> emit(UiState.UiStateError(result.message ?: ""))
        }
    }

    /**
     * A newer login replaces one still running.
     */
    private fun login() {
        loginJob?.cancel()
        loginJob = viewModelScope.launch {
            setResponseState(ResponseState.Loading.INSTANCE)
            hostUpdateHelper.loopThroughLinks(
                onLink = { url -> responseRepository.getResponse(url) },
                path = loginQuery(AppConstants.activeCode, keyLoginPrefs.decrypt()),
                onResult = { response -> onResponse(response) },
                onError = { message -> setResponseState(ResponseState.Failure(message)) }
            )
        }
    }

    private fun loginQuery(activationCode: String, key: String?): String =
        hostUpdateHelper.buildUrl(
            activationCode = activationCode,
            model = AppConstants.appName,
            deviceId = AppConstants.macAddress,
            hash = "",
            key = key,
            qr = null,
            target = "login",
            token = null,
            mc = AppConstants.mc
        )

    private suspend fun onResponse(response: AppResponse) {
        saveLatestResponseCredentials(response)
        // The movie details address is built from the stored movie-list address; the media sync
        // reads both lists from their stored addresses.
        response.movies?.movieList?.let { dataStore.setMovies(it) }
        response.series?.seriesList?.let { dataStore.setSeries(it) }
        request.RequestExecutor.favoriteUrl = response.favoriteUrl
        // The search screens' spinners offer the server's languages and genres.
        app.vod.filter.FilterOptions.fill(response.vodLanguageFilter as List<app.vod2.Filter>?, response.vodGenreFilter as List<app.vod2.Filter>?)
        _refreshState.value = true to (_refreshState.value.second + 1)
        // A new main response may change the home rows, so both VOD home screens reload them.
        _reloadState.value = true to true
        val lastVersion = response.lastVersion
        val updateLink = response.updateLink
        when {
            // A different published version with a download link is offered as an update.
            !lastVersion.isNullOrEmpty() && !updateLink.isNullOrEmpty() &&
                lastVersion != AppConstants.appVersion ->
                setResponseState(ResponseState.UpdateAvailable(updateLink, lastVersion), response)
            !isActive(response) -> setResponseState(ResponseState.Idle.INSTANCE, response)
            else -> setResponseState(ResponseState.Success(response), response)
        }
    }

    // login_status 1 is an active account; the account screen shows the others as inactive.
    private fun isActive(response: AppResponse): Boolean = response.loginStatus == 1

    /**
     * Keeps the login key for the next start and the account details the account screen shows.
     */
    private fun saveLatestResponseCredentials(response: AppResponse) {
        response.keyLogin?.takeIf { it.isNotEmpty() }?.let { keyLoginPrefs.encrypt(it) }
        AppConstants.isInactive = !isActive(response)
        response.userCode?.let { AppConstants.userId = it }
        response.startDate?.let { AppConstants.startDate = it }
        response.expireDate?.let { AppConstants.expireDate = it }
    }

    private fun setResponseState(responseState: ResponseState, response: AppResponse? = null) {
        val current = _state.value
        _state.value = if (response == null) {
            MainViewModelState(current.mainResponse, current.movieResponse, current.seriesResponse, responseState)
        } else {
            MainViewModelState(
                response,
                response.movies ?: current.movieResponse,
                response.series ?: current.seriesResponse,
                responseState
            )
        }
    }
}
