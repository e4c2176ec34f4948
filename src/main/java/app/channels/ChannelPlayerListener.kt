package app.channels

import com.google.android.exoplayer2.SimpleExoPlayer
import player.BasePlayer
import player.PlayerState

/**
 * The channel helper's player callback: PlayerStateListener seen as a typed function.
 */
@Suppress("FunctionName")
fun ChannelPlayerListener(helper: ChannelUIHelper): (BasePlayer<SimpleExoPlayer>, PlayerState) -> Unit {
    val listener = PlayerStateListener(helper)
    return { player, state -> listener.invoke(player, state) }
}
