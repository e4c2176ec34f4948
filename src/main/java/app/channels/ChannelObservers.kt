package app.channels

import app.config.TimeConfig
import app.model.ChannelDefaults
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps the channel list's selected row on the current position and redraws the rows so the
 * current channel is marked.
 */
@android.annotation.SuppressLint("NotifyDataSetChanged")
suspend fun observeSelection(helper: ChannelUIHelper) {
    helper.liveModel.currentIndex.collectLatest { index ->
        helper.channelAdapter.notifyDataSetChanged()
        if (index >= 0) helper.binding.channelList.setSelectedPosition(index)
    }
}

/**
 * Plays each newly selected channel: its time-shift stream while a time shift is set and the
 * channel has one, its live stream otherwise. Selecting the playing channel again does not restart
 * it (reloadStream does).
 */
suspend fun observePlayback(helper: ChannelUIHelper) {
    helper.liveModel.selectedChannel
        .map { it.first }
        .distinctUntilChanged { old, new -> old.id == new.id && old.categoryId == new.categoryId }
        .collectLatest { channel ->
            if (channel == ChannelDefaults.EMPTY) return@collectLatest
            if (TimeConfig.timeShift > 0 && channel.timeShift.isNotEmpty()) helper.loadStreamUrl(channel)
            else helper.playChannel(channel)
        }
}

/**
 * Redraws the row whose favourite flag changed.
 */
suspend fun observeControls(helper: ChannelUIHelper) {
    helper.liveModel.favoriteUpdate.collectLatest { (position, _) ->
        if (position >= 0) helper.channelAdapter.notifyItemChanged(position)
    }
}
