package ui.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Redraws the category list when another category is chosen, so the selected row is marked, and
 * scrolls to it.
 */
class SelectionUpdateJob(private val adapter: SubcategoryListAdapter<*>) : suspend (CoroutineScope) -> Unit {

    /** The form compiled callers use, with a trailing continuation slot they pass as null. */
    constructor(adapter: SubcategoryListAdapter<*>, continuation: kotlin.coroutines.Continuation<*>?) : this(adapter)

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.liveViewModel.category.collectLatest { (_, position) ->
            adapter.categoryAdapter.notifyDataSetChanged()
            if (position >= 0) adapter.binding.categoryList.scrollToPosition(position)
        }
    }
}
