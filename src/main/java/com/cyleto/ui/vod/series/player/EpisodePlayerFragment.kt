package com.cyleto.ui.vod.series.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cyleto.ui.vod.series.detail.SeriesDetailsViewModel
import app.series.intent.SeriesIntent
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import databinding.FragmentBinding
import heartbeat.HeartbeatException
import heartbeat.HeartbeatManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.vod.player.SharedVodPlayerFragment
import ui.vod.player.SharedVodViewModel

/**
 * The series player on the shared VOD player: it adds the episode row (series name, season and
 * episode, previous and next) over the player and plays the episode selected in the series details.
 * The subclass supplies the heartbeat and the steps below; this class calls them at the shared
 * player's hooks.
 */
abstract class EpisodePlayerFragment : SharedVodPlayerFragment<SeriesDetailsViewModel>() {

    private var episodeBinding: FragmentBinding? = null

    /** The player's ExoPlayer; null while none is built. */
    val player: SimpleExoPlayer?
        get() = playerWrapper.player

    /** Sends the heartbeat for the episode playing; see [HeartbeatManager]. */
    @Throws(HeartbeatException::class)
    abstract suspend fun heartbeat(): Boolean

    /** Hands the selected episode's subtitles to the player. */
    abstract fun playPreviousEpisode()

    /** Plays the selected episode. */
    abstract fun playNextEpisode()

    /** Runs when playback stops or ends; saves how far the episode was watched. */
    abstract fun onPlayerEnded()

    /** Seeks to where the episode was left, once, when the player is first ready. */
    abstract fun onResumeSeek()

    /** Fills the episode row once the views exist. */
    abstract fun initPlayer()

    /** Shows the episode row with the player controls and hides it with them. */
    abstract fun setItemsVisible(visible: Boolean)

    /** Sets the episode row's click listeners. */
    abstract fun bindClickListeners()

    /** What the screen asks of the player: the player view model of the shared player. */
    fun playerViewModel(): SharedVodViewModel = playerViewModel

    /** The episode row's binding; only between the view's creation and destruction. */
    fun requireBinding(): FragmentBinding =
        checkNotNull(episodeBinding) { "The series player's views are not created yet or already destroyed" }

    /**
     * Saves how far the episode playing was watched, then selects the episode [offset] places from
     * the selected one in the season and plays it; nothing happens past either end of the season.
     */
    fun showEpisode(offset: Int) {
        val index = viewModel.selectionFlow.value.selectedEpisodeIndex + offset
        if (index !in viewModel.episodesFlow.value.indices) return
        onPlayerEnded()
        viewModel.handleIntent(SeriesIntent.SelectEpisode(index))
        startEpisode()
    }

    // Asked from the heartbeat worker's thread; the player is only read on the main thread.
    @Throws(HeartbeatException::class)
    final override suspend fun isAuthorized(): Boolean = withContext(Dispatchers.Main) { heartbeat() }

    override fun initPlayerViews() {}

    override fun setupPlayerCallbacks() {
        playerWrapper.player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) onResumeSeek()
            }
        })
    }

    override fun initPlayerController() {
        episodeBinding = FragmentBinding.inflateInto(layoutInflater, binding.root)
        // The episode row and the heartbeat registration end with the view.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (HeartbeatManager.heartbeatSource === this@EpisodePlayerFragment) {
                    HeartbeatManager.heartbeatSource = null
                }
                episodeBinding = null
            }
        })
        initPlayer()
        bindClickListeners()
    }

    override fun onSetupFinished() {
        startEpisode()
    }

    override fun onControlsVisibilityChanged(isVisible: Boolean) {
        if (episodeBinding != null) setItemsVisible(isVisible)
    }

    override fun onPlayerCompleted() = onPlayerEnded()

    override fun onPlaybackReset() = onPlayerEnded()

    private fun startEpisode() {
        if (viewModel.episodesFlow.value.isEmpty()) return
        playPreviousEpisode()
        playNextEpisode()
    }
}
