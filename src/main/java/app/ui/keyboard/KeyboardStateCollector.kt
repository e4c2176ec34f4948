/*
 * Renders each keyboard state from the view model onto the keyboard's bindings: the caps button's
 * selection, a layout transition, and the texts of the language label and mode toggle. Each state
 * is applied as it arrives, with no memory of the one before it.
 */
package app.ui.keyboard

import com.live.livetvfree.R
import com.cyleto.zina.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.flow.FlowCollector
import keyboardstate.KeyboardStatus as KeyboardMode
import yf.KeyboardState

class KeyboardStateCollector(
    private val keyboard: ZinaKeyboard
) {
    suspend operator fun invoke() {
        keyboard.viewModel.keyboardState.collect(KeyboardStateRenderer(keyboard))
    }

    class KeyboardStateRenderer(
        private val keyboard: ZinaKeyboard
    ) : FlowCollector<KeyboardState> {
        override suspend fun emit(state: KeyboardState) {
            // Caps is the only mode that selects the caps button; every other mode, Lowercase
            // included, clears it.
            keyboard.binding.capsButton.isSelected = state.mode is KeyboardMode.Caps
            // Caps and Lowercase get the same transition and texts, so only the caps button set
            // above tells them apart.
            when (state.mode) {
                is KeyboardMode.Arabic -> {
                    keyboard.binding.keyboardLayout.transitionToState(R.id.hideLanguageSwitchEnd)
                    keyboard.binding.languageLabel.setText(keyboard.context.getText(R.string.arabic))
                    keyboard.binding.modeToggle.setText(keyboard.context.getText(R.string.Aa_Bb))
                }
                is KeyboardMode.Caps -> {
                    keyboard.binding.keyboardLayout.transitionToState(R.id.hideLanguageSwitchStart)
                    keyboard.binding.languageLabel.setText(keyboard.context.getText(R.string.arabic))
                    keyboard.binding.modeToggle.setText(keyboard.context.getText(R.string.amp_123))
                }
                is KeyboardMode.Lowercase -> {
                    keyboard.binding.keyboardLayout.transitionToState(R.id.hideLanguageSwitchStart)
                    keyboard.binding.languageLabel.setText(keyboard.context.getText(R.string.arabic))
                    keyboard.binding.modeToggle.setText(keyboard.context.getText(R.string.amp_123))
                }
                is KeyboardMode.Numerics -> {
                    // This branch sets no mode toggle text, so the toggle keeps whatever text the
                    // prior state gave it.
                    keyboard.binding.keyboardLayout.transitionToState(R.id.hideNumericsEnd)
                    keyboard.binding.languageLabel.setText(keyboard.context.getText(R.string.abc))
                }
            }
        }
    }

    /** This collector as a coroutine body, for the keyboard view to launch in its scope. */
    fun block(): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { invoke() }
}
