/*
 * Loads series list pages: each loadUrl launches on the io dispatcher, dispatches the url through
 * the series list use case and writes the outcome into one MutableStateFlow. getScreenState
 * exposes that flow read-only and getMutableScreenState exposes it for writes. A next-page load
 * appends to the items already listed; any other load replaces them.
 */
package serieslist

import androidx.lifecycle.viewModelScope
import app.series.SeriesUseCase
import app.vod.VodScreenState
import app.vod.copy
import app.vod.model.SeriesListResponse
import com.cyleto.domain.model.vod.series.Series
import dispatchers.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import results.ApiResult
import series.BaseSeriesViewModel
import uistate.UiState

/**
 * A paged list of series read from the server, as the movie lists are: each page adds its series
 * to the state, or replaces them when it is a first page.
 */
abstract class SharedSeriesViewModel(
    private val useCase: SeriesUseCase,
    private val dispatchers: AppDispatchers
) : BaseSeriesViewModel() {

    private val vodScreenState = MutableStateFlow(VodScreenState<Series>())
    private val state = vodScreenState.asStateFlow()

    override fun getScreenState(): StateFlow<VodScreenState<Series>> = state

    override fun getMutableScreenState(): MutableStateFlow<VodScreenState<Series>> = vodScreenState

    override fun loadUrl(url: String, nextPage: Boolean) {
        viewModelScope.launch(dispatchers.io) {
            @Suppress("UNCHECKED_CAST")
            when (val result = useCase.getSeriesListUseCase.dispatch(url) as ApiResult<SeriesListResponse>) {
                is ApiResult.ResultError -> {
                    // The next-page flag is cleared on every error before the message is chosen.
                    vodScreenState.value = vodScreenState.value.copy(isLoadingNextPage = false)
                    // The server's message is shown only over items already listed.
                    val message = if (vodScreenState.value.items.isEmpty() || result.message == null) {
                        "Failed to load series..!"
                    } else result.message
                    vodScreenState.update { it.copy(event = UiState.UiStateError(message)) }
                }

                is ApiResult.ResultSuccess -> {
                    // A success without data leaves the state untouched, including
                    // isLoadingNextPage.
                    result.data?.let { data ->
                        vodScreenState.value = vodScreenState.value.copy(isLoadingNextPage = false)
                        val items = mutableListOf<Series>()
                        // For example, after page 2 the state holds nextPage p3. A repeated page-2
                        // answer also carries next p3 and is dropped, while the page-3 answer
                        // carries p4 and is appended.
                        if (nextPage) {
                            // This page was already added.
                            if (data.next == vodScreenState.value.nextPage) return@launch
                            items.addAll(vodScreenState.value.items)
                        }
                        items.addAll(data.content)
                        vodScreenState.update {
                            // An empty result reports Empty and keeps the previous nextPage. A
                            // non-empty one stores the new next address.
                            if (items.isEmpty()) {
                                it.copy(categoryName = data.name, event = UiState.Empty, items = items)
                            } else {
                                it.copy(
                                    categoryName = data.name,
                                    items = items,
                                    nextPage = data.next,
                                    event = UiState.UiStateSuccess()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
