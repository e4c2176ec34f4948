package intents

import sections.LiveSection

/**
 * Requests from the live screen's dialogs and click handlers, handled by LiveViewModel.dispatch.
 */
sealed class LiveIntent {
    /** Moves the current channel to the zero-based position index. */
    data class ChangeOrder(val index: Int) : LiveIntent()

    data class SelectSection(val section: LiveSection) : LiveIntent()
}
