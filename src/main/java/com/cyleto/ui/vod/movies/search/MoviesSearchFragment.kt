/*
 * Shows movie search results for the query passed in navigation arguments, feeding the shared
 * search screen's adapter from the view model's screen state. Observing state maps each event to a
 * list update or a toast, while click, retry and filter callbacks drive navigation, paging and
 * repeat searches through the same view model.
 */
package com.cyleto.ui.vod.movies.search

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.viewmodels.vod.movies.search.MoviesSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import event.Event
import extensions.showToast
import filters.FiltersState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import mapping.toFilter
import moviedetails.MovieDetailsAction
import search.SearchState
import app.vod2.SharedVodModel
import vod.toVodItemList
import vodsearch.MoviesSearchFragmentArgs
import vodsearch.SharedVodSearchFragment

@AndroidEntryPoint
class MoviesSearchFragment() : SharedVodSearchFragment<MoviesSearchViewModel>() {

    override val viewModel by viewModels<MoviesSearchViewModel>()
    private val mainActivityViewModel by activityViewModels<MainViewModel>()

    override fun getMainViewModel() = mainActivityViewModel

    /** The view model is built by the activity's factory, which holds the injected view models. */
    override val defaultViewModelProviderFactory get() = requireActivity().defaultViewModelProviderFactory

    @Inject
    override lateinit var glide: RequestManager

    private val navArgs by navArgs<MoviesSearchFragmentArgs>()

    override fun loadIfNeeded() {
        // Searches only when no successful result is held yet, so coming back to this screen keeps
        // loaded results instead of querying again.
        if(viewModel.screenState.value.event !is Event.Success)
            viewModel.search(navArgs.query)
    }

    override suspend fun observeItems() {
        // collectLatest drops handling of an older state as soon as a newer one arrives.
        viewModel.screenState.collectLatest { uiState ->
            when(uiState.event) {
                is Event.Loading -> {}
                is Event.Failure -> {
                    try {
                        // requireActivity throws when the fragment is detached, and that failure
                        // is swallowed so a late error state cannot crash the screen.
                        requireActivity().showToast((uiState.event as Event.Failure).msg)
                    }catch(e: Exception){
                        //didn't show any toast..
                    }
                }
                is Event.Success -> {
                    val list = uiState.items.toVodItemList()
                    // Submitting only when the mapped list differs from the shown one avoids
                    // redundant diffing when a state repeats its items.
                    if (list != adapter.currentList) {
                        adapter.submitList(list)
                    }
                }
                is Event.Empty -> {
                    // An empty result clears any rows left from an earlier search.
                    adapter.submitList(emptyList())
                }

                else -> {}
            }
        }
    }

    /**
     * Opens the details screen for the clicked item's id.
     */
    private val itemClickListener: (SharedVodModel) -> Unit = { item ->
        val directions = MovieDetailsAction(false, item.id, false)
        findNavController().navigate(directions)
    }

    override fun getSearchResultHandler() = itemClickListener

    /**
     * Retrying reloads from the page number stored in the current state, so a failed page is
     * requested again rather than the first one.
     */
    override val retryListener: () -> Unit = {
        val nextPage = viewModel.screenState.value.nextPage
        viewModel.loadNextPage(nextPage)
    }

    override val filtersListener: (FiltersState) -> Unit = { filters ->
        // Only search again when the selected filters differ from the current ones
        val genre = filters.fGenre.toFilter()
        val rating = filters.fRating.toFilter()
        val searchState = SearchState(filters.fQuery, rating, genre)
        if(viewModel.screenState.value.searchState != searchState){
            // The new filter state travels with the query from the navigation arguments, so the
            // base query stays the one this screen was opened with.
            viewModel.search(navArgs.query, searchState)
        }
    }

}
