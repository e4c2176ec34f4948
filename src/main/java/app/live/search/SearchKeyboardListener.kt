package app.live.search

import app.live.LiveEvent
import states.KeyboardState

/**
 * Turns the typed text of the search keyboard into a channel search; empty text ends the search.
 */
class SearchKeyboardListener(private val dialog: SearchDialog) : (KeyboardState) -> Unit {
    override fun invoke(state: KeyboardState) {
        dialog.liveViewModel.onEvent(LiveEvent.Search(state.input, state.input.isNotEmpty()))
    }
}
