package app.ui.keyboard

import com.cyleto.zina.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.flow.FlowCollector

class KeyboardSuggestionsCollector(
    private val keyboard: ZinaKeyboard
) {
    suspend operator fun invoke() {
        // Suspends until cancelled, and each emission hands the adapter a whole new suggestion
        // list.
        keyboard.viewModel.suggestions.collect(SuggestionsRenderer(keyboard))
    }

    class SuggestionsRenderer(
        private val keyboard: ZinaKeyboard,
    ) : FlowCollector<List<KeyboardSuggestion>> {
        override suspend fun emit(suggestions: List<KeyboardSuggestion>) {
            keyboard.keysAdapter.submitList(suggestions)
        }
    }

    /** This collector as a coroutine body, for the keyboard view to launch in its scope. */
    fun block(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { invoke() }
}
