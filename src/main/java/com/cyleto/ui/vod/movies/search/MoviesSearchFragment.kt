package com.cyleto.ui.vod.movies.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.viewmodels.vod.movies.search.MoviesSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import uistate.UiState
import extensions.showToast
import states.KeyboardState as FiltersState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import mapping.toFilter
import vodnav.MovieDetailDirection as MovieDetailsAction
import search.SearchState
import app.vod2.SharedVodModel
import app.vod2.VodMapper
import vodsearch.MoviesSearchFragmentArgs
import app.vod.search.SharedVodSearchFragment

@AndroidEntryPoint
class MoviesSearchFragment() : SharedVodSearchFragment<MoviesSearchViewModel>() {

    override val viewModel by viewModels<MoviesSearchViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun getMainViewModel() = mainViewModel

    override fun getRequestManager() = glide

    override fun getSearchResultHandler() = itemClickListener

    override fun getLoadMoreHandler() = retryListener

    override fun getItemClickListener() = filtersListener

    @Inject
    lateinit var glide: RequestManager

    private val navArgs by navArgs<MoviesSearchFragmentArgs>()

    override fun initViews() {
        // Searches only when the last result was not a success, so coming back to this screen
        // keeps the results already loaded instead of fetching them again.
        if(viewModel.screenState.value.event !is UiState.UiStateSuccess)
            viewModel.search(navArgs.query, SearchState(null, null, null, 7, null))
    }

    override suspend fun awaitSearchResults() {
        // collectLatest drops handling of an older state as soon as a newer one arrives.
        viewModel.screenState.collectLatest { uiState ->
            when(uiState.event) {
                is UiState.UiStateLoading -> {}
                is UiState.UiStateError -> {
                    try {
                        // requireActivity throws once the fragment is detached; catching it keeps
                        // the collector running.
                        requireActivity().showToast((uiState.event as UiState.UiStateError).message)
                    }catch(e: Exception){
                        //didn't show any toast..
                    }
                }
                is UiState.UiStateSuccess -> {
                    val list = VodMapper.movieListToVodItems(uiState.items)
                    // Skips submitting when a new emission carries the same items, which avoids a
                    // needless diff pass.
                    if (list != getSearchAdapter().currentList) {
                        getSearchAdapter().submitList(list)
                    }
                }
                is UiState.Empty -> {
                    // Clears earlier results so they are not shown for an empty search.
                    getSearchAdapter().submitList(emptyList<SharedVodModel>())
                }

                else -> {}
            }
        }
    }

    val itemClickListener: (SharedVodModel) -> Unit = { item ->
        val directions = MovieDetailsAction(false, item.id, false)
        findNavController().navigate(directions)
    }

    /**
     * Retries from the page stored in state rather than restarting the search.
     */
    val retryListener: () -> Unit = {
        val nextPage = viewModel.screenState.value.nextPage
        viewModel.loadNextPage(nextPage)
    }

    val filtersListener: (FiltersState) -> Unit = { filters ->
        // Only search again when the selected filters differ from the current ones
        val genre = filters.genreFilter.toFilter()
        val rating = filters.languageFilter.toFilter()
        val searchState = SearchState(filters.input ?: "", rating, genre)
        if(viewModel.screenState.value.searchState != searchState){
            viewModel.search(navArgs.query, searchState)
        }
    }

}
