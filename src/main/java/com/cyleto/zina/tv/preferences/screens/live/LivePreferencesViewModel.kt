package com.cyleto.zina.tv.preferences.screens.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ContentApi
import app.settings.model.ActionItem
import app.settings.model.ActionKind
import com.live.livetvfree.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * View model of the live preferences pane: its actions, and refreshing the channels by dropping
 * the stored ones so that the live screen loads them again from the server.
 */
class LivePreferencesViewModel(val repository: ContentApi) : ViewModel() {

    val items: List<ActionItem> = listOf(
        ActionItem(REFRESH_CHANNELS, true, android.R.drawable.ic_popup_sync, R.string.refresh_channels, null, ActionKind.Simple.INSTANCE),
    )

    fun onAction(item: ActionItem) {
        when (item.id) {
            REFRESH_CHANNELS -> refreshChannels()
        }
    }

    fun refreshChannels() {
        // The store is on disk, so this stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.clearCache()
        }
    }

    companion object {
        const val REFRESH_CHANNELS = "refresh_channels_action"
    }
}
