package app.util

/** The app's debug log. */
typealias Logger = logging.Logger
