/*
 * Shows the series home screen and turns user events into navigation and trailer playback. Row
 * data comes from the activity-wide MainViewModel state and is handed to MainSeriesViewModel. That
 * view model is also activity-scoped, so its loaded state outlives this fragment's view. Clicks
 * lead by VodType to a category, the series list or a series detail screen, focus restarts the
 * trailer, and collectCwList keeps the continue-watching row in step with a repository flow.
 */
package com.cyleto.ui.vod.series.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.RequestManager
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.vod.databinding.FragmentSeriesBinding
import app.datastore.AppDataStore
import kotlinx.coroutines.flow.collectLatest
import mainaction.MainViewAction
import navigation.OpenCategoryAction
import navigation.OpenSeriesListAction
import navigation.SeriesDetailAction
import seriesaction.MainSeriesAction
import seriesfragment.HiltBaseFragment
import uistate.UiState
import app.vod2.SharedVodModel
import app.vod2.VodType
import javax.inject.Inject
import app.series.cwSeriesFlow
import app.series.getCwSeries
import app.series.repository

class MainSeriesFragment : HiltBaseFragment<FragmentSeriesBinding, MainSeriesViewModel>() {

    override val mainViewModel: MainViewModel by activityViewModels()

    @Inject
    override lateinit var glide: RequestManager

    @Inject
    lateinit var dataStore: AppDataStore

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSeriesBinding
        get() = FragmentSeriesBinding::inflate

    /**
     * Only AllType, CwSeriesType and SeriesType navigate; any other type is ignored.
     * Continue-watching items differ from plain series only in the third SeriesDetailAction
     * argument, true instead of false.
     */
    override val onItemClick: (item: SharedVodModel) -> Unit = {
        when (val item = it.vodType) {
            is VodType.AllType -> {
                findNavController().navigate(OpenCategoryAction(item.categoryLink))
            }

            is VodType.CwSeriesType -> {
                findNavController().navigate(
                    SeriesDetailAction(
                        it.id,
                        false,
                        true
                    )
                )
            }

            is VodType.SeriesType -> {
                findNavController().navigate(SeriesDetailAction(it.id, false, false))
            }

            else -> {

            }
        }
    }

    /**
     * Does nothing while the main response has no series section or no series list.
     */
    override val onSearchClick: () -> Unit = {
        val seriesList = mainViewModel.state.value.mainResponse.series?.seriesList
        seriesList?.let {
            findNavController().navigate(
                OpenSeriesListAction(
                    it
                )
            )
        }
    }

    /**
     * Opens the first home row's category link; with no rows, nothing happens.
     */
    override val onFavoriteClick: () -> Unit = {
        mainViewModel.state.value.mainResponse.series?.seriesHome?.firstOrNull()?.apply {
            findNavController().navigate(OpenCategoryAction(link))
        }


    }

    /**
     * Stores the focused item and its position first, then cancels the pending trailer job and
     * stops the player so the previous item's trailer cannot keep playing once the new one starts.
     */
    override val onItemFocus: (SharedVodModel, Int) -> Unit = { item, position ->
        viewModel.handleAction(MainSeriesAction.SelectItem(item))
        viewModel.handleAction(MainSeriesAction.SetPosition(position))
        trailerJob?.cancel()
        trailerPlayer.playerView.player.stop()
        playVodTrailer(item)
    }

    override val trailerSource: AppDataStore
        get() = dataStore

    override val viewModel: MainSeriesViewModel by activityViewModels()

    override suspend fun collectCwList() {

        // collectLatest abandons work for an older list when a newer one arrives; an empty list
        // removes the row rather than leaving it blank.
        viewModel.useCase.cwSeriesFlow.repository.getCwSeries().collectLatest {
            if (it.isNotEmpty()) updateContinueWatching(it) else removeContinueWatching()
        }
    }

    override fun initViews() {
        val seriesItems = mainViewModel.state.value.mainResponse.series?.seriesHome ?: emptyList()
        // Load when nothing was loaded successfully yet or a reload was requested
        if (viewModel.uiState.value.uiState !is UiState.UiStateSuccess || mainViewModel.reloadState.value.second){
            // Rows fall back to an empty list when the main response has no series section; Load
            // then asks the main view model to fetch again.
            viewModel.handleAction(MainSeriesAction.SetItems(items = seriesItems))
            mainViewModel.handleAction(MainViewAction.Load())
        }


    }


}
