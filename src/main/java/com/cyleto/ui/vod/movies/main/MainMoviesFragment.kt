package com.cyleto.ui.vod.movies.main

import ef.HomeEvent as HomeAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.home.SharedMainVodFragment
import com.bumptech.glide.RequestManager
import com.live.livetvfree.R
import com.cyleto.ui.viewmodels.main.MainViewModel
import com.cyleto.ui.vod.databinding.FragmentMoviesBinding
import app.datastore.AppDataStore
import directions.ActionAllMovies
import vodnav.MovieDetailDirection as ActionMovieDetail
import directions.ActionPlayMovie
import event.MainViewModelAction
import kotlinx.coroutines.flow.collectLatest
import uistate.UiState
import app.vod2.SharedVodModel
import app.vod2.VodType

class MainMoviesFragment : SharedMainVodFragment<FragmentMoviesBinding, MainMoviesViewModel>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoviesBinding
        get() = BindingInflater

    override val viewModel: MainMoviesViewModel by activityViewModels()
    override val mainViewModel: MainViewModel by activityViewModels()

    override lateinit var glide: RequestManager

    override lateinit var trailerSource: AppDataStore

    /**
     * Only the first argument differs between continue-watching and regular movies; any other type
     * is ignored.
     */
    override val onItemClick: (item: SharedVodModel) -> Unit = { item ->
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
            is VodType.AllType -> findNavController().navigate(
                ActionAllMovies(
                    vodType.categoryLink
                )
            )
            else -> {}
        }
    }

    /**
     * The item and position are recorded before onItemLongClick runs.
     */
    override val onItemFocus: (item: SharedVodModel, position: Int) -> Unit = { item, position ->
        viewModel.handleAction(HomeAction.ItemSelected(item))
        viewModel.handleAction(HomeAction.IndexChanged(position))
        playVodTrailer(item)
    }

    override val onSearchClick: () -> Unit = {
        val movies = mainViewModel.state.value.mainResponse.movies?.movieList
        if (movies != null) {
            // A null list skips navigation, but an empty list still navigates.
            findNavController().navigate(ActionPlayMovie(movies))
        }
    }

    override val onFavoriteClick: () -> Unit = {
        val movieHome = mainViewModel.state.value.mainResponse.movies?.movieHome?.firstOrNull()
        if (movieHome != null) {
            // Only the first movie home entry's link is used; a null or empty list does nothing.
            findNavController().navigate(ActionAllMovies(movieHome.link))
        }
    }

    override fun initViews() {
        val currentContent =
            mainViewModel.state.value.mainResponse.movies?.movieHome ?: emptyList()

        // Resubmit when the items are not loaded yet or a refresh was requested
        if (viewModel.uiState.value.uiState !is UiState.UiStateSuccess || mainViewModel.refreshState.value.first) {
            viewModel.handleAction(HomeAction.ItemsLoaded(currentContent))
            mainViewModel.sendAction(MainViewModelAction.ResetRefresh())
        }
    }

    override suspend fun collectCwList() {
        // collectLatest cancels the handling of an older list when a newer one arrives; an empty
        // list shows the empty state instead of items.
        viewModel.useCase.cwMoviesFlowUseCase.repository.getCwMovies().collectLatest { result ->
            if (result.isNotEmpty()) {
                updateContinueWatching(result)
            } else {
                removeContinueWatching()
            }
        }
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMoviesBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentMoviesBinding {
            // Inflation never attaches here, so a single code path produces the view whether or
            // not the caller asked to attach; attaching happens only on the next line.
            val view = inflater.inflate(R.layout.fragment_movies, container, false)
            // Asking to attach with a null container throws here.
            if (attachToParent) container!!.addView(view)
            return FragmentMoviesBinding.bind(view)
        }
    }
}
