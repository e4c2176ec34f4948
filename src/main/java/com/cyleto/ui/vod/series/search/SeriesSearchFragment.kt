package com.cyleto.ui.vod.series.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.series.BaseSeriesSearchFragment
import app.series.SeriesSearchFragmentArgs
import app.vod2.SharedVodModel
import app.vod2.VodMapper
import com.bumptech.glide.RequestManager
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.viewmodels.vod.series.search.SeriesSearchViewModel
import extensions.showToast
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import mapping.toFilter
import navigation.OpenSeriesAction
import search.SearchState
import states.KeyboardState
import uistate.UiState

/**
 * Series search: searches the series list at the screen's searchUrl with the keyboard's text and
 * filters, pages through the results and opens a series' details on click.
 */
class SeriesSearchFragment : BaseSeriesSearchFragment<SeriesSearchViewModel>() {

    override val viewModel by viewModels<SeriesSearchViewModel>()
    private val activityMainViewModel by activityViewModels<MainViewModel>()

    @Inject
    lateinit var glide: RequestManager

    private val navArgs by navArgs<SeriesSearchFragmentArgs>()

    override fun getMainViewModel() = activityMainViewModel

    override fun getRequestManager() = glide

    override fun getSearchResultHandler(): (SharedVodModel) -> Unit = { item ->
        findNavController().navigate(OpenSeriesAction(item.id, false, false))
    }

    /** Loads the page after the ones shown. */
    override fun getLoadMoreHandler(): () -> Unit = {
        viewModel.loadNextPage(viewModel.screenState.value.nextPage)
    }

    /** Searches again when the keyboard's text or filters change. */
    override fun getItemClickListener(): (KeyboardState) -> Unit = { filters ->
        val searchState = SearchState(filters.input ?: "", filters.languageFilter.toFilter(), filters.genreFilter.toFilter())
        if (viewModel.screenState.value.searchState != searchState) {
            viewModel.search(navArgs.searchUrl, searchState)
        }
    }

    override fun initViews() {
        // Results already loaded are kept when the screen comes back.
        if (viewModel.screenState.value.event !is UiState.UiStateSuccess)
            viewModel.search(navArgs.searchUrl, SearchState(null, null, null, 7, null))
    }

    override suspend fun awaitSearchResults() {
        viewModel.screenState.collectLatest { state ->
            when (val event = state.event) {
                is UiState.UiStateError -> try {
                    requireActivity().showToast(event.message)
                } catch (e: Exception) {
                    // The screen is no longer attached.
                }

                is UiState.UiStateSuccess -> {
                    val list = VodMapper.seriesListToVodItems(state.items)
                    if (list != getSearchAdapter().currentList) getSearchAdapter().submitList(list)
                }

                is UiState.Empty -> getSearchAdapter().submitList(emptyList<SharedVodModel>())

                else -> {}
            }
        }
    }
}
