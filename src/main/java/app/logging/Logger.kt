package app.logging

/** The app's debug log. */
typealias Logger = logging.Logger
