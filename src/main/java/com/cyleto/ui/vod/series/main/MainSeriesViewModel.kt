/*
 * Builds packaged series categories for the home rows, using the series repository reached through
 * SeriesUseCases.
 */
package com.cyleto.ui.vod.series.main

import androidx.lifecycle.viewModelScope
import dispatchers.AppDispatchers as DispatcherProvider
import results.ApiResult
import app.ui.home.HomeViewModel
import kotlinx.coroutines.launch
import app.series.SeriesUseCases
import app.series.fetch
import app.series.packagedSeries
import app.series.repository
import uistate.UiState
import app.vod2.PackagedVodCategory
import app.vod2.VodHome
import app.vod2.VodMapper
import javax.inject.Inject

class MainSeriesViewModel @Inject constructor(
    val useCase: SeriesUseCases,
    val dispatchers: DispatcherProvider
) : HomeViewModel() {
    override fun submitItems(packages: List<VodHome>) {
        // The fetch runs on the io dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(dispatchers.io) {
            when (val result = useCase.packagedSeries.repository.fetch(packages)) {
                is ApiResult.ResultError -> {
                    // A failure replaces only uiState in a copy of the current state, using a
                    // fixed message when the error carries none.
                    mutableState.value =
                        mutableState.value.copy(uiState = UiState.UiStateError(result.message ?: "Failed to load series"))
                }

                is ApiResult.ResultSuccess -> {
                    // Null data yields an empty list; otherwise each category keeps its name and
                    // link, and its series are mapped one by one to VOD items before
                    // addSeeMoreItems receives the list.
                    val model = result.data?.map { category ->
                        PackagedVodCategory(
                            category.categoryName,
                            category.categoryLink,
                            category.items.map { series ->
                                VodMapper.seriesToVodItem(series)
                            }.toMutableList()
                        )
                    } ?: emptyList()
                    addSeeMoreItems(model)
                }
            }
        }
    }


}
