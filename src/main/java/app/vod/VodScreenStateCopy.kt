package app.vod

import app.vod2.VodItem
import search.SearchState
import uistate.UiState

/**
 * Copy of the state with the given fields replaced.
 */
fun <T : VodItem> VodScreenState<T>.copy(
    items: List<T> = this.items,
    categoryName: String = this.categoryName,
    nextPage: String = this.nextPage,
    event: UiState = this.event,
    isLoadingNextPage: Boolean = this.isLoadingNextPage,
    searchState: SearchState = this.searchState,
): VodScreenState<T> =
    VodScreenState(items, categoryName, nextPage, event, isLoadingNextPage, searchState)
