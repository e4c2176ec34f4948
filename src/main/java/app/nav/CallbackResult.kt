package app.nav

/**
 * Outcome handed to a callback; Ok finishes the main screen.
 */
enum class CallbackResult {
    Ok
}
