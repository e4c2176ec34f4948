package app.channels

import app.model.Channel
import app.model.ChannelDefaults
import com.cyleto.ui.live_v2.LiveViewModel

/**
 * The channel the helper re-selects when a new channel list arrives: the focused channel, or null
 * while nothing is focused yet (the empty default).
 */
val LiveViewModel.pendingChannel: PendingChannel
    get() = PendingChannel(this)

class PendingChannel(private val viewModel: LiveViewModel) {
    val value: Channel?
        get() = viewModel.focusedItem.value.first.takeIf { it != ChannelDefaults.EMPTY }
}
