package app.ui.keyboard

import com.cyleto.zina.keyboard.ui.ZinaKeyboard

/** The keyboard's view model, for the collectors in this package. */
internal val ZinaKeyboard.viewModel: KeyboardViewModel
    get() = ZinaKeyboard.`access$getViewModel`(this)

/** Hands event to the keyboard's event listener. */
internal fun <T> ((T) -> Unit).onEvent(event: T) = invoke(event)
