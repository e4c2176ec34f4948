package app.player

import com.google.android.exoplayer2.Player

/**
 * Tells the trailer's owner when the trailer starts playing (playerFactoryA) and when it is
 * stopped or has ended (playerFactoryB).
 */
class PlayerListener(private val trailerPlayer: TrailerPlayer) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            trailerPlayer.playerFactoryA()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) {
            trailerPlayer.playerFactoryB()
        }
    }
}
