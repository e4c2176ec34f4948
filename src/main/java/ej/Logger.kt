package ej

/** The app's debug log under the package compiled code uses. */
typealias Logger = logging.Logger
