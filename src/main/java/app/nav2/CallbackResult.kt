package app.nav2

/**
 * Outcome handed to a callback; only Ok finishes the main screen.
 */
enum class CallbackResult {
    Ok,
    Cancelled
}
