package yf

/** A keyboard event: the keyboard's input state (typed text, expanded, filters). */
typealias KeyboardEvent = states.KeyboardState

/** The keyboard's status state, as its renderer collects it. */
typealias KeyboardState = states.StatusState
