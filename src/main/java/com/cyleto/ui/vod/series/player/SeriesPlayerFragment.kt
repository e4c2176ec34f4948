/*
 * Plays series episodes on top of EpisodePlayerFragment, sharing the activity-scoped
 * SeriesDetailsViewModel with the series screens. initPlayer hooks up back-press handling,
 * collects the selection state to refresh the season/episode label and the previous/next buttons,
 * and registers the fragment as the heartbeat source. heartbeat reports playback against the
 * series id. onResumeSeek seeks once to the episode's stored position. onPlayerEnded saves the
 * position for continue-watching.
 */
package com.cyleto.ui.vod.series.player

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import animation.ViewAnimations
import backpress.PlayerBackPressedCallback
import app.ui.base.BaseFragment
import com.live.livetvfree.R
import com.cyleto.ui.vod.series.detail.SeriesDetailsViewModel
import databinding.FragmentBinding
import heartbeat.HeartbeatContentType
import heartbeat.HeartbeatException
import heartbeat.HeartbeatManager
import kotlinx.coroutines.flow.collect
import logging.Logger
import playerintent.PlayerIntent
import app.series.intent.SeriesIntent
import app.ui.series.SeriesDetailsState

class SeriesPlayerFragment : EpisodePlayerFragment() {
    /**
     * activityViewModels shares one instance across the activity, so the series, episode list and
     * selection here come from state set by other screens.
     */
    override val viewModel: SeriesDetailsViewModel by activityViewModels()

    /**
     * One-shot flag: after the first seek, later resumes keep the player's own position instead of
     * jumping back to the stored one.
     */
    private var needsSeek = true

    @Throws(HeartbeatException::class)
    override suspend fun heartbeat(): Boolean {
        // With no series loaded there is no id to report, so it returns false without sending
        // anything.
        val seriesId = viewModel.seriesFlow.value?.id ?: return false
        Logger.log("Heartbeat : heartbeat sent from series player content: $seriesId")
        // A paused player sends no heartbeat; a missing player still does
        return if (player?.isPlaying == false) {
            false
        } else {
            HeartbeatManager.sendHeartbeat(HeartbeatContentType.TvShowType, seriesId)
        }
    }

    override fun playPreviousEpisode() {
        // The selected index must lie inside episodesFlow's list, or indexing throws
        // IndexOutOfBoundsException.
        val currentEpisodeIndex = viewModel.selectionFlow.value.selectedEpisodeIndex

        playerViewModel().sendIntent(
            PlayerIntent.ShowEpisodes(
                viewModel.episodesFlow.value[currentEpisodeIndex].subtitles,
            ),
        )
    }

    override fun playNextEpisode() {
        val currentEpisodeIndex = viewModel.selectionFlow.value.selectedEpisodeIndex

        val nextEpisode = viewModel.episodesFlow.value[currentEpisodeIndex]
        playerViewModel().sendIntent(
            PlayerIntent.SelectEpisode(nextEpisode.link),
        )
    }

    override fun onPlayerEnded() {
        // With no player, the defaults give duration 1 and position 0, so the check below fails
        // and nothing is saved.
        val duration = player?.duration ?: 1L
        val position = player?.currentPosition ?: 0L
        // Only positions past 2000 ms are upserted: ending at 1500 ms saves nothing, while 2500 ms
        // saves 2500 with the duration.
        if (position > 2000)
            viewModel.handleIntent(
                SeriesIntent.UpsertSeriesToCw(
                    position.toLong(),
                    duration
                )
            )
    }

    override fun onResumeSeek() {
        if (!needsSeek) return
        val currentEpisodeIndex = viewModel.selectionFlow.value.selectedEpisodeIndex
        val currentEpisode = viewModel.episodesFlow.value[currentEpisodeIndex]
        player?.seekTo(
            currentEpisode.position,
        )
        needsSeek = false
    }

    override fun initPlayer() {
        val binding = getBinding()
        // Registering with the fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, PlayerBackPressedCallback(binding, this))
        // Collection runs only while the view is at least STARTED and stops when the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.selectionFlow.collect { state ->
                EpisodeButtonsUpdater(binding, this@SeriesPlayerFragment).update(state)
            }
        }
        binding.seriesName.text = viewModel.seriesFlow.value?.name
        binding.seriesItemsGroup.visibility = View.VISIBLE
        HeartbeatManager.heartbeatSource = this
        Logger.log("Heartbeat: heartbeat started for series player")
    }

    override fun setItemsVisible(visible: Boolean) {
        val group = getBinding().seriesItemsGroup
        group.isVisible = visible
    }

    private class EpisodeButtonsUpdater(val binding: FragmentBinding, val fragment: SeriesPlayerFragment) {
        suspend fun update(state: SeriesDetailsState) {
            // Indices are zero-based and shown plus one, so season index 0 and episode index 2
            // display as season 1, episode 3.
            binding.seasonEpisodeText.text =
                fragment.getBinding().root.context.getString(
                    R.string.season_and_episode,
                    state.selectedSeasonIndex + 1,
                    state.selectedEpisodeIndex + 1,
                )

            // Each button is hidden at its own end of the season and shown again away from it: on
            // the last episode the next button, on the first the previous button.
            val isLast = state.selectedEpisodeIndex + 1 >= fragment.viewModel.episodesFlow.value.size
            if (isLast) {
                with(binding.playNextEpisode) {
                    isEnabled = false
                    isFocusable = false
                }
                ViewAnimations.fadeTo(binding.playNextEpisode, 0f, 250L)
            }
            val isFirst = state.selectedEpisodeIndex - 1 < 0
            if (isFirst) {
                with(binding.playPreviousEpisode) {
                    isEnabled = false
                    isFocusable = false
                }
                ViewAnimations.fadeTo(binding.playPreviousEpisode, 0f, 250L)
            }

            // Each button is set in exactly one branch per update. It is either disabled and faded
            // to 0, or enabled and faded to 1, over 250 ms. Clearing focusable keeps focus off a
            // faded-out button.
            if (!isFirst) {
                binding.playPreviousEpisode.isEnabled = true
                binding.playPreviousEpisode.isFocusable = true
                ViewAnimations.fadeTo(binding.playPreviousEpisode, 1f, 250L)
            }

            if (!isLast) {
                binding.playNextEpisode.isEnabled = true
                binding.playNextEpisode.isFocusable = true
                ViewAnimations.fadeTo(binding.playNextEpisode, 1f, 250L)
            }
        }
    }

    override fun bindClickListeners() {
        val binding = getBinding()
        binding.playNextEpisode.setOnClickListener {
            // showEpisode is given a step of 1 here and -1 for the previous button.
            showEpisode(1)
        }

        binding.playPreviousEpisode.setOnClickListener {
            showEpisode(-1)
        }
    }

    private fun getBinding() = requireBinding()
}
