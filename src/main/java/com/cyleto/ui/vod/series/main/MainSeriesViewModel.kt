package com.cyleto.ui.vod.series.main

import androidx.lifecycle.viewModelScope
import dispatcher.DispatcherProvider
import domain.ApiResult
import app.ui.home.HomeViewModel
import kotlinx.coroutines.launch
import app.series.SeriesUseCases
import uistate.UiState
import app.vod2.PackagedVodCategory
import app.vod2.VodHome
import app.vod2.VodMapper
import javax.inject.Inject

class MainSeriesViewModel @Inject constructor(
    val useCase: SeriesUseCases,
    val dispatchers: DispatcherProvider
) : HomeViewModel() {
    override fun loadPackagedVodItems(packages: List<VodHome>) {
        // The fetch and the state updates run on the io dispatcher.
        viewModelScope.launch(dispatchers.io) {
            when (val result = useCase.packagedSeries.repository.fetch(packages)) {
                is ApiResult.ResultError -> {
                    // copy keeps the rest of the state. A null message falls back to a fixed text.
                    _uiState.value =
                        _uiState.value.copy(uiState = UiState.Error(result.message ?: "Failed to load series"))
                }

                is ApiResult.ResultSuccess -> {
                    // A null payload becomes an empty list, so submitItems is still called.
                    // Category name and link are kept, and each series is converted with
                    // VodMapper.
                    val model = result.data?.map { category ->
                        PackagedVodCategory(
                            category.categoryName,
                            categoryLink = category.categoryLink,
                            items = category.items.map { series ->
                                VodMapper.seriesToVodItem(series)
                            }.toList()
                        )
                    } ?: emptyList()
                    submitItems(model)
                }
            }
        }
    }


}
