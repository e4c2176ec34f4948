/*
 * Adds a channel to favorites through RequestExecutor and, on a Success resource, updates the view
 * model's in-memory state. It sets the matching Channel's favorite flag and writes a new pair to
 * favoriteUpdate. It also writes one to playerChannel when the channel is the selected one.
 */
package app.live

import com.cyleto.ui.live_v2.LiveViewModel
import app.model.Channel
import request.RequestExecutor
import result.Resource

suspend fun addChannelToFavorite(
    channelId: Int,
    viewModel: LiveViewModel,
    position: Int
) {
    RequestExecutor.execute(channelId.toString(), 3, "add") { key ->
        val resource = viewModel.repository.addFavorite(channelId, key)
        // Any resource that is not a Success, including Error, leaves all state unchanged.
        if (resource !is Resource.Error && resource is Resource.Success<*>) {
            var channel: Channel? = null
            for (item in viewModel.channels) {
                if (item.id == channelId) {
                    channel = item
                    break
                }
            }
            if (channel != null) channel.favorite = true

            val favoriteUpdate = viewModel.favoriteUpdate
            // Flipping the Boolean makes the new pair differ from the old one even when position
            // repeats; the CAS loop retries if another write lands between the read and
            // compareAndSet.
            while (true) {
                val current = favoriteUpdate.value
                if (favoriteUpdate.compareAndSet(current, position to !current.second)) break
            }

            // If this is the currently selected channel in the player, update it
            if (viewModel.selectedChannel.value.first.id == channelId) {
                val playerChannel = viewModel.playerChannel
                while (true) {
                    val current = playerChannel.value
                    if (playerChannel.compareAndSet(current, Channel.withFavorite(current.first, true) to !current.second)) break
                }
            }
        }
        Unit
    }
}
