package app.ui.keyboard

/** The search keyboard's state: its input and the chosen language and genre filters. */
typealias KeyboardEvent = states.KeyboardState
