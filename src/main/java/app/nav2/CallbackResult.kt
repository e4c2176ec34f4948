package app.nav2

/**
 * Outcome handed to a callback; Ok finishes the main screen.
 */
enum class CallbackResult {
    Ok
}
