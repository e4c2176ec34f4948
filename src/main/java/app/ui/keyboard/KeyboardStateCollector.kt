package app.ui.keyboard

import com.live.livetvfree.R
import com.cyleto.zina.keyboard.ui.ZinaKeyboard
import kotlinx.coroutines.flow.FlowCollector
import states.KeyboardStatus as KeyboardMode
import states.StatusState as KeyboardState

class KeyboardStateCollector(
    private val keyboard: ZinaKeyboard
) {
    suspend operator fun invoke() {
        // Suspends for as long as the state flow keeps emitting, until the calling coroutine is
        // cancelled.
        (keyboard.viewModel.status as kotlinx.coroutines.flow.StateFlow<KeyboardState>).collect(KeyboardStateRenderer(keyboard))
    }

    class KeyboardStateRenderer(
        private val keyboard: ZinaKeyboard
    ) : FlowCollector<KeyboardState> {
        override suspend fun emit(state: KeyboardState) {
            // The caps button is highlighted only in Caps mode and cleared in every other mode.
            keyboard.binding.capsLockContainer.isSelected = state.status is KeyboardMode.CapsLock
            when (state.status) {
                is KeyboardMode.Arabic -> {
                    keyboard.binding.root.transitionToState(R.id.hideLanguageSwitchEnd)
                    keyboard.binding.languageSwitch.setText(keyboard.context.getText(R.string.arabic))
                    keyboard.binding.numberAndSymbols.setText(keyboard.context.getText(R.string.Aa_Bb))
                }
                is KeyboardMode.CapsLock -> {
                    // Caps and Lowercase set the same transition and labels, so only the caps
                    // button tells them apart.
                    keyboard.binding.root.transitionToState(R.id.hideLanguageSwitchStart)
                    keyboard.binding.languageSwitch.setText(keyboard.context.getText(R.string.arabic))
                    keyboard.binding.numberAndSymbols.setText(keyboard.context.getText(R.string.amp_123))
                }
                is KeyboardMode.DefaultInput -> {
                    keyboard.binding.root.transitionToState(R.id.hideLanguageSwitchStart)
                    keyboard.binding.languageSwitch.setText(keyboard.context.getText(R.string.arabic))
                    keyboard.binding.numberAndSymbols.setText(keyboard.context.getText(R.string.amp_123))
                }
                is KeyboardMode.Numerics -> {
                    // Numerics leaves the mode toggle text unchanged, so it keeps whatever the
                    // previous mode set.
                    keyboard.binding.root.transitionToState(R.id.hideNumericsEnd)
                    keyboard.binding.languageSwitch.setText(keyboard.context.getText(R.string.abc))
                }
            }
        }
    }
}
