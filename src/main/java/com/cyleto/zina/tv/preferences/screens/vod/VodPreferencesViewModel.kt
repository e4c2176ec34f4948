/*
 * Holds the VOD settings rows as a state flow and keeps the preview-trailers switch in step with
 * the value stored in the data store. At creation the stored value is loaded, and each
 * PreviewTrailers intent flips it, saves it and publishes it. The two refresh intents go straight
 * to the movies and series repositories. All of this work runs on the IO dispatcher inside the
 * view model scope.
 */
package com.cyleto.zina.tv.preferences.screens.vod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.AppDataStore
import dispatcher.DispatcherProvider
import intents.VodPreferencesIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ActionType
import app.settings.model.ActionItem
import movies.MoviesRepository
import series.SeriesRepository
import vod.PreferenceItems

class VodPreferencesViewModel(
    private val moviesRepository: MoviesRepository,
    private val seriesRepository: SeriesRepository,
    private val dataStore: AppDataStore,
    private val dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * The list starts as the static VOD item list, and its switch state is overwritten once the
     * init load finishes.
     */
    private val preferenceItems = MutableStateFlow(PreferenceItems.vod)
    val uiItems = preferenceItems.asStateFlow()

    init {
        viewModelScope.launch(dispatchers.io) {
            // When no value is stored yet, the switch counts as on.
            val previewTrailers = dataStore.getPreviewTrailers() ?: true
            updatePreviewTrailers(previewTrailers)
        }
    }

    fun setIntent(intent: VodPreferencesIntent) {
        when (intent) {
            is VodPreferencesIntent.PreviewTrailers -> viewModelScope.launch(dispatchers.io) {
                // The new value comes from the stored value, not from the switch on screen. With
                // nothing stored, null becomes true, so the first toggle saves false.
                val enabled = !(dataStore.getPreviewTrailers() ?: true)
                dataStore.setPreviewTrailers(enabled)
                updatePreviewTrailers(enabled)
            }

            VodPreferencesIntent.MoviesRefresh -> viewModelScope.launch(dispatchers.io) {
                moviesRepository.refresh()
            }

            // Series only has its cache cleared, while movies calls refresh.
            VodPreferencesIntent.SeriesRefresh -> viewModelScope.launch(dispatchers.io) {
                seriesRepository.clearCache()
            }

            else -> Unit
        }
    }

    private fun updatePreviewTrailers(enabled: Boolean) {
        val items = preferenceItems.value
        // The item is found by key, and the cast below needs this item to exist with a switch
        // action.
        val action = items.firstOrNull { it.key == "preview_trailer_action" }?.action
        (action as ActionType.WithSwitch).checked = enabled
        // Publishes new item objects after the switch was changed in place, so the flow (which
        // drops equal values) emits and the rows rebind
        preferenceItems.update { items.map { ActionItem(it.id, it.enabled, it.iconRes, it.titleRes, it.detailsRes, it.kind) } }
    }

}
