package app.ui.keyboard

/** A key the keyboard's key grid shows. */
typealias KeyboardSuggestion = models.KeyboardInput
