package ui.category

import app.live.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Fills the category list from each main response and lets the view model pick a default
 * category; the response's favourite address is kept for the favourite requests.
 */
class CategoriesUpdateJob(private val adapter: SubcategoryListAdapter<*>) : suspend (CoroutineScope) -> Unit {

    /** The form compiled callers use, with a trailing continuation slot they pass as null. */
    constructor(adapter: SubcategoryListAdapter<*>, continuation: kotlin.coroutines.Continuation<*>?) : this(adapter)

    override suspend fun invoke(scope: CoroutineScope) {
        adapter.mainViewModel.state.collectLatest { state ->
            val categories = state.mainResponse.categories.orEmpty()
            request.RequestExecutor.favoriteUrl = state.mainResponse.favoriteUrl
            adapter.categoryAdapter.submitList(categories)
            adapter.liveViewModel.onEvent(LiveEvent.CategoriesLoaded(categories))
        }
    }
}
