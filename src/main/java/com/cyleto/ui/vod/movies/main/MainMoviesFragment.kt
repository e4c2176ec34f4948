/*
 * Wires the movie home screen's callbacks: clicks route by VodType to a detail screen or a
 * category list, long clicks record the item and its position in MainMoviesViewModel before the
 * base long-click handler runs, and play and view-all read the movie data held in MainViewModel's
 * state. Both view models are activity-scoped, so their state is shared with the activity and
 * outlives this fragment's view. refreshContent resubmits the home rows to MainMoviesViewModel and
 * then clears the refresh flag, while collectCwList turns each continue-watching emission into
 * either the list or the empty state.
 */
package com.cyleto.ui.vod.movies.main

import action.HomeAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.bumptech.glide.RequestManager
import com.live.livetvfree.R
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.vod.databinding.FragmentMoviesBinding
import app.datastore.AppDataStore
import directions.ActionAllMovies
import directions.ActionMovieDetail
import directions.ActionPlayMovie
import event.MainViewModelAction
import kotlinx.coroutines.flow.collectLatest
import state.UiState
import app.vod2.SharedVodModel
import vod.VodType

class MainMoviesFragment : BaseFragment<FragmentMoviesBinding, MainMoviesViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoviesBinding
        get() = BindingInflater

    override val movieViewModel: MainMoviesViewModel by activityViewModels()
    override val mainViewModel: MainViewModel by activityViewModels()

    override lateinit var glide: RequestManager

    override lateinit var dataStore: AppDataStore

    /**
     * Continue-watching movies pass true as the first detail argument and plain movies pass false;
     * an All item opens that category's list by its link, and any other type does nothing.
     */
    override val itemClickAction: (item: SharedVodModel) -> Unit = { item ->
        when (val vodType = item.vodType ) {
            is VodType.MovieType -> findNavController().navigate(
                ActionMovieDetail(
                    false,
                    item.id,
                    false,
                )
            )
            is VodType.CwMovieType -> findNavController().navigate(
                ActionMovieDetail(
                    true, item.id, false
                )
            )
            is VodType.All -> findNavController().navigate(
                ActionAllMovies(
                    vodType.categoryLink
                )
            )
            else -> {}
        }
    }

    /**
     * The item and position reach the view model before onItemLongClick is called.
     */
    override val itemLongClickAction: (item: SharedVodModel, position: Int) -> Unit = { item, position ->
        movieViewModel.handleAction(HomeAction.ItemClicked(item))
        movieViewModel.handleAction(HomeAction.PositionChanged(position))
        onItemLongClick(item)
    }

    override val playClickAction: () -> Unit = {
        val movies = mainViewModel.state.value.mainResponse.movies?.movieList
        if (movies != null) {
            // Navigation happens only when the movie list exists; a null list leaves the click
            // without effect.
            findNavController().navigate(ActionPlayMovie(movies))
        }
    }

    override val viewAllClickAction: () -> Unit = {
        val movieHome = mainViewModel.state.value.mainResponse.movies?.movieHome?.firstOrNull()
        if (movieHome != null) {
            // Only the first home category is opened; an empty or missing list does nothing.
            findNavController().navigate(ActionAllMovies(movieHome.link))
        }
    }

    override fun refreshContent() {
        val currentContent =
            mainViewModel.state.value.mainResponse.movies?.movieHome ?: emptyList()

        // Resubmit when the items are not loaded yet or a refresh was requested
        if (movieViewModel.uiState.value.uiState !is UiState.UiStateSuccess || mainViewModel.refreshState.value.first) {
            movieViewModel.handleAction(HomeAction.SubmitItems(currentContent))
            // The flag is cleared right after submitting, so a later call resubmits only if the
            // load has not yet reached success.
            mainViewModel.sendAction(MainViewModelAction.ResetRefresh())
        }
    }

    override suspend fun collectCwList() {
        // collectLatest cancels the handling of an older emission once a newer list arrives.
        movieViewModel.useCase.cwMoviesFlowUseCase.useCase.execute().collectLatest { result ->
            if (result.isNotEmpty()) {
                showItems(result)
            } else {
                showEmptyState()
            }
        }
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoviesBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentMoviesBinding {
            val view = inflater.inflate(R.layout.fragment_movies, container, false)
            // Inflation never attaches the view itself; it is added by hand only when asked, and
            // container must then be non-null.
            if (attachToParent) container!!.addView(view)
            return FragmentMoviesBinding.bind(view)
        }
    }
}
