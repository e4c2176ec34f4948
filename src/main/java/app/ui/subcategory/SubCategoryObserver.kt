package app.ui.subcategory

import androidx.core.view.isVisible
import app.model.SubCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import uistate.UiState

/**
 * Shows the subcategory load state: a progress bar while loading, the message on failure, the
 * list on success.
 */
class SubCategoryObserver(private val fragment: SubCategoryDialogFragment) : suspend (CoroutineScope) -> Unit {

    /** The form compiled callers use, with a trailing continuation slot they pass as null. */
    constructor(fragment: SubCategoryDialogFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.categoryState.collectLatest { state ->
            val binding = fragment.binding
            binding.loadingProgress.isVisible = state is UiState.UiStateLoading
            binding.failureText.isVisible = state is UiState.UiStateError
            binding.listView.isVisible = state is UiState.UiStateSuccess
            when (state) {
                is UiState.UiStateError -> binding.failureText.text = state.message
                is UiState.UiStateSuccess -> {
                    @Suppress("UNCHECKED_CAST")
                    fragment.adapter.submitList(state.data as List<SubCategory>?)
                }
                else -> {}
            }
        }
    }
}
