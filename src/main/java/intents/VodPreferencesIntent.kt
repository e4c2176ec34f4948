package intents

/**
 * What the VOD settings pane asks of its view model.
 */
sealed class VodPreferencesIntent {
    /** Turns trailer previews on the home screens on or off. */
    object PreviewTrailers : VodPreferencesIntent()

    /** Reloads the movies from the server. */
    object MoviesRefresh : VodPreferencesIntent()

    /** Drops the cached series so that they are loaded again. */
    object SeriesRefresh : VodPreferencesIntent()
}
