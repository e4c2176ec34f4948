package app.navigation

/**
 * Where a live-screen click leads.
 */
sealed class Destination {
    object Player : Destination()
}
