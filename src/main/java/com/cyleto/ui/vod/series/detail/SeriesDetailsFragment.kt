/*
 * Shows one series: cover, poster, title, description, a favorite toggle and horizontal rows of
 * seasons and episodes. Clicks in the adapters created in onCreate become SeriesIntent calls on
 * the activity-scoped SeriesDetailsViewModel, and an episode click also navigates to the player.
 * setup binds the views and, while the view is started, collects three view model flows. Selection
 * changes request that season's episodes, and UI state changes toggle the error, loading and
 * content views. onStart asks for the series to load, and the first success can jump once to the
 * newest season's last episode.
 */
package com.cyleto.ui.vod.series.detail

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Job
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.live.livetvfree.R
import com.cyleto.data.remote.network.event.header.ActionHeaderEvent
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.vod.databinding.FragmentSeriesDetailsBinding
import actionevents.ActionHeaderListener
import uistate.UiState
import app.datastore.AppDataStore
import app.series.intent.SeriesIntent
import app.vod.ui.EpisodeAdapter
import app.vod.ui.SeasonAdapter
import intents.MainIntent
import tracking.Tracker
import directions.PlayerAction
import java.util.Objects
import kotlinx.coroutines.launch
import app.ui.base.BaseFragment
import base.SeriesDetailsArgs
import backpress.BackPressCallback

