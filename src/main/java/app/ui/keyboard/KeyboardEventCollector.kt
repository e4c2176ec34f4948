/*
 * Collects keyboard events from the keyboard's view model, shows each one on the view at once, and
 * passes it to the keyboard's event listener only after one second goes by with no newer event.
 */
package app.ui.keyboard

import com.cyleto.zina.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import yf.KeyboardEvent

class KeyboardEventCollector(
    private val keyboard: ZinaKeyboard
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        keyboard.viewModel.keyboardEvents.collect(
            KeyboardEventHandler(
                keyboard,
                coroutineScope
            )
        )
    }

    class KeyboardEventHandler(
        private val keyboard: ZinaKeyboard,
        private val coroutineScope: CoroutineScope
    ) : FlowCollector<KeyboardEvent> {
        override suspend fun emit(event: KeyboardEvent) {
            keyboard.binding.textPreview.text = event.text
            keyboard.binding.selectedKey.isSelected = event.selected
            // Cancelling the pending job first debounces delivery: with events 400 ms apart, only
            // the second reaches the listener, at 1400 ms.
            keyboard.job?.cancel()
            keyboard.job = coroutineScope.launch {
                delay(1000)
                keyboard.eventListener.onEvent(event)
            }
        }
    }

    /** This collector as a coroutine body, for the keyboard view to launch in its scope. */
    fun block(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { invoke(this) }
}
