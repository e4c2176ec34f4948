/*
 * Loads movie rows for the home screen: submitItems fetches lists for the given home categories on
 * the IO dispatcher, maps each movie to a vod item grouped by category, and passes the rows to the
 * base class, or sets an error state.
 */
package com.cyleto.ui.vod.movies.main

import androidx.lifecycle.viewModelScope
import results.ApiResult
import dispatchers.AppDispatchers as DispatcherProvider
import app.ui.home.HomeViewModel
import kotlinx.coroutines.launch
import movies.MoviesUseCase
import uistate.UiState
import app.vod2.PackagedVodCategory
import app.vod2.VodHome
import app.vod2.VodMapper

class MainMoviesViewModel(
    val useCase: MoviesUseCase,
    val dispatchers: DispatcherProvider,
) : HomeViewModel() {

    override fun submitItems(packages: List<VodHome>) {
        viewModelScope.launch(dispatchers.io) {

            val result = useCase.packagedMovieListUseCase.repository.fetchMovieList(packages)

            when(result){
                is ApiResult.ResultSuccess -> {
                    // A null data payload yields an empty list rather than an error.
                    addSeeMoreItems(result.data?.map {
                        PackagedVodCategory(
                            it.categoryName,
                            it.categoryLink,
                            it.items.map { item -> VodMapper.movieToVodItem(item) }.toMutableList()
                        )
                    } ?: emptyList())
                }
                is ApiResult.ResultError -> {
                    // Only uiState changes, because copy keeps the other fields, and a missing
                    // message falls back to fixed text.
                    mutableState.value = mutableState.value.copy(
                        uiState = UiState.UiStateError(result.message ?: "Failed to load movies")
                    )
                }
            }
        }
    }
}