class SeriesDetailsFragment :
    BaseFragment<FragmentSeriesDetailsBinding, SeriesDetailsViewModel>(),
    ActionHeaderListener {
        companion object {
            /**
             * Index 0 is the fallback when no season or episode can be found, and the reset
             * position after a season change.
             */
            const val DEFAULT_INDEX = 0
        }

    private val tracker = Tracker()
    override val bindingInflater = SeriesDetailsBindingInflater
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Because it is scoped to the activity, the view model and its selection outlive this
     * fragment's view and instance.
     */
    public override val viewModel by activityViewModels<SeriesDetailsViewModel>()
    val args: SeriesDetailsArgs by navArgs()

    private lateinit var seasonsAdapter: SeasonAdapter
    private lateinit var episodesAdapter: EpisodeAdapter
    private var pendingNavigation: AppDataStore? = null
    private lateinit var glide: RequestManager

    /**
     * Cleared after the first auto-selection, so later successes in this fragment instance keep
     * whatever the user picked.
     */
    private var autoSelectSeason = true

    private var seriesTitle = ""
    /**
     * Holds the latest job that positions the seasons row, so it can be cancelled before a newer
     * one starts.
     */
    private var selectionJob: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Action header events reach onActionHeader while the screen is started.
        actionListener = this
        // Posters and covers load with this fragment's Glide request manager.
        glide = Glide.with(this)
        episodesAdapter = EpisodeAdapter { episode ->
            viewModel.handleIntent(
                SeriesIntent.SelectEpisode(episode.episodeNumber - 1)
            )
            val playerAction = PlayerAction(args.autoSelect)
            findNavController().navigate(playerAction)
        }
        seasonsAdapter = SeasonAdapter(
            viewModel,
            { selectedSeasonIndex ->
                with(viewModel) {
                    // Episode selection is reset to 0 before the season changes, so a new season
                    // opens on its first episode.
                    handleIntent(SeriesIntent.SelectEpisode(DEFAULT_INDEX))
                    handleIntent(SeriesIntent.SelectSeason(selectedSeasonIndex))
                }
                // Submits whatever episodesFlow holds at this moment.
                episodesAdapter.submitList(viewModel.episodesFlow.value)
            }
        )
    }

    override fun setup(): Unit = binding.run {
        Objects.requireNonNull(tracker)
        // The callback is tied to this view's lifecycle and is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(args.backEnabled, this@SeriesDetailsFragment)
        )

        seasonsList.adapter = seasonsAdapter
        episodesList.adapter = episodesAdapter

        addToFavoriteButton.shrink()
        addToFavoriteButton.setOnClickListener {
            viewModel.handleIntent(SeriesIntent.ToggleFavorite(args.categoryId, args.seriesInfo.seriesId))
        }

        // These collectors suspend when the view drops below STARTED and resume when it is started
        // again.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch {
                viewModel.episodesFlow.collect {
                    // Keep the selected episode when the episode list changes
                    binding.episodesList.selectedPosition = viewModel.selectionFlow.value.selectedEpisodeIndex
                }
            }
            launch {
                viewModel.selectionFlow.collect {
                    // Every selection emission asks for the selected season's episodes, so
                    // choosing a season is what loads its episode row.
                    viewModel.handleIntent(SeriesIntent.SetEpisodes(it.selectedSeasonIndex))
                }
            }
            launch {
                viewModel.uiStateFlow.collect { state ->
                    when (state) {
                        // Idle and empty states leave every view as it is.
                        UiState.UiStateIdle -> Unit
                        UiState.Empty -> Unit
                        is UiState.UiStateError -> with(binding) {
                            errorText.isVisible = true
                            errorText.text = state.message
                            // isInvisible hides a view but keeps its layout space, whereas
                            // isVisible = false removes it from layout.
                            progressBar.isInvisible = true
                            parentView.isInvisible = true
                        }
                        UiState.UiStateLoading -> with(binding) {
                            progressBar.isVisible = true
                            errorText.isInvisible = true
                            parentView.isInvisible = true
                        }
                        is UiState.UiStateSuccess -> with(binding) {
                            parentView.isVisible = true
                            errorText.isInvisible = true
                            progressBar.isInvisible = true
                            // Data comes from seriesFlow's current value, not from the state; a
                            // null series leaves the title and description text null.
                            val seriesInfo = viewModel.seriesFlow.value
                            seriesTitle.text = seriesInfo?.name
                            seriesDescription.text = seriesInfo?.description
                            // Only the literal text "null" hides the description, and nothing in
                            // this fragment makes it visible again.
                            if (seriesInfo?.description == "null") {
                                seriesDescription.isVisible = false
                            }
                            glide.load(seriesInfo?.cover).into(seriesCover)
                            glide.load(seriesInfo?.poster).into(seriesPoster)
                            addToFavoriteButton.apply {
                                // A null series or favorite flag counts as not a favorite.
                                val isFavorite = seriesInfo?.favorite == true
                                if (isFavorite) {
                                    setIconResource(R.drawable.ic_favorite_filled)
                                    text = requireContext().getString(R.string.remove_from_favorite)
                                } else {
                                    setIconResource(R.drawable.ic_favorite_unfilled)
                                    text = requireContext().getString(R.string.add_to_favorite)
                                }
                            }

                            // Jump to the latest season and its last episode
                            if (autoSelectSeason && args.autoSelect) {
                                // Choosing the season by highest seasonNumber works with any list
                                // order. For seasons 1, 2 and 3 whose last episode is 10, this
                                // sends SelectSeason(3), SelectEpisode(9) and SetEpisodes(3).
                                val season = viewModel.localSeriesFlow.value?.seasonList?.maxByOrNull {
                                    it.seasonNumber
                                }
                                val lastEpisode = season?.episodes?.maxByOrNull {
                                    it.episodeNumber
                                }
                                // If there are no seasons or episodes, both values fall back to 0.
                                val seasonIndex = season?.seasonNumber ?: DEFAULT_INDEX
                                val episodeIndex = lastEpisode?.episodeNumber?.minus(1) ?: DEFAULT_INDEX
                                with(viewModel) {
                                    handleIntent(SeriesIntent.SelectSeason(seasonIndex))
                                    handleIntent(SeriesIntent.SelectEpisode(episodeIndex))
                                    handleIntent(SeriesIntent.SetEpisodes(seasonIndex))

                                }
                                // Only the first success jumps; later ones keep the user's choice.
                                autoSelectSeason = false
                            }
                            // The seasons adapter gets only the season numbers, not the season
                            // objects.
                            seasonsAdapter.submitList(viewModel.seasonsFlow.value.map {
                                it.seasonNumber
                            })
                            episodesAdapter.submitList(viewModel.episodesFlow.value)
                            // Cancelling first means that only the newest success positions the
                            // seasons row; this job runs in the fragment's own scope, not the
                            // view's.
                            selectionJob?.cancel()
                            selectionJob = lifecycleScope.launch {
                                seasonsList.selectedPosition = viewModel.selectionFlow.value.selectedSeasonIndex
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActionHeader(event: ActionHeaderEvent) {
        // Time changes, reloads and stops are ignored here. Exiting finishes the host activity,
        // and a login refresh is passed on to the main view model.
        when (event) {
            is ActionHeaderEvent.ChangeTime,
            ActionHeaderEvent.ContentReload,
            ActionHeaderEvent.ContentStop,
            -> Unit

            ActionHeaderEvent.ExitApp -> requireActivity().finish()
            ActionHeaderEvent.RefreshLogin -> {
                mainViewModel.processIntent(MainIntent.RefreshLogin)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Because the series loads on every start, returning to this screen fetches it again.
        lifecycleScope.launch {
            viewModel.handleIntent(SeriesIntent.LoadSeries(args.categoryId, args.seriesInfo.seriesId))
        }
    }

}
