/*
 * Removes a channel from favorites through RequestExecutor and, on a Success resource, updates the
 * view model's in-memory state. It clears the matching Channel's favorite flag and flips the
 * Boolean in favoriteUpdate. The player's channel copy changes only when the channel is the
 * selected one.
 */
package app.live

import com.cyleto.ui.live_v2.LiveViewModel
import app.model.Channel
import request.RequestExecutor
import result.Resource

suspend fun removeChannelFromFavorite(
    channelId: Int,
    viewModel: LiveViewModel,
    position: Int
) {
    RequestExecutor.execute(channelId.toString(), 3, "delete") { key ->
        val resource = viewModel.repository.removeFavorite(channelId, key)
        // Any resource that is not a Success leaves state untouched.
        if (resource !is Resource.Error && resource is Resource.Success<*>) {
            var channel: Channel? = null
            for (item in viewModel.channels) {
                if (item.id == channelId) {
                    channel = item
                    break
                }
            }
            if (channel != null) channel.favorite = false

            val favoriteUpdate = viewModel.favoriteUpdate
            // The flipped Boolean makes each write differ from the last, and the CAS loop retries
            // after a concurrent change.
            while (true) {
                val current = favoriteUpdate.value
                if (favoriteUpdate.compareAndSet(current, position to !current.second)) break
            }

            // If this is the currently selected channel in the player, update it
            if (viewModel.selectedChannel.value.first.id == channelId) {
                val playerChannel = viewModel.playerChannel
                while (true) {
                    val current = playerChannel.value
                    if (playerChannel.compareAndSet(current, Channel.withFavorite(current.first, false) to !current.second)) break
                }
            }
        }
        Unit
    }
}
