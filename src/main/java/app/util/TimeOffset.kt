package app.util

/** The server clock offset. */
typealias TimeOffset = util.TimeOffset
