package com.cyleto.ui.vod.movies.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.Player
import content.access.ContentException
import coroutines.context.ContinuationBridge
import coroutines.context.d_2
import heartbeat.HeartbeatManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.vod.player.SharedVodPlayerFragment
import ui.vod.player.SharedVodViewModel

/**
 * The movie player on the shared VOD player: a player screen whose view model is its player view
 * model, that plays one video with its subtitles, resumes it where it was left and saves how far
 * it was watched. The subclass supplies the steps below; this class calls them at the shared
 * player's hooks.
 */
abstract class ResumablePlayerFragment : SharedVodPlayerFragment<SharedVodViewModel>() {

    override val viewModel: SharedVodViewModel
        get() = playerViewModel

    /** Fills the views over the player and registers the screen for the heartbeat. */
    abstract fun setupViews()

    /** Asks the player view model to play the video. */
    abstract fun loadUrl()

    /** Hands the video's subtitles to the player view model. */
    abstract fun loadSubtitles()

    /** Seeks to where the video was left, once, when the player is first ready. */
    abstract fun restorePosition()

    /** Saves how far the video was watched. */
    abstract fun saveWatchTime()

    /** Sends the heartbeat for the video playing, with the result delivered through [continuation]. */
    @Throws(ContentException::class)
    abstract fun isAuthorized(continuation: d_2<in Boolean>): Any?

    // Asked from the heartbeat worker's thread; the player is only read on the main thread.
    @Throws(ContentException::class)
    final override suspend fun isAuthorized(): Boolean = withContext(Dispatchers.Main) {
        suspendCoroutineUninterceptedOrReturn { continuation -> isAuthorized(ContinuationBridge(continuation)) }
    }

    override fun initPlayerViews() {}

    override fun setupPlayerCallbacks() {
        playerWrapper.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) restorePosition()
            }
        })
    }

    override fun initPlayerController() {
        setupViews()
        // The heartbeat registration ends with the view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (HeartbeatManager.heartbeatSource === this@ResumablePlayerFragment) {
                    HeartbeatManager.heartbeatSource = null
                }
            }
        })
    }

    override fun onSetupFinished() {
        // Subtitles first, so the video is played knowing them.
        loadSubtitles()
        loadUrl()
    }

    override fun onPlayerCompleted() = saveWatchTime()

    override fun onPlaybackReset() = saveWatchTime()
}
